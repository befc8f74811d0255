/*
 * Adds the title bar binding on top of the base webview binding for MessageHtmlActivity. The
 * activity is kept in its own target11 field, apart from the parent's reference, so each level
 * clears only its own views.
 */
package com.dalrotia.tikulib.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseWebviewActivity_ViewBinding;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class MessageHtmlActivity_ViewBinding extends BaseWebviewActivity_ViewBinding {
    public MessageHtmlActivity target11;

    @UiThread
    public MessageHtmlActivity_ViewBinding(MessageHtmlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageHtmlActivity_ViewBinding(MessageHtmlActivity target, View source) {
        // The parent binds the base screen's views first, then the title bar is looked up under
        // the same root.
        super(target, source);
        this.target11 = target;
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
    }

    @Override
    public void unbind() {
        MessageHtmlActivity target = this.target11;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target11 = null;
        target.commonTitleBar = null;
        // Parent cleanup runs last, after this level's field is cleared; a repeat call throws
        // above before reaching it.
        super.unbind();
    }
}
