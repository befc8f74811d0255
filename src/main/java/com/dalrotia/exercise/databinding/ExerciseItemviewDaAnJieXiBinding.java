/*
 * Binds the exercise_itemview_da_an_jie_xi layout, giving typed access to its LinearLayout root
 * and eight children. Four of the children are custom views: ExerciseAnalysisKnowledgeView,
 * ExerciseAnalysisByVideoView, ExerciseAnalysisKnowledgeExpandView and
 * ExerciseAnalysisAddNoteView. inflate builds the view tree and passes the root to bind, which
 * resolves each child by ID in a fixed order before calling the constructor. A binding therefore
 * exists only when all eight children were found.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisByVideoView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeExpandView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeView;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;

public final class ExerciseItemviewDaAnJieXiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the ID exercise_analysis_knowledge. Several fields here are named differently from
   * their IDs (analysisByVideoView comes from exercise_layout_analysis_by_video, addNoteView from
   * view_add_note), so match fields to the layout by the IDs used in bind.
   */
  @NonNull
  public final ExerciseAnalysisKnowledgeView knowledgeView;

  @NonNull
  public final ExerciseAnalysisByVideoView analysisByVideoView;

  @NonNull
  public final ExerciseAnalysisKnowledgeExpandView knowledgeExpandView;

  @NonNull
  public final ImageView leftLine;

  @NonNull
  public final LinearLayout llAnswerAnalysis;

  @NonNull
  public final ImageView rightLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final ExerciseAnalysisAddNoteView addNoteView;

  public ExerciseItemviewDaAnJieXiBinding(@NonNull LinearLayout rootView,
      @NonNull ExerciseAnalysisKnowledgeView knowledgeView,
      @NonNull ExerciseAnalysisByVideoView analysisByVideoView,
      @NonNull ExerciseAnalysisKnowledgeExpandView knowledgeExpandView,
      @NonNull ImageView leftLine, @NonNull LinearLayout llAnswerAnalysis,
      @NonNull ImageView rightLine, @NonNull TextView title,
      @NonNull ExerciseAnalysisAddNoteView addNoteView) {
    this.rootView = rootView;
    this.knowledgeView = knowledgeView;
    this.analysisByVideoView = analysisByVideoView;
    this.knowledgeExpandView = knowledgeExpandView;
    this.leftLine = leftLine;
    this.llAnswerAnalysis = llAnswerAnalysis;
    this.rightLine = rightLine;
    this.title = title;
    this.addNoteView = addNoteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewDaAnJieXiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewDaAnJieXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. Attaching, if asked for, is done by
    // addView below, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.exercise_itemview_da_an_jie_xi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewDaAnJieXiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-parameter order, and the first null ends the block with id set to
    // that view's ID. For example, a layout missing both left_line and title reports only
    // left_line.
    missingId: {
      id = R.id.exercise_analysis_knowledge;
      // findViewById is generic here, so a view under this ID that is not an
      // ExerciseAnalysisKnowledgeView fails with ClassCastException at this assignment and never
      // reaches the missing-ID message.
      ExerciseAnalysisKnowledgeView knowledgeView = rootView.findViewById(id);
      if (knowledgeView == null) {
        break missingId;
      }

      id = R.id.exercise_layout_analysis_by_video;
      ExerciseAnalysisByVideoView analysisByVideoView = rootView.findViewById(id);
      if (analysisByVideoView == null) {
        break missingId;
      }

      id = R.id.exercise_layout_analysis_knowledge_expand;
      ExerciseAnalysisKnowledgeExpandView knowledgeExpandView = rootView.findViewById(id);
      if (knowledgeExpandView == null) {
        break missingId;
      }

      id = R.id.left_line;
      ImageView leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.ll_answer_analysis;
      LinearLayout llAnswerAnalysis = rootView.findViewById(id);
      if (llAnswerAnalysis == null) {
        break missingId;
      }

      id = R.id.right_line;
      ImageView rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_add_note;
      ExerciseAnalysisAddNoteView addNoteView = rootView.findViewById(id);
      if (addNoteView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a root of any other class
      // throws ClassCastException.
      return new ExerciseItemviewDaAnJieXiBinding((LinearLayout) rootView, knowledgeView,
          analysisByVideoView, knowledgeExpandView, leftLine, llAnswerAnalysis,
          rightLine, title, addNoteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
