/*
 * Inflates the knowledge-expand layout and resolves its five required descendant views, keeping
 * them and the root in public final fields. Callers get a binding from either inflate overload or
 * from bind on an existing view; all three paths reach the constructor only after every lookup
 * succeeds. The root LinearLayout is stored under two names, rootView and container.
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
 * 考点扩展
 */
public final class ExerciseLayoutNewExerciseAnalysisKnowledgeExpandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout knowledgeExpandContentLl;

  @NonNull
  public final ImageView knowledgeExpandExpandArrow;

  @NonNull
  public final TextView knowledgeExpandTitle;

  @NonNull
  public final RelativeLayout knowledgeExpandTitleRl;

  /**
   * Holds the root, not a child; bind passes one cast reference for both rootView and container.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Filled from the view with id knowledge_expand, which bind checks first, so it is the id
   * reported when every view is missing.
   */
  @NonNull
  public final TextView tvKnowledge;

  /**
   * tvKnowledge comes second here though it is the last field assigned; bind relies on this
   * positional order, and since the signature takes two TextViews and three LinearLayouts, swapped
   * arguments of the same type would still compile.
   */
  public ExerciseLayoutNewExerciseAnalysisKnowledgeExpandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKnowledge, @NonNull LinearLayout knowledgeExpandContentLl,
      @NonNull ImageView knowledgeExpandExpandArrow, @NonNull LinearLayout container,
      @NonNull TextView knowledgeExpandTitle, @NonNull RelativeLayout knowledgeExpandTitleRl) {
    this.rootView = rootView;
    this.knowledgeExpandContentLl = knowledgeExpandContentLl;
    this.knowledgeExpandExpandArrow = knowledgeExpandExpandArrow;
    this.knowledgeExpandTitle = knowledgeExpandTitle;
    this.knowledgeExpandTitleRl = knowledgeExpandTitleRl;
    this.container = container;
    this.tvKnowledge = tvKnowledge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisKnowledgeExpandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisKnowledgeExpandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself, which bind
    // needs; attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_new_exercise_analysis_knowledge_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisKnowledgeExpandBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.knowledge_expand;
      TextView tvKnowledge = rootView.findViewById(id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.knowledge_expand_content_ll;
      LinearLayout knowledgeExpandContentLl = rootView.findViewById(id);
      if (knowledgeExpandContentLl == null) {
        break missingId;
      }

      id = R.id.knowledge_expand_expand_arrow;
      ImageView knowledgeExpandExpandArrow = rootView.findViewById(id);
      if (knowledgeExpandExpandArrow == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.knowledge_expand_title;
      TextView knowledgeExpandTitle = rootView.findViewById(id);
      if (knowledgeExpandTitle == null) {
        break missingId;
      }

      id = R.id.knowledge_expand_title_rl;
      RelativeLayout knowledgeExpandTitleRl = rootView.findViewById(id);
      if (knowledgeExpandTitleRl == null) {
        break missingId;
      }

      return new ExerciseLayoutNewExerciseAnalysisKnowledgeExpandBinding(container,
          tvKnowledge, knowledgeExpandContentLl, knowledgeExpandExpandArrow, container,
          knowledgeExpandTitle, knowledgeExpandTitleRl);
    }
    // id here is the last value assigned before the break, that is, the first required view found
    // missing; for example, knowledge_expand_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
