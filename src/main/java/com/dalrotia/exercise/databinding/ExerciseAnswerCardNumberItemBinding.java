/*
 * Inflates or wraps the exercise_answer_card_number_item layout and keeps its LinearLayout root
 * and the tab_number_answer text view in final fields. Each inflate path ends in bind, which makes
 * the one lookup.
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

public final class ExerciseAnswerCardNumberItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Shares its name and id with a RecyclerView field of the answer sheet binding. Here, though,
   * the id is searched only within this root's tree and must be a TextView.
   */
  @NonNull
  public final TextView tabNumberAnswer;

  public ExerciseAnswerCardNumberItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabNumberAnswer) {
    this.rootView = rootView;
    this.tabNumberAnswer = tabNumberAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseAnswerCardNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseAnswerCardNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. addView attaches afterwards so the root, not the
    // parent, is what gets bound, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.exercise_answer_card_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseAnswerCardNumberItemBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tab_number_answer;
      TextView tabNumberAnswer = rootView.findViewById(id);
      if (tabNumberAnswer == null) {
        break missingId;
      }

      return new ExerciseAnswerCardNumberItemBinding((LinearLayout) rootView, tabNumberAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
