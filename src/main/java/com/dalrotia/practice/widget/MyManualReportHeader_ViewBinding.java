/*
 * Binds the eight view fields of MyManualReportHeader by resource id and clears them again in
 * unbind, which may be called only once. Every lookup is required, so a missing id or a view of
 * another class fails during construction.
 */
package com.dalrotia.practice.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.ui.libui.ScoreView;

public class MyManualReportHeader_ViewBinding implements Unbinder {
  public MyManualReportHeader target;

  @UiThread
  public MyManualReportHeader_ViewBinding(MyManualReportHeader target) {
    // Gives the same result as ButterKnife.bind(this, view) in the header, where the inflated view
    // is the header itself.
    this(target, target);
  }

  @UiThread
  public MyManualReportHeader_ViewBinding(MyManualReportHeader target, View source) {
    this.target = target;

    // The field and id pairs mirror the header's @BindView annotations, so renaming an id in only
    // one place breaks the lookup.
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.scoreReportCard = Utils.findRequiredViewAsType(source, R.id.mock_exam_score_report_card, "field 'scoreReportCard'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.submitTime = Utils.findRequiredViewAsType(source, R.id.submit_time, "field 'submitTime'", TextView.class);
    target.difficulty = Utils.findRequiredViewAsType(source, R.id.difficulty, "field 'difficulty'", TextView.class);
    target.tvFullScore = Utils.findRequiredViewAsType(source, R.id.tv_full_score, "field 'tvFullScore'", TextView.class);
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreView'", ScoreView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyManualReportHeader target = this.target;
    // A second unbind throws IllegalStateException; after the first, the header's view fields are
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title2 = null;
    target.scoreReportCard = null;
    target.title = null;
    target.submitTime = null;
    target.difficulty = null;
    target.tvFullScore = null;
    target.scoreView = null;
    target.tvTotalScore = null;
  }
}
