/*
 * Holds references to six child views of a title bar whose root is a RelativeLayout, including a
 * timer view from a UI library. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up the children by id in a fixed order and throws on the first one that is absent.
 * Callers configure the views through the final fields.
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
import com.ui.libui.timerview.ETimerView;

public final class ExerciseLayoutDoExerciseAnalysisTitlebarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final ImageView draftPaper;

  @NonNull
  public final LinearLayout draftPaperLayout;

  @NonNull
  public final ETimerView timerView;

  @NonNull
  public final TextView saveAnswer;

  public ExerciseLayoutDoExerciseAnalysisTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull TextView currentPosition, @NonNull ImageView draftPaper,
      @NonNull LinearLayout draftPaperLayout, @NonNull ETimerView timerView,
      @NonNull TextView saveAnswer) {
    this.rootView = rootView;
    this.back = back;
    this.currentPosition = currentPosition;
    this.draftPaper = draftPaper;
    this.draftPaperLayout = draftPaperLayout;
    this.timerView = timerView;
    this.saveAnswer = saveAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root get no LayoutParams from a parent, and the view
   * stays detached.
   */
  @NonNull
  public static ExerciseLayoutDoExerciseAnalysisTitlebarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutDoExerciseAnalysisTitlebarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams suited to that parent
    // without attaching the view yet.
    View root = inflater.inflate(R.layout.exercise_layout_do_exercise_analysis_titlebar, parent, false);
    if (attachToParent) {
      // addView then attaches the view with those params; attachToParent true requires a non-null
      // parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutDoExerciseAnalysisTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id naming that view, and only full success
    // reaches the return.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.currentPosition;
      TextView currentPosition = (TextView) rootView.findViewById(id);
      if (currentPosition == null) {
        break missingId;
      }

      id = R.id.draft_paper;
      ImageView draftPaper = (ImageView) rootView.findViewById(id);
      if (draftPaper == null) {
        break missingId;
      }

      id = R.id.draft_paper_ll;
      LinearLayout draftPaperLayout = (LinearLayout) rootView.findViewById(id);
      if (draftPaperLayout == null) {
        break missingId;
      }

      id = R.id.ll_time_view;
      // The cast requires the view with this id to be an ETimerView or a subclass of it.
      ETimerView timerView = (ETimerView) rootView.findViewById(id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.save_answer;
      TextView saveAnswer = (TextView) rootView.findViewById(id);
      if (saveAnswer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six children are found, so a wrong root
      // type shows up as ClassCastException, not as a missing id.
      return new ExerciseLayoutDoExerciseAnalysisTitlebarBinding((RelativeLayout) rootView, back,
          currentPosition, draftPaper, draftPaperLayout, timerView, saveAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
