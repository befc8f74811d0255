/*
 * Gives typed access to the views of layout exercise_layout_shenlun_analysis_wo_de_zuo_da. Both
 * inflate overloads end in bind. bind looks up each required child by id on the given root and
 * either builds a binding with no null field or throws, naming the first view it could not find.
 * The root fills two fields, rootView and woDeZuoDaRootLl, so they always refer to the same
 * LinearLayout. Each call to bind repeats every lookup and returns a new instance.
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
import com.dalrotia.practice.widget.task.TaskPracticeView;
import com.dalrotia.practice.widget.useranswer.UserAnswerCanvasLayout;

public final class ExerciseLayoutShenlunAnalysisWoDeZuoDaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final TaskPracticeView taskpracticeview;

  @NonNull
  public final UserAnswerCanvasLayout userAnswerLayout;

  @NonNull
  public final LinearLayout woDeZuoDaContentLl;

  /**
   * Not found by id: bind casts the root passed to it, so this field is the root itself.
   */
  @NonNull
  public final LinearLayout woDeZuoDaRootLl;

  @NonNull
  public final TextView woDeZuoDaTitle;

  @NonNull
  public final RelativeLayout woDeZuoDaTitleRl;

  public ExerciseLayoutShenlunAnalysisWoDeZuoDaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandArrow, @NonNull RelativeLayout rlPicture,
      @NonNull TaskPracticeView taskpracticeview,
      @NonNull UserAnswerCanvasLayout userAnswerLayout, @NonNull LinearLayout woDeZuoDaContentLl,
      @NonNull LinearLayout woDeZuoDaRootLl, @NonNull TextView woDeZuoDaTitle,
      @NonNull RelativeLayout woDeZuoDaTitleRl) {
    this.rootView = rootView;
    this.expandArrow = expandArrow;
    this.rlPicture = rlPicture;
    this.taskpracticeview = taskpracticeview;
    this.userAnswerLayout = userAnswerLayout;
    this.woDeZuoDaContentLl = woDeZuoDaContentLl;
    this.woDeZuoDaRootLl = woDeZuoDaRootLl;
    this.woDeZuoDaTitle = woDeZuoDaTitle;
    this.woDeZuoDaTitleRl = woDeZuoDaTitleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisWoDeZuoDaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisWoDeZuoDaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the inflated view rather than the parent. The
    // parent is still passed so layout params are built for it, and attaching is done below by
    // hand.
    View root = inflater.inflate(R.layout.exercise_layout_shenlun_analysis_wo_de_zuo_da, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisWoDeZuoDaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // one. For example, if expand_arrow is found but rl_picture is not, id equals R.id.rl_picture
    // at the throw and later views are never looked up.
    missingId: {
      id = com.dalrotia.exercise.R.id.expand_arrow;
      ImageView expandArrow = rootView.findViewById(id);
      if (expandArrow == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.rl_picture;
      RelativeLayout rlPicture = rootView.findViewById(id);
      if (rlPicture == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.taskpracticeview;
      TaskPracticeView taskpracticeview = rootView.findViewById(id);
      if (taskpracticeview == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.user_answer_layout;
      UserAnswerCanvasLayout userAnswerLayout = rootView.findViewById(id);
      if (userAnswerLayout == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.wo_de_zuo_da_content_ll;
      LinearLayout woDeZuoDaContentLl = rootView.findViewById(id);
      if (woDeZuoDaContentLl == null) {
        break missingId;
      }

      // If the inflated root is not a LinearLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      LinearLayout woDeZuoDaRootLl = (LinearLayout) rootView;

      id = com.dalrotia.exercise.R.id.wo_de_zuo_da_title;
      TextView woDeZuoDaTitle = rootView.findViewById(id);
      if (woDeZuoDaTitle == null) {
        break missingId;
      }

      id = com.dalrotia.exercise.R.id.wo_de_zuo_da_title_rl;
      RelativeLayout woDeZuoDaTitleRl = rootView.findViewById(id);
      if (woDeZuoDaTitleRl == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view, so no constructor argument is null.
      return new ExerciseLayoutShenlunAnalysisWoDeZuoDaBinding((LinearLayout) rootView, expandArrow,
          rlPicture, taskpracticeview, userAnswerLayout, woDeZuoDaContentLl, woDeZuoDaRootLl,
          woDeZuoDaTitle, woDeZuoDaTitleRl);
    }
    // Converts the numeric id to its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
