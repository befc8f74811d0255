/*
 * Wires five clickable views of the evaluate report screen on top of the base report binding. The
 * constructor lets the superclass bind first, then finds each view by id in the source view, keeps
 * it in a field and gives it a debouncing listener that forwards the click to the activity's
 * onClick. unbind detaches and drops these five views, then lets the superclass clear its own
 * bindings.
 */
package com.dalrotia.practice.activity.evaluate;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class EvaluateReportActivity_ViewBinding extends BaseEvaluateReportActivity_ViewBinding {
  /**
   * Separate from anything the superclass keeps; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  public EvaluateReportActivity target3;

  public View rankLayout;

  public View rankText;

  public View errorAnalysisView;

  public View allAnalysisView;

  public View compareTargetView;

  @UiThread
  public EvaluateReportActivity_ViewBinding(EvaluateReportActivity target) {
    // The window's decor view is the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateReportActivity_ViewBinding(EvaluateReportActivity target, View source) {
    super(target, source);

    this.target3 = target;

    View view;
    // findRequiredView throws when no view has this id; the description string names the binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.rank_ll, "method 'onClick'");
    rankLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank, "method 'onClick'");
    rankText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_error_analysis, "method 'onClick'");
    errorAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_analysis, "method 'onClick'");
    allAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.compare_target, "method 'onClick'");
    compareTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call throws before any field is touched.
    if (this.target3 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target3 = null;

    this.rankLayout.setOnClickListener(null);
    this.rankLayout = null;
    this.rankText.setOnClickListener(null);
    this.rankText = null;
    this.errorAnalysisView.setOnClickListener(null);
    this.errorAnalysisView = null;
    this.allAnalysisView.setOnClickListener(null);
    this.allAnalysisView = null;
    this.compareTargetView.setOnClickListener(null);
    this.compareTargetView = null;

    // Runs last, after this subclass has released its own views.
    super.unbind();
  }
}
