/*
 * Holds direct references to the views of the exercise_layout_user_answer layout, so callers can
 * reach the expand arrow, the title row and the four answer text views without repeated lookups.
 * Both inflate overloads lead into bind. bind looks up each required id under the root and builds
 * the holder only when all seven views are found. The fields are final, so a holder always points
 * at the views it was bound to.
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

public final class ExerciseLayoutUserAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final RelativeLayout correctTitle;

  @NonNull
  public final TextView answerDes;

  @NonNull
  public final TextView correctAnswerDes;

  @NonNull
  public final TextView correctAnswer;

  @NonNull
  public final TextView yourAnswer;

  @NonNull
  public final TextView yourAnswerDes;

  public ExerciseLayoutUserAnswerBinding(@NonNull LinearLayout root,
      @NonNull ImageView expandArrow, @NonNull RelativeLayout correctTitle,
      @NonNull TextView answerDes, @NonNull TextView correctAnswerDes,
      @NonNull TextView correctAnswer, @NonNull TextView yourAnswer,
      @NonNull TextView yourAnswerDes) {
    this.root = root;
    this.expandArrow = expandArrow;
    this.correctTitle = correctTitle;
    this.answerDes = answerDes;
    this.correctAnswerDes = correctAnswerDes;
    this.correctAnswer = correctAnswer;
    this.yourAnswer = yourAnswer;
    this.yourAnswerDes = yourAnswerDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutUserAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutUserAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets parent supply layout params during
    // inflation, while attaching stays under the caller's flag. With attachToParent true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.exercise_layout_user_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutUserAnswerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. When a lookup breaks out, id still holds the id that
    // was not found, so the error below can name it.
    int id;
    // A missing view breaks out of this block and skips construction. Lookups run in declaration
    // order and stop at the first absent view.
    missingId: {
      id = R.id.iv_answer_expand_arrow;
      ImageView expandArrow = rootView.findViewById(id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.rl_answer_correct_title;
      RelativeLayout correctTitle = rootView.findViewById(id);
      if (correctTitle == null) {
        break missingId;
      }

      id = R.id.tv_answer_des;
      TextView answerDes = rootView.findViewById(id);
      if (answerDes == null) {
        break missingId;
      }

      id = R.id.tv_correct_answer_des;
      TextView correctAnswerDes = rootView.findViewById(id);
      if (correctAnswerDes == null) {
        break missingId;
      }

      id = R.id.tv_corrent_answer;
      TextView correctAnswer = rootView.findViewById(id);
      if (correctAnswer == null) {
        break missingId;
      }

      id = R.id.tv_your_answer;
      TextView yourAnswer = rootView.findViewById(id);
      if (yourAnswer == null) {
        break missingId;
      }

      id = R.id.tv_your_answer_des;
      TextView yourAnswerDes = rootView.findViewById(id);
      if (yourAnswerDes == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout. A root of any other type
      // throws ClassCastException here.
      return new ExerciseLayoutUserAnswerBinding((LinearLayout) rootView, expandArrow,
          correctTitle, answerDes, correctAnswerDes, correctAnswer, yourAnswer, yourAnswerDes);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message names the view that was looked up last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
