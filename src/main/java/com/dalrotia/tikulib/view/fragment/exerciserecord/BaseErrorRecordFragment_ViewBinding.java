/*
 * Binds the RecyclerView with id recyclerView in the given root view to the fragment's
 * recyclerview field and fails if that view is missing. unbind clears the field and the target,
 * and a second call throws IllegalStateException.
 */
package com.dalrotia.tikulib.view.fragment.exerciserecord;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;

public class BaseErrorRecordFragment_ViewBinding implements Unbinder {
    public BaseErrorRecordFragment target;

    @UiThread
    public BaseErrorRecordFragment_ViewBinding(BaseErrorRecordFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseErrorRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind hit the exception above.
        this.target = null;

        target.recyclerview = null;
    }
}
