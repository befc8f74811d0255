/*
 * Inflates the answer-hint layout and resolves its seven required descendant views, plus the root,
 * into public final fields for direct access. The inflate overloads always finish in bind, which
 * checks every id in a fixed order and throws NullPointerException for the first one absent, so a
 * returned binding never holds a null view. The root LinearLayout appears both as rootView and as
 * container.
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
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;

/**
 * 解题思路
 */
public final class ExerciseLayoutNewExerciseAnalysisAnswerHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView answerHint;

  @NonNull
  public final LinearLayout answerHintContentLl;

  @NonNull
  public final ImageView answerHintExpandArrow;

  @NonNull
  public final TextView answerHintTitle;

  @NonNull
  public final RelativeLayout answerHintTitleRl;

  /**
   * Not a separate child view: bind stores the root here as well as in rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llContainerIdea;

  @NonNull
  public final AccessoriesFileLayout llTipAccFile;

  /**
   * Arguments are positional and their order here does not match the fields, with container fifth
   * between the arrow and the title; answerHint and answerHintTitle share a type, so a swapped
   * pair would still compile.
   */
  public ExerciseLayoutNewExerciseAnalysisAnswerHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerHint, @NonNull LinearLayout answerHintContentLl,
      @NonNull ImageView answerHintExpandArrow, @NonNull LinearLayout container,
      @NonNull TextView answerHintTitle, @NonNull RelativeLayout answerHintTitleRl,
      @NonNull LinearLayout llContainerIdea, @NonNull AccessoriesFileLayout llTipAccFile) {
    this.rootView = rootView;
    this.answerHint = answerHint;
    this.answerHintContentLl = answerHintContentLl;
    this.answerHintExpandArrow = answerHintExpandArrow;
    this.answerHintTitle = answerHintTitle;
    this.answerHintTitleRl = answerHintTitleRl;
    this.container = container;
    this.llContainerIdea = llContainerIdea;
    this.llTipAccFile = llTipAccFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisAnswerHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisAnswerHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which is what
    // bind expects; when attachToParent is true the root is then added by hand, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.exercise_layout_new_exercise_analysis_answer_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisAnswerHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id must hold a value whenever the block is left by break, since the code after the block
    // reads it; each break therefore follows an assignment to id.
    missingId: {
      id = R.id.answer_hint;
      TextView answerHint = rootView.findViewById(id);
      if (answerHint == null) {
        break missingId;
      }

      id = R.id.answer_hint_content_ll;
      LinearLayout answerHintContentLl = rootView.findViewById(id);
      if (answerHintContentLl == null) {
        break missingId;
      }

      id = R.id.answer_hint_expand_arrow;
      ImageView answerHintExpandArrow = rootView.findViewById(id);
      if (answerHintExpandArrow == null) {
        break missingId;
      }

      // No lookup is needed for the container: it is the root itself, cast here, and a
      // non-LinearLayout root fails with ClassCastException once the first three views have been
      // found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.answer_hint_title;
      TextView answerHintTitle = rootView.findViewById(id);
      if (answerHintTitle == null) {
        break missingId;
      }

      id = R.id.answer_hint_title_rl;
      RelativeLayout answerHintTitleRl = rootView.findViewById(id);
      if (answerHintTitleRl == null) {
        break missingId;
      }

      id = R.id.ll_container_idea;
      LinearLayout llContainerIdea = rootView.findViewById(id);
      if (llContainerIdea == null) {
        break missingId;
      }

      id = R.id.ll_tip_acc_file;
      AccessoriesFileLayout llTipAccFile = rootView.findViewById(id);
      if (llTipAccFile == null) {
        break missingId;
      }

      return new ExerciseLayoutNewExerciseAnalysisAnswerHintBinding(container,
          answerHint, answerHintContentLl, answerHintExpandArrow, container, answerHintTitle,
          answerHintTitleRl, llContainerIdea, llTipAccFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
