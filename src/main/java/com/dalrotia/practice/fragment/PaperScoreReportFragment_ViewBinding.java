/*
 * Binds and releases the single view field of PaperScoreReportFragment. The constructor finds
 * R.id.paper_report_head in the root view as a ReportCardCorrectView, failing if the view is
 * missing or has another type, and unbind sets the field back to null.
 */
package com.dalrotia.practice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.exercise.ReportCardCorrectView;

public class PaperScoreReportFragment_ViewBinding implements Unbinder {
    public PaperScoreReportFragment target;

    @UiThread
    public PaperScoreReportFragment_ViewBinding(PaperScoreReportFragment target, View source) {
        this.target = target;

        target.paperReportHead = Utils.findRequiredViewAsType(source, R.id.paper_report_head, "field 'paperReportHead'", ReportCardCorrectView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaperScoreReportFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paperReportHead = null;
    }
}
