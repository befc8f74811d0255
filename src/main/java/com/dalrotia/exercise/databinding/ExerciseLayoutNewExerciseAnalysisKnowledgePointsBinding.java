/*
 * Inflates the knowledge-points layout and keeps its root LinearLayout, a RecyclerView and three
 * other descendant views in public final fields. bind performs the id lookups in a fixed order and
 * builds the binding only when all four succeed; otherwise it throws NullPointerException with the
 * name of the first missing id. container and rootView end up as the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

/**
 * 考点（知识点）
 */
public final class ExerciseLayoutNewExerciseAnalysisKnowledgePointsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Alias of rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView knowledgePointsExpandArrow;

  @NonNull
  public final TextView knowledgePointsTitle;

  @NonNull
  public final RelativeLayout knowledgePointsTitleRl;

  @NonNull
  public final RecyclerView recyclerExerciseKnowledge;

  /**
   * container is the third parameter but the second field assigned; bind passes arguments in this
   * signature order.
   */
  public ExerciseLayoutNewExerciseAnalysisKnowledgePointsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView knowledgePointsExpandArrow, @NonNull LinearLayout container,
      @NonNull TextView knowledgePointsTitle, @NonNull RelativeLayout knowledgePointsTitleRl,
      @NonNull RecyclerView recyclerExerciseKnowledge) {
    this.rootView = rootView;
    this.container = container;
    this.knowledgePointsExpandArrow = knowledgePointsExpandArrow;
    this.knowledgePointsTitle = knowledgePointsTitle;
    this.knowledgePointsTitleRl = knowledgePointsTitleRl;
    this.recyclerExerciseKnowledge = recyclerExerciseKnowledge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisKnowledgePointsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisKnowledgePointsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the view is attached below when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.exercise_layout_new_exercise_analysis_knowledge_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisKnowledgePointsBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before the root is cast, so a root missing knowledge_points_expand_arrow reports
      // that id even if the root is not a LinearLayout.
      id = R.id.knowledge_points_expand_arrow;
      ImageView knowledgePointsExpandArrow = rootView.findViewById(id);
      if (knowledgePointsExpandArrow == null) {
        break missingId;
      }

      // From here on a root of the wrong type fails with ClassCastException instead of reaching
      // the remaining lookups.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.knowledge_points_title;
      TextView knowledgePointsTitle = rootView.findViewById(id);
      if (knowledgePointsTitle == null) {
        break missingId;
      }

      id = R.id.knowledge_points_title_rl;
      RelativeLayout knowledgePointsTitleRl = rootView.findViewById(id);
      if (knowledgePointsTitleRl == null) {
        break missingId;
      }

      // Checked last; when this list view is the only one missing, id holds
      // recycler_exercise_knowledge as the block is left, and that name goes into the message.
      id = R.id.recycler_exercise_knowledge;
      RecyclerView recyclerExerciseKnowledge = rootView.findViewById(id);
      if (recyclerExerciseKnowledge == null) {
        break missingId;
      }

      return new ExerciseLayoutNewExerciseAnalysisKnowledgePointsBinding(container,
          knowledgePointsExpandArrow, container, knowledgePointsTitle, knowledgePointsTitleRl,
          recyclerExerciseKnowledge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
