/*
 * Binds the exercise_dialog_start_answer layout, a LinearLayout root with the TextViews tv_msg and
 * tv_start_answer. inflate builds and optionally attaches the tree. bind then looks up both ids in
 * order and either returns the binding or throws a NullPointerException naming the missing one.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseDialogStartAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvStartAnswer;

  public ExerciseDialogStartAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg,
      @NonNull TextView tvStartAnswer) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvStartAnswer = tvStartAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseDialogStartAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseDialogStartAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_dialog_start_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseDialogStartAnswerBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left naming it for the error below.
    int id;
    missingId: {
      // If tv_msg is missing, tv_start_answer is never looked up, and the error names tv_msg even
      // when both are absent.
      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_start_answer;
      TextView tvStartAnswer = rootView.findViewById(id);
      if (tvStartAnswer == null) {
        break missingId;
      }

      return new ExerciseDialogStartAnswerBinding((LinearLayout) rootView, tvMsg, tvStartAnswer);
    }
    // getResourceName gives the full name in the form package:id/entry. That name is appended to
    // the fixed prefix to make the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
