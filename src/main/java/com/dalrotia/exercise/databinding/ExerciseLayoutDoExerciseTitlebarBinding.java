/*
 * Exposes the six views of a title bar inflated from exercise_layout_do_exercise_titlebar under a
 * RelativeLayout root. The ids carry an exercise_ prefix that the fields drop, so exercise_back is
 * stored in back and exercise_ll_time_view in timerView. inflate creates and optionally attaches
 * the root, then bind resolves the children in order and throws on the first absent id.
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

public final class ExerciseLayoutDoExerciseTitlebarBinding implements ViewBinding {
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

  public ExerciseLayoutDoExerciseTitlebarBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ExerciseLayoutDoExerciseTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view; the root's layout_ attributes are not resolved without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutDoExerciseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the LayoutParams that are built; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.exercise_layout_do_exercise_titlebar, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutDoExerciseTitlebarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block can name the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the message names the
      // earliest one in this sequence.
      id = R.id.exercise_back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.exercise_currentPosition;
      TextView currentPosition = (TextView) rootView.findViewById(id);
      if (currentPosition == null) {
        break missingId;
      }

      id = R.id.exercise_draft_paper;
      ImageView draftPaper = (ImageView) rootView.findViewById(id);
      if (draftPaper == null) {
        break missingId;
      }

      id = R.id.exercise_draft_paper_ll;
      LinearLayout draftPaperLayout = (LinearLayout) rootView.findViewById(id);
      if (draftPaperLayout == null) {
        break missingId;
      }

      id = R.id.exercise_ll_time_view;
      ETimerView timerView = (ETimerView) rootView.findViewById(id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.exercise_save_answer;
      TextView saveAnswer = (TextView) rootView.findViewById(id);
      if (saveAnswer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root itself is cast to RelativeLayout last.
      return new ExerciseLayoutDoExerciseTitlebarBinding((RelativeLayout) rootView, back,
          currentPosition, draftPaper, draftPaperLayout, timerView, saveAnswer);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // and that exception then replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
