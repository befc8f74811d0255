/*
 * Binds LiveWebViewNewActivity's title bar field on top of the base webview binding, whose
 * constructor runs first for the inherited views. The one-argument constructor uses the window's
 * decor view as the lookup root. unbind nulls the title bar and then chains to the superclass.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseWebviewActivity_ViewBinding;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class LiveWebViewNewActivity_ViewBinding extends BaseWebviewActivity_ViewBinding {
    public LiveWebViewNewActivity target;

    @UiThread
    public LiveWebViewNewActivity_ViewBinding(LiveWebViewNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveWebViewNewActivity_ViewBinding(LiveWebViewNewActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws with a message naming commonTitleBar if common_title is absent or is not a
        // CommonTitleBar.
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
    }

    @Override
    public void unbind() {
        LiveWebViewNewActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of touching the activity
        // again.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.commonTitleBar = null;

        super.unbind();
    }
}
