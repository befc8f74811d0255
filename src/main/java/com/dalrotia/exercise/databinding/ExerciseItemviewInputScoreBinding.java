/*
 * Binds the exercise_itemview_input_score layout, a LinearLayout root with a title, four
 * description labels, a total-score label and an AmountEditText for the user's entry. bind looks
 * up the seven children one after another and stops at the first missing id. Only when every
 * lookup succeeds does it build the holder whose public final fields expose them. Both inflate
 * overloads end in bind, so either path runs the same checks.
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
import com.dalrotia.view.widget.AmountEditText;

public final class ExerciseItemviewInputScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView inputDesc1;

  @NonNull
  public final TextView inputDesc2;

  @NonNull
  public final TextView inputDesc3;

  @NonNull
  public final TextView inputDesc4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalScore;

  /**
   * Kept as the AmountEditText type found in the layout, so callers can use that widget's own
   * methods without a cast.
   */
  @NonNull
  public final AmountEditText userScore;

  public ExerciseItemviewInputScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputDesc1, @NonNull TextView inputDesc2, @NonNull TextView inputDesc3,
      @NonNull TextView inputDesc4, @NonNull TextView title, @NonNull TextView totalScore,
      @NonNull AmountEditText userScore) {
    this.rootView = rootView;
    this.inputDesc1 = inputDesc1;
    this.inputDesc2 = inputDesc2;
    this.inputDesc3 = inputDesc3;
    this.inputDesc4 = inputDesc4;
    this.title = title;
    this.totalScore = totalScore;
    this.userScore = userScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewInputScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewInputScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to inflate without attaching gives the root layout params from it; attaching,
    // if asked, happens only after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_itemview_input_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewInputScoreBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Checks run in field order: input_desc1 to input_desc4, then title, total_score and
    // user_score. If two are absent, only the earlier one is reported.
    missingId: {
      id = R.id.input_desc1;
      TextView inputDesc1 = rootView.findViewById(id);
      if (inputDesc1 == null) {
        break missingId;
      }

      id = R.id.input_desc2;
      TextView inputDesc2 = rootView.findViewById(id);
      if (inputDesc2 == null) {
        break missingId;
      }

      id = R.id.input_desc3;
      TextView inputDesc3 = rootView.findViewById(id);
      if (inputDesc3 == null) {
        break missingId;
      }

      id = R.id.input_desc4;
      TextView inputDesc4 = rootView.findViewById(id);
      if (inputDesc4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_score;
      TextView totalScore = rootView.findViewById(id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.user_score;
      AmountEditText userScore = rootView.findViewById(id);
      if (userScore == null) {
        break missingId;
      }

      // All seven references are non-null here, matching the NonNull annotations on the fields;
      // the cast requires a LinearLayout root.
      return new ExerciseItemviewInputScoreBinding((LinearLayout) rootView, inputDesc1, inputDesc2,
          inputDesc3, inputDesc4, title, totalScore, userScore);
    }
    // getResourceName turns the numeric id back into a readable package:id/name string, so for a
    // missing user_score the exception text ends with id/user_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
