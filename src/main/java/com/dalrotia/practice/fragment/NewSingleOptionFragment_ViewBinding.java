/*
 * Looks up the options list and the spacer view in the inflated layout and assigns them to
 * NewSingleOptionFragment, then nulls them on unbind.
 */
package com.dalrotia.practice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class NewSingleOptionFragment_ViewBinding implements Unbinder {
    public NewSingleOptionFragment target;

    @UiThread
    public NewSingleOptionFragment_ViewBinding(NewSingleOptionFragment target, View source) {
        this.target = target;

        target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
        // findRequiredView does no type cast, because spaceHold is a plain View; it still throws
        // if the id is missing.
        target.spaceHold = Utils.findRequiredView(source, R.id.holder_space, "field 'spaceHold'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NewSingleOptionFragment target = this.target;
        // A second unbind throws. The target reference is dropped before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.options = null;
        target.spaceHold = null;
    }
}
