/*
 * Wraps the exercise_layout_book_subject_my_answer_adapter layout, a LinearLayout root with eight
 * required children: two image views, five text views and a RelativeLayout. inflate produces the
 * tree and bind resolves each child by id, stopping at the first one absent and throwing a
 * NullPointerException that carries that id's resource name. bind can also be called alone to wrap
 * a tree created elsewhere.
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

public final class ExerciseLayoutBookSubjectMyAnswerAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final TextView inputCharCount;

  @NonNull
  public final TextView maxCharCount;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final TextView subjectInput;

  @NonNull
  public final TextView subjectSaveAnswer;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final RelativeLayout voiceAndPhotoButton;

  /**
   * Arguments match the field order, root first and then the eight children.
   */
  public ExerciseLayoutBookSubjectMyAnswerAdapterBinding(@NonNull LinearLayout root,
      @NonNull ImageView cameraIcon, @NonNull TextView inputCharCount,
      @NonNull TextView maxCharCount, @NonNull ImageView micIcon, @NonNull TextView subjectInput,
      @NonNull TextView subjectSaveAnswer, @NonNull TextView answerText,
      @NonNull RelativeLayout voiceAndPhotoButton) {
    this.root = root;
    this.cameraIcon = cameraIcon;
    this.inputCharCount = inputCharCount;
    this.maxCharCount = maxCharCount;
    this.micIcon = micIcon;
    this.subjectInput = subjectInput;
    this.subjectSaveAnswer = subjectSaveAnswer;
    this.answerText = answerText;
    this.voiceAndPhotoButton = voiceAndPhotoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutBookSubjectMyAnswerAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutBookSubjectMyAnswerAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters; the addView below does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_book_subject_my_answer_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutBookSubjectMyAnswerAdapterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that was missing.
    int id;
    missingId: {
      // The order here sets which id is reported when several are missing: with both camera and
      // voice_and_photo_btn absent, the message names camera.
      id = R.id.camera;
      ImageView cameraIcon = rootView.findViewById(id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.input_char_count;
      TextView inputCharCount = rootView.findViewById(id);
      if (inputCharCount == null) {
        break missingId;
      }

      id = R.id.max_char_count;
      TextView maxCharCount = rootView.findViewById(id);
      if (maxCharCount == null) {
        break missingId;
      }

      id = R.id.mic_phone;
      ImageView micIcon = rootView.findViewById(id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.subject_input_content;
      // subject_input_content is bound as a TextView; an EditText would also pass, since it
      // extends TextView, while any other type under this id throws ClassCastException at the
      // assignment.
      TextView subjectInput = rootView.findViewById(id);
      if (subjectInput == null) {
        break missingId;
      }

      id = R.id.subject_save_answer;
      TextView subjectSaveAnswer = rootView.findViewById(id);
      if (subjectSaveAnswer == null) {
        break missingId;
      }

      id = R.id.tv_daan;
      TextView answerText = rootView.findViewById(id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.voice_and_photo_btn;
      RelativeLayout voiceAndPhotoButton = rootView.findViewById(id);
      if (voiceAndPhotoButton == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout surfaces as
      // ClassCastException only after all eight lookups succeed.
      return new ExerciseLayoutBookSubjectMyAnswerAdapterBinding((LinearLayout) rootView, cameraIcon,
          inputCharCount, maxCharCount, micIcon, subjectInput, subjectSaveAnswer, answerText,
          voiceAndPhotoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the id's full resource name from getResourceName, so it identifies the
    // view even though the code only held an int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
