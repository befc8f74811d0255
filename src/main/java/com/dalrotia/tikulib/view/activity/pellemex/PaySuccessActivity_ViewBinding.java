/*
 * Binds PaySuccessActivity's scanCourse field to the shape_scan_course view and clears it on
 * unbind. The one-argument constructor searches the window's decor view, and unbind may run only
 * once, because a second call throws.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.view.widget.ShapeTextView;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    public PaySuccessActivity activity;

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.activity = target;
        // This lookup is required: construction fails if the id is missing or the view is not a
        // ShapeTextView.
        target.scanCourse = Utils.findRequiredViewAsType(source, R.id.shape_scan_course, "field 'scanCourse'", ShapeTextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        PaySuccessActivity target = this.activity;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the field, so a repeated unbind reaches the null check
        // and throws.
        this.activity = null;
        target.scanCourse = null;
    }
}
