/*
 * Looks up the root layout and the options list in the inflated view and assigns them to
 * NewMultiOptionFragment's fields, then nulls both again on unbind.
 */
package com.dalrotia.practice.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class NewMultiOptionFragment_ViewBinding implements Unbinder {
    public NewMultiOptionFragment target;

    @UiThread
    public NewMultiOptionFragment_ViewBinding(NewMultiOptionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout mismatch fails here instead of surfacing later as a null field.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMultiOptionFragment target = this.target;
        // Calling unbind a second time throws. The reference to the fragment is dropped before the
        // fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.options = null;
    }
}
