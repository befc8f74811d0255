/*
 * Binds the views of the exercise_activity_old_score_report_big_item_layout layout to final
 * fields. That layout has a RelativeLayout root holding a type label, two rate text views and a
 * NoScrollRecyclerView. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds the four children by id in order and either returns a binding or throws, naming the first
 * missing id.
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

public final class ExerciseActivityOldScoreReportBigItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView answerType;

  @NonNull
  public final TextView correctRate;

  @NonNull
  public final NoScrollRecyclerView scoreReportRecycler;

  @NonNull
  public final TextView tvAccurateRate;

  public ExerciseActivityOldScoreReportBigItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerType, @NonNull TextView correctRate,
      @NonNull NoScrollRecyclerView scoreReportRecycler, @NonNull TextView tvAccurateRate) {
    this.rootView = rootView;
    this.answerType = answerType;
    this.correctRate = correctRate;
    this.scoreReportRecycler = scoreReportRecycler;
    this.tvAccurateRate = tvAccurateRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityOldScoreReportBigItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it. Otherwise
   * the parent is used only to build layout params during inflation.
   */
  @NonNull
  public static ExerciseActivityOldScoreReportBigItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_activity_old_score_report_big_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast happens only at the constructor call, so a missing
   * id is reported before a wrong root type.
   */
  @NonNull
  public static ExerciseActivityOldScoreReportBigItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.answer_type;
      TextView answerType = rootView.findViewById(id);
      if (answerType == null) {
        break missingId;
      }

      id = R.id.correct_rate;
      TextView correctRate = rootView.findViewById(id);
      if (correctRate == null) {
        break missingId;
      }

      // The field is named scoreReportRecycler but the id is recycler_score_report; look for the
      // id, not the field name, in the layout.
      id = R.id.recycler_score_report;
      NoScrollRecyclerView scoreReportRecycler = rootView.findViewById(id);
      if (scoreReportRecycler == null) {
        break missingId;
      }

      id = R.id.tv_accurate_rate;
      TextView tvAccurateRate = rootView.findViewById(id);
      if (tvAccurateRate == null) {
        break missingId;
      }

      return new ExerciseActivityOldScoreReportBigItemLayoutBinding((RelativeLayout) rootView,
          answerType, correctRate, scoreReportRecycler, tvAccurateRate);
    }
    // The message holds the full resource name of the id last assigned; when only the answer label
    // is absent, for example, it ends in answer_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
