/*
 * Wires MainOldExamActivity's title bar and position image to views found under a root view, and
 * nulls those fields again when unbind is called. The one-argument constructor uses the activity
 * window's decor view as that root.
 */
package com.dalrotia.tikulib.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class MainOldExamActivity_ViewBinding implements Unbinder {
    public MainOldExamActivity target;

    @UiThread
    public MainOldExamActivity_ViewBinding(MainOldExamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainOldExamActivity_ViewBinding(MainOldExamActivity target, View source) {
        this.target = target;
        // Throws when the id is absent under source or the view has another type; the quoted text
        // names the field in that message.
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
        target.ivLinianPosition = Utils.findRequiredViewAsType(source, R.id.iv_linian_position, "field 'ivLinianPosition'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainOldExamActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.commonTitleBar = null;
        target.ivLinianPosition = null;
    }
}
