/*
 * Binds the exercise_itemview_shenlun_answer_card layout: a RelativeLayout root containing a flag
 * ImageView, a question_number TextView and a ConstraintLayout whose id is root. The inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and pass it to
 * bind. bind looks up the three children in order and throws, naming the first one missing, so
 * every field is non-null in any instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseItemviewShenlunAnswerCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView questionNumber;

  /**
   * This field is the inner ConstraintLayout with id root, which is a different view from the
   * outer RelativeLayout held in rootView and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  public ExerciseItemviewShenlunAnswerCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flag, @NonNull TextView questionNumber,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.flag = flag;
    this.questionNumber = questionNumber;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewShenlunAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewShenlunAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local variable root here is the whole inflated layout, the view later stored as
    // rootView, not the inner view held by the root field.
    View root = inflater.inflate(R.layout.exercise_itemview_shenlun_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewShenlunAnswerCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = rootView.findViewById(id);
      if (questionNumber == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so this finds the inner
      // ConstraintLayout only while the outer view does not itself carry the id root.
      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      return new ExerciseItemviewShenlunAnswerCardBinding((RelativeLayout) rootView, flag,
          questionNumber, root);
    }
    // id still holds the id of the lookup that failed, so the exception names that view, for
    // example question_number when only flag was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
