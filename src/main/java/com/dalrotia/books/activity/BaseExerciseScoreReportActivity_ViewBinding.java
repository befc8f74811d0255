/*
 * Binds thirteen views from a root view onto the fields of a BaseExerciseScoreReportActivity, and
 * clears them again in unbind. The constructor does all the lookups. It must run after the
 * activity's layout is inflated, because each view is required. unbind is the only other member,
 * and it may be called just once per binding.
 */
package com.dalrotia.books.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ExerciseNestedScrollView;
import com.dalrotia.view.widget.ShapeTextView;
import com.ui.libui.emptyview.EViewErrorView;

public class BaseExerciseScoreReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  public BaseExerciseScoreReportActivity target;

  @UiThread
  public BaseExerciseScoreReportActivity_ViewBinding(BaseExerciseScoreReportActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // hierarchy. setContentView must already have been called, or the required lookups below will
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseExerciseScoreReportActivity_ViewBinding(BaseExerciseScoreReportActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the ID is missing from the layout or the view is not
    // of the given class. The exception message names the field, so the layout must contain every
    // one of these thirteen IDs.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.score_report_analysis_view, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'errorView'", EViewErrorView.class);
    target.writeCard = Utils.findRequiredViewAsType(source, R.id.write_card, "field 'writeCard'", ImageView.class);
    target.netScrollExercise = Utils.findRequiredViewAsType(source, R.id.net_scroll_exercise, "field 'netScrollExercise'", ExerciseNestedScrollView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.toBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'toBack'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.redoExercise = Utils.findRequiredViewAsType(source, R.id.layout_redo_exercise, "field 'redoExercise'", ConstraintLayout.class);
    target.continueDoExercise = Utils.findRequiredViewAsType(source, R.id.continue_do_exercise, "field 'continueDoExercise'", TextView.class);
    target.tvExerciseTotalAnswerNumber = Utils.findRequiredViewAsType(source, R.id.tv_exercise_total_answer_number, "field 'tvExerciseTotalAnswerNumber'", TextView.class);
    target.tvExerciseTotalCostTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_total_cost_time, "field 'tvExerciseTotalCostTime'", TextView.class);
    target.bookShenlunScoreReportReturnBtn = Utils.findRequiredViewAsType(source, R.id.book_shenlun_score_report_return_btn, "field 'bookShenlunScoreReportReturnBtn'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseExerciseScoreReportActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the activity's references to views of the unbound layout.
    target.title = null;
    target.recyclerView = null;
    target.errorView = null;
    target.writeCard = null;
    target.netScrollExercise = null;
    target.rlHead = null;
    target.toBack = null;
    target.iv_share = null;
    target.redoExercise = null;
    target.continueDoExercise = null;
    target.tvExerciseTotalAnswerNumber = null;
    target.tvExerciseTotalCostTime = null;
    target.bookShenlunScoreReportReturnBtn = null;
  }
}
