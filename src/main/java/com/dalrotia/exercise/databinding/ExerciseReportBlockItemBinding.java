/*
 * Binds the exercise_report_block_item layout: a RelativeLayout root with two text views, a
 * NoScrollRecyclerView and two nested RelativeLayouts. inflate builds the layout and passes its
 * root to bind. bind finds the six children by ID in a fixed order, casts them, and passes them to
 * the constructor. If any ID is absent, bind throws NullPointerException naming that ID, so a
 * binding never holds a missing view.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.ui.libui.NoScrollRecyclerView;

/**
 * The fields are final references into one inflated item's view tree, with rootView as its top.
 */
public final class ExerciseReportBlockItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView answerType;

  @NonNull
  public final NoScrollRecyclerView recyclerScoreReport;

  @NonNull
  public final RelativeLayout rlAnswerType;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvRight;

  /**
   * Stores the views without checks; bind is the path that ensures none of them is null.
   */
  public ExerciseReportBlockItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerType, @NonNull NoScrollRecyclerView recyclerScoreReport,
      @NonNull RelativeLayout rlAnswerType, @NonNull RelativeLayout rlRight,
      @NonNull TextView tvEnd, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.answerType = answerType;
    this.recyclerScoreReport = recyclerScoreReport;
    this.rlAnswerType = rlAnswerType;
    this.rlRight = rlRight;
    this.tvEnd = tvEnd;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseReportBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseReportBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_report_block_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseReportBlockItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that returned null.
    int id;
    // Leaving this labeled block early skips construction and reaches the single throw below.
    missingId: {
      id = R.id.answer_type;
      TextView answerType = (TextView) rootView.findViewById(id);
      if (answerType == null) {
        break missingId;
      }

      id = R.id.recycler_score_report;
      NoScrollRecyclerView recyclerScoreReport = (NoScrollRecyclerView) rootView.findViewById(id);
      if (recyclerScoreReport == null) {
        break missingId;
      }

      id = R.id.rl_answer_type;
      RelativeLayout rlAnswerType = (RelativeLayout) rootView.findViewById(id);
      if (rlAnswerType == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = (RelativeLayout) rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ExerciseReportBlockItemBinding((RelativeLayout) rootView, answerType,
          recyclerScoreReport, rlAnswerType, rlRight, tvEnd, tvRight);
    }
    // The numeric ID is turned into its resource name for the message. For example, if tv_end is
    // absent, the five earlier lookups succeed, id holds R.id.tv_end, and the message ends in
    // package:id/tv_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
