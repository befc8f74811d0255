/*
 * Adds the title bar to the base web view binding. The base constructor binds its own views first,
 * and this class then binds commonTitleBar. In unbind, this class clears its field before calling
 * the base unbind.
 */
package com.dalrotia.tikulib.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseWebviewActivity_ViewBinding;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class NormalWebActivity_ViewBinding extends BaseWebviewActivity_ViewBinding {
    public NormalWebActivity activity;

    @UiThread
    public NormalWebActivity_ViewBinding(NormalWebActivity normalWebActivity) {
        this(normalWebActivity, normalWebActivity.getWindow().getDecorView());
    }

    @UiThread
    public NormalWebActivity_ViewBinding(NormalWebActivity normalWebActivity, View view) {
        // The base binding has to run first so the base-class view fields are set before this
        // subclass adds its own field.
        super(normalWebActivity, view);
        this.activity = normalWebActivity;
        normalWebActivity.commonTitleBar = Utils.findRequiredViewAsType(view, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
    }

    @Override // com.dalrotia.tikulib.base.BaseWebviewActivity_ViewBinding
    public void unbind() {
        NormalWebActivity normalWebActivity = this.activity;
        if (normalWebActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference first means a repeated unbind throws here before the base binding
        // is touched again.
        this.activity = null;
        normalWebActivity.commonTitleBar = null;
        // Base fields are cleared last, after this subclass's own field.
        super.unbind();
    }
}
