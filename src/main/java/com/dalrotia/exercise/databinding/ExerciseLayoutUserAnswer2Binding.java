/*
 * Gives typed access to the views of the exercise_layout_user_answer2 layout, whose root is a
 * LinearLayout. Both inflate methods call bind. bind checks seven ids in a fixed order and builds
 * the binding only when every one is found. Otherwise it throws with the name of the first id that
 * was not found, so all fields of a binding are non-null.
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

/**
 * Instances come from bind, or from the public constructor when a caller already holds the views.
 * The fields are final and fixed at construction.
 */
public final class ExerciseLayoutUserAnswer2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView expandArrowImage;

  @NonNull
  public final RelativeLayout correctTitleLayout;

  @NonNull
  public final TextView answerDesText;

  @NonNull
  public final TextView correctAnswerDesText;

  /**
   * Filled from the id tv_corrent_answer, which is the id a layout must use for this view to be
   * found.
   */
  @NonNull
  public final TextView correctAnswerText;

  @NonNull
  public final TextView yourAnswerText;

  @NonNull
  public final TextView yourAnswerDesText;

  /**
   * Stores the seven views and the root unchanged. Five of the parameters are TextView, so
   * argument order is the only thing that keeps each text field matched to its id.
   */
  public ExerciseLayoutUserAnswer2Binding(@NonNull LinearLayout root,
      @NonNull ImageView expandArrowImage, @NonNull RelativeLayout correctTitleLayout,
      @NonNull TextView answerDesText, @NonNull TextView correctAnswerDesText,
      @NonNull TextView correctAnswerText, @NonNull TextView yourAnswerText,
      @NonNull TextView yourAnswerDesText) {
    this.root = root;
    this.expandArrowImage = expandArrowImage;
    this.correctTitleLayout = correctTitleLayout;
    this.answerDesText = answerDesText;
    this.correctAnswerDesText = correctAnswerDesText;
    this.correctAnswerText = correctAnswerText;
    this.yourAnswerText = yourAnswerText;
    this.yourAnswerDesText = yourAnswerDesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutUserAnswer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The returned root is not attached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutUserAnswer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens in the next
    // step, and only on request.
    View root = inflater.inflate(R.layout.exercise_layout_user_answer2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutUserAnswer2Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in order: iv_answer_expand_arrow, rl_answer_correct_title, tv_answer_des,
    // tv_correct_answer_des, tv_corrent_answer, tv_your_answer, tv_your_answer_des. If both
    // tv_your_answer and tv_your_answer_des are absent, only tv_your_answer is reported.
    missingId: {
      id = R.id.iv_answer_expand_arrow;
      ImageView expandArrowImage = rootView.findViewById(id);
      if (expandArrowImage == null) {
        break missingId;
      }

      id = R.id.rl_answer_correct_title;
      RelativeLayout correctTitleLayout = rootView.findViewById(id);
      if (correctTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_answer_des;
      TextView answerDesText = rootView.findViewById(id);
      if (answerDesText == null) {
        break missingId;
      }

      id = R.id.tv_correct_answer_des;
      TextView correctAnswerDesText = rootView.findViewById(id);
      if (correctAnswerDesText == null) {
        break missingId;
      }

      // The id searched here is tv_corrent_answer, so a layout that defines only tv_correct_answer
      // fails at this step.
      id = R.id.tv_corrent_answer;
      TextView correctAnswerText = rootView.findViewById(id);
      if (correctAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_your_answer;
      TextView yourAnswerText = rootView.findViewById(id);
      if (yourAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_your_answer_des;
      TextView yourAnswerDesText = rootView.findViewById(id);
      if (yourAnswerDesText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root has
      // another type.
      return new ExerciseLayoutUserAnswer2Binding((LinearLayout) rootView, expandArrowImage,
          correctTitleLayout, answerDesText, correctAnswerDesText, correctAnswerText,
          yourAnswerText, yourAnswerDesText);
    }
    // Turns the id of the failed lookup into its resource name, so the exception message points at
    // the exact entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
