/*
 * Binds and releases the two view fields of SubjectMaterialBottomFragment. The constructor finds
 * the RecyclerView by R.id.recyclerView with a type check and the holder space by
 * R.id.holder_space, and unbind sets both back to null.
 */
package com.dalrotia.practice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class SubjectMaterialBottomFragment_ViewBinding implements Unbinder {
    public SubjectMaterialBottomFragment target;

    @UiThread
    public SubjectMaterialBottomFragment_ViewBinding(SubjectMaterialBottomFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // findRequiredView checks only that the view is present, because holderSpace is declared
        // as a plain View.
        target.holderSpace = Utils.findRequiredView(source, R.id.holder_space, "field 'holderSpace'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectMaterialBottomFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.holderSpace = null;
    }
}
