/*
 * Binds a LearningPathFragment's error view, path list and seek bar from an inflated layout, and
 * clears them again on unbind.
 */
package com.dalrotia.tikulib.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.warkiz.widget.IndicatorSeekBar;

public class LearningPathFragment_ViewBinding implements Unbinder {
    public LearningPathFragment target;

    @UiThread
    public LearningPathFragment_ViewBinding(LearningPathFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is missing
        // or the view has another class, so the fragment never receives a null here.
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
        target.rvLearningPathList = Utils.findRequiredViewAsType(source, R.id.rv_learning_path_list, "field 'rvLearningPathList'", RecyclerView.class);
        target.isbBar = Utils.findRequiredViewAsType(source, R.id.isb_bar, "field 'isbBar'", IndicatorSeekBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LearningPathFragment target = this.target;
        // Clearing target first makes a second unbind fail at once; the fields are then nulled so
        // the fragment no longer holds its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorView = null;
        target.rvLearningPathList = null;
        target.isbBar = null;
    }
}
