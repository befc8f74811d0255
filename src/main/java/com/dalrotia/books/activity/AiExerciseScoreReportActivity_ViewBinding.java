/*
 * Connects each view field of AiExerciseScoreReportActivity to the view with the matching layout
 * id, and sets those fields back to null on unbind. The one-argument constructor looks up views
 * from the activity's window decor view through the two-argument one. A missing view or a wrong
 * type fails binding, with the field description in the error message. unbind can run only once
 * per binding.
 */
package com.dalrotia.books.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.practice.widget.exercise.ExerciseScoreReportCard;
import com.dalrotia.view.widget.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.NoScrollRecyclerView;
import com.ui.libui.emptyview.EViewErrorView;

public class AiExerciseScoreReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it; null means the bindings are already released.
   */
  public AiExerciseScoreReportActivity target;

  @UiThread
  public AiExerciseScoreReportActivity_ViewBinding(AiExerciseScoreReportActivity target) {
    // Searches the whole window, so each id must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiExerciseScoreReportActivity_ViewBinding(AiExerciseScoreReportActivity target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and to cast to the given class; the string names the
    // field in the failure message.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", ECommonTitleBar.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.score_report_analysis_view, "field 'recyclerView'", NoScrollRecyclerView.class);
    target.continueDoExercise = Utils.findRequiredViewAsType(source, R.id.continue_do_exercise, "field 'continueDoExercise'", TextView.class);
    target.errorAnalysis = Utils.findRequiredViewAsType(source, R.id.error_analysis, "field 'errorAnalysis'", TextView.class);
    target.all_analysis = Utils.findRequiredViewAsType(source, R.id.all_analysis, "field 'all_analysis'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'errorView'", EViewErrorView.class);
    target.aiExerciseReportHead = Utils.findRequiredViewAsType(source, R.id.ai_exercise_report_head, "field 'aiExerciseReportHead'", ExerciseScoreReportCard.class);
    target.showAiExerciseHint = Utils.findRequiredViewAsType(source, R.id.tv_show_ai_exercise_hint, "field 'showAiExerciseHint'", ShapeTextView.class);
    target.IvAiExerciseHint = Utils.findRequiredViewAsType(source, R.id.iv_show_ai_exercise_hint, "field 'IvAiExerciseHint'", ImageView.class);
    target.rlAiExerciseHint = Utils.findRequiredViewAsType(source, R.id.rl_ai_exercise_hint, "field 'rlAiExerciseHint'", RelativeLayout.class);
    target.aiScoreReport = Utils.findRequiredViewAsType(source, R.id.layout_ai_score_report, "field 'aiScoreReport'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiExerciseScoreReportActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    // After this the activity's view fields are null, so view code in the activity that runs later
    // would hit a null field.
    target.commonTitleBar = null;
    target.iv_share = null;
    target.appBarLayout = null;
    target.recyclerView = null;
    target.continueDoExercise = null;
    target.errorAnalysis = null;
    target.all_analysis = null;
    target.errorView = null;
    target.aiExerciseReportHead = null;
    target.showAiExerciseHint = null;
    target.IvAiExerciseHint = null;
    target.rlAiExerciseHint = null;
    target.aiScoreReport = null;
  }
}
