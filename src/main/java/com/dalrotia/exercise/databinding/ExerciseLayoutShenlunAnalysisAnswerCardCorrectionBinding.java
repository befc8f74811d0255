/*
 * Wraps the view tree of the answer-card-correction layout. inflate builds the tree from
 * R.layout.exercise_layout_shenlun_analysis_answer_card_correction and passes the root to bind.
 * bind finds the pictures view, content layout, title row and title text by id and stores them
 * with the root in public final fields. The root must be a LinearLayout, and it is kept twice, as
 * rootView and as containerLayout.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ExercisePicturesLayout;

public final class ExerciseLayoutShenlunAnalysisAnswerCardCorrectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExercisePicturesLayout picturesLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  public ExerciseLayoutShenlunAnalysisAnswerCardCorrectionBinding(@NonNull LinearLayout rootView,
      @NonNull ExercisePicturesLayout picturesLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout containerLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.picturesLayout = picturesLayout;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisAnswerCardCorrectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView rather than by the inflater, so the parent only shapes the
   * root's layout params. Passing attachToParent as true therefore needs a non-null parent.
   */
  @NonNull
  public static ExerciseLayoutShenlunAnalysisAnswerCardCorrectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_layout_shenlun_analysis_answer_card_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four ids are searched in order, and the first one that is absent ends the search. For example,
   * with ll_answer_card_content missing, the title row and title are never looked up, and the
   * content id is the one reported.
   */
  @NonNull
  public static ExerciseLayoutShenlunAnalysisAnswerCardCorrectionBinding bind(
      @NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.answer_card_pics;
      ExercisePicturesLayout picturesLayout = rootView.findViewById(id);
      if (picturesLayout == null) {
        break missingId;
      }

      id = R.id.ll_answer_card_content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no id. If the root is not a LinearLayout,
      // this cast fails with ClassCastException before the title lookups run.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.rl_answer_card_correction;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_answer_card_correction_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ExerciseLayoutShenlunAnalysisAnswerCardCorrectionBinding((LinearLayout) rootView,
          picturesLayout, contentLayout, containerLayout, titleLayout, titleText);
    }
    // A successful pass returns inside the block, so id here always holds the id of the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
