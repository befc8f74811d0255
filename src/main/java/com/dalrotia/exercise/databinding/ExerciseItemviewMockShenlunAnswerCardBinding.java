/*
 * Maps the exercise_itemview_mock_shenlun_answer_card layout onto two typed fields under a
 * RelativeLayout root: an image view and a question-number text. Both inflate overloads end in
 * bind. bind requires img_answer_state and then question_number, and throws naming the first
 * absent one instead of returning a partly filled holder.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseItemviewMockShenlunAnswerCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under id img_answer_state and kept as an ImageView, so the image can be changed without
   * a lookup each time.
   */
  @NonNull
  public final ImageView imgAnswerState;

  @NonNull
  public final TextView questionNumber;

  public ExerciseItemviewMockShenlunAnswerCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAnswerState, @NonNull TextView questionNumber) {
    this.rootView = rootView;
    this.imgAnswerState = imgAnswerState;
    this.questionNumber = questionNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewMockShenlunAnswerCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewMockShenlunAnswerCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when a parent is given; attaching is done
    // separately by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_itemview_mock_shenlun_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewMockShenlunAnswerCardBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // If img_answer_state is missing, question_number is never looked up, and the exception
    // reports img_answer_state.
    missingId: {
      id = R.id.img_answer_state;
      ImageView imgAnswerState = rootView.findViewById(id);
      if (imgAnswerState == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = rootView.findViewById(id);
      if (questionNumber == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout, matching the type
      // of rootView and getRoot.
      return new ExerciseItemviewMockShenlunAnswerCardBinding((RelativeLayout) rootView,
          imgAnswerState, questionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
