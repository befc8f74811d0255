/*
 * Binds the views of valtatro_report_list_head, a LinearLayout root holding two ConstraintLayout
 * containers, an AnswerPercentView and a set of TextViews. The two inflate overloads differ only
 * in whether a parent is supplied; both inflate detached, attach on request and finish in bind.
 * bind looks up each child in a fixed order and builds the holder only when all of them were
 * found, otherwise it throws before any holder is created.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.exercise.AnswerPercentView;

/**
 * Binding for valtatro_report_list_head. Eleven TextViews are passed to the constructor by
 * position, and the compiler cannot catch a swap among same-typed arguments.
 */
public final class ValtatroReportListHeadBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind obtains it by casting the view it was given, not by an
   * ID lookup.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Found through layout_goon_exercise; both ConstraintLayout fields are looked up before any
   * TextView, so a missing container is reported ahead of any missing label.
   */
  @NonNull
  public final ConstraintLayout layoutGoonExercise;

  @NonNull
  public final ConstraintLayout layoutRedoExercise;

  /**
   * Found through percent_view, the only custom widget here; a layout that swaps it for another
   * view type yields a mismatched object, since findViewById performs an unchecked generic cast.
   */
  @NonNull
  public final AnswerPercentView percentView;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvGoonExercise;

  @NonNull
  public final TextView tvNoAnswerNum;

  @NonNull
  public final TextView tvRedoExercise;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvShowErrorNum;

  @NonNull
  public final TextView tvShowNoAnswerNum;

  @NonNull
  public final TextView tvShowRightNum;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvUseTime;

  /**
   * No validation is done here; only bind guarantees that each argument came from the same
   * inflated tree.
   */
  public ValtatroReportListHeadBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout layoutGoonExercise,
      @NonNull ConstraintLayout layoutRedoExercise, @NonNull AnswerPercentView percentView,
      @NonNull TextView tvDifficulty, @NonNull TextView tvGoonExercise,
      @NonNull TextView tvNoAnswerNum, @NonNull TextView tvRedoExercise,
      @NonNull TextView tvRightNum, @NonNull TextView tvShowErrorNum,
      @NonNull TextView tvShowNoAnswerNum, @NonNull TextView tvShowRightNum,
      @NonNull TextView tvTotalNum, @NonNull TextView tvUseTime) {
    this.root = root;
    this.layoutGoonExercise = layoutGoonExercise;
    this.layoutRedoExercise = layoutRedoExercise;
    this.percentView = percentView;
    this.tvDifficulty = tvDifficulty;
    this.tvGoonExercise = tvGoonExercise;
    this.tvNoAnswerNum = tvNoAnswerNum;
    this.tvRedoExercise = tvRedoExercise;
    this.tvRightNum = tvRightNum;
    this.tvShowErrorNum = tvShowErrorNum;
    this.tvShowNoAnswerNum = tvShowNoAnswerNum;
    this.tvShowRightNum = tvShowRightNum;
    this.tvTotalNum = tvTotalNum;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ValtatroReportListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValtatroReportListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself rather than the parent, which the cast in
    // bind depends on.
    View root = inflater.inflate(R.layout.valtatro_report_list_head, parent, false);
    // With attachToParent true, parent must be non-null because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValtatroReportListHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before calling findViewById, so a break always carries the ID that just
    // failed out of the block.
    missingId: {
      id = R.id.layout_goon_exercise;
      ConstraintLayout layoutGoonExercise = rootView.findViewById(id);
      if (layoutGoonExercise == null) {
        break missingId;
      }

      id = R.id.layout_redo_exercise;
      ConstraintLayout layoutRedoExercise = rootView.findViewById(id);
      if (layoutRedoExercise == null) {
        break missingId;
      }

      id = R.id.percent_view;
      AnswerPercentView percentView = rootView.findViewById(id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.tv_difficulty;
      TextView tvDifficulty = rootView.findViewById(id);
      if (tvDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_goon_exercise;
      TextView tvGoonExercise = rootView.findViewById(id);
      if (tvGoonExercise == null) {
        break missingId;
      }

      id = R.id.tv_no_answer_num;
      TextView tvNoAnswerNum = rootView.findViewById(id);
      if (tvNoAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_redo_exercise;
      TextView tvRedoExercise = rootView.findViewById(id);
      if (tvRedoExercise == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      TextView tvRightNum = rootView.findViewById(id);
      if (tvRightNum == null) {
        break missingId;
      }

      // If tv_show_error_num is missing, the eight lookups before it have succeeded, id holds
      // R.id.tv_show_error_num, and the exception names that ID, even if later IDs are missing
      // too.
      id = R.id.tv_show_error_num;
      TextView tvShowErrorNum = rootView.findViewById(id);
      if (tvShowErrorNum == null) {
        break missingId;
      }

      id = R.id.tv_show_no_answer_num;
      TextView tvShowNoAnswerNum = rootView.findViewById(id);
      if (tvShowNoAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_show_right_num;
      TextView tvShowRightNum = rootView.findViewById(id);
      if (tvShowRightNum == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = rootView.findViewById(id);
      if (tvUseTime == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast requires the layout root to be a
      // LinearLayout, and the argument order must follow the constructor's parameter list.
      return new ValtatroReportListHeadBinding((LinearLayout) rootView, layoutGoonExercise,
          layoutRedoExercise, percentView, tvDifficulty, tvGoonExercise, tvNoAnswerNum,
          tvRedoExercise, tvRightNum, tvShowErrorNum, tvShowNoAnswerNum, tvShowRightNum, tvTotalNum,
          tvUseTime);
    }
    // getResourceName returns the package:id/name form used in the message; an ID not present in
    // the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
