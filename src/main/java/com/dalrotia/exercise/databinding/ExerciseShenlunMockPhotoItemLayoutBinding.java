/*
 * Wraps the exercise_shenlun_mock_photo_item_layout layout, whose root is a RelativeLayout, with
 * direct fields for a LinearLayout, two ImageViews and three TextViews. inflate creates the tree
 * detached from any parent and defers to bind. bind resolves the six ids in turn inside a labelled
 * block and breaks out on the first null, so the shared error path can report that id. A binding
 * is immutable once built, so callers can keep it alongside the view and reuse its fields without
 * further lookups.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseShenlunMockPhotoItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout photoAndEditLayout;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final ImageView recognitionImage;

  @NonNull
  public final ImageView takePhotoImage;

  @NonNull
  public final TextView inputAnswer;

  @NonNull
  public final TextView state;

  public ExerciseShenlunMockPhotoItemLayoutBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout photoAndEditLayout, @NonNull TextView questionNumber,
      @NonNull ImageView recognitionImage, @NonNull ImageView takePhotoImage,
      @NonNull TextView inputAnswer, @NonNull TextView state) {
    this.root = root;
    this.photoAndEditLayout = photoAndEditLayout;
    this.questionNumber = questionNumber;
    this.recognitionImage = recognitionImage;
    this.takePhotoImage = takePhotoImage;
    this.inputAnswer = inputAnswer;
    this.state = state;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseShenlunMockPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with no parent and no attachment. The returned
    // root carries no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseShenlunMockPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new RelativeLayout itself, and parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.exercise_shenlun_mock_photo_item_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseShenlunMockPhotoItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_photo_and_edit;
      // findViewById is generic, so a view with this id but an incompatible class fails with
      // ClassCastException at this assignment instead of returning null.
      LinearLayout photoAndEditLayout = rootView.findViewById(id);
      if (photoAndEditLayout == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = rootView.findViewById(id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.recognition_img;
      ImageView recognitionImage = rootView.findViewById(id);
      if (recognitionImage == null) {
        break missingId;
      }

      id = R.id.take_photo_img;
      ImageView takePhotoImage = rootView.findViewById(id);
      if (takePhotoImage == null) {
        break missingId;
      }

      id = R.id.tv_input_answer;
      TextView inputAnswer = rootView.findViewById(id);
      if (inputAnswer == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException even
      // after all six lookups have succeeded.
      return new ExerciseShenlunMockPhotoItemLayoutBinding((RelativeLayout) rootView,
          photoAndEditLayout, questionNumber, recognitionImage, takePhotoImage, inputAnswer, state);
    }
    // This is reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
