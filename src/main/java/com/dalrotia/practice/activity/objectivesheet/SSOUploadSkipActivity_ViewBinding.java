/*
 * Butter Knife binding for SSOUploadSkipActivity. The constructor looks up the checkbox row, the
 * checkbox and the button in the source view and assigns them to the activity's fields, failing if
 * any view is missing or has the wrong type. unbind clears those fields.
 */
package com.dalrotia.practice.activity.objectivesheet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ShapeTextView;

public class SSOUploadSkipActivity_ViewBinding implements Unbinder {

    public SSOUploadSkipActivity target;

    @UiThread
    public SSOUploadSkipActivity_ViewBinding(SSOUploadSkipActivity target) {
        // Without an explicit source view, the lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SSOUploadSkipActivity_ViewBinding(SSOUploadSkipActivity target, View source) {
        this.target = target;

        target.llCheckNext = Utils.findRequiredViewAsType(source, R.id.ll_check_next, "field 'llCheckNext'", LinearLayout.class);
        target.checkNext = Utils.findRequiredViewAsType(source, R.id.checkbox_next_hint, "field 'checkNext'", CheckBox.class);
        target.shapeTextView = Utils.findRequiredViewAsType(source, R.id.shape_text_view, "field 'shapeTextView'", ShapeTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SSOUploadSkipActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCheckNext = null;
        target.checkNext = null;
        target.shapeTextView = null;
    }
}
