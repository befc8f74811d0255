/*
 * Binds AnalysisBottomFragment's recyclerView from the given root view by id, and unbind clears it
 * again.
 */
package com.dalrotia.practice.fragment.shenlun;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class AnalysisBottomFragment_ViewBinding implements Unbinder {
    public AnalysisBottomFragment fragment;

    @UiThread
    public AnalysisBottomFragment_ViewBinding(AnalysisBottomFragment fragment, View source) {
        this.fragment = fragment;

        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnalysisBottomFragment target = this.fragment;
        // A binding can be cleared only once: a second unbind finds no fragment and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        target.recyclerView = null;
    }
}
