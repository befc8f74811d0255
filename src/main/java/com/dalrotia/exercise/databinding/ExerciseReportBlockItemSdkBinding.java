/*
 * Holds typed references to one inflated report block item: a RelativeLayout root and six required
 * child views, so callers do not need repeated lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind can also wrap a tree inflated elsewhere; it finds each child by ID and
 * throws if any is absent. After construction nothing is reassigned, and every field points into
 * the same tree that getRoot returns.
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

public final class ExerciseReportBlockItemSdkBinding implements ViewBinding {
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

  public ExerciseReportBlockItemSdkBinding(@NonNull RelativeLayout rootView,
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
  public static ExerciseReportBlockItemSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseReportBlockItemSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params, and the call returns the layout's own root rather than the parent, which bind
    // needs. Attaching is done separately by addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_report_block_item_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseReportBlockItemSdkBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of the labelled block to the error path. id keeps the last ID
    // tried, so the message names the first view found missing.
    missingId: {
      id = R.id.answer_type;
      TextView answerType = rootView.findViewById(id);
      if (answerType == null) {
        break missingId;
      }

      id = R.id.recycler_score_report;
      NoScrollRecyclerView recyclerScoreReport = rootView.findViewById(id);
      if (recyclerScoreReport == null) {
        break missingId;
      }

      id = R.id.rl_answer_type;
      RelativeLayout rlAnswerType = rootView.findViewById(id);
      if (rlAnswerType == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root is another type fails
      // with ClassCastException before any instance exists.
      return new ExerciseReportBlockItemSdkBinding((RelativeLayout) rootView, answerType,
          recyclerScoreReport, rlAnswerType, rlRight, tvEnd, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
