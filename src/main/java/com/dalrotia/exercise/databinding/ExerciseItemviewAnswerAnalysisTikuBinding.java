/*
 * Binds exercise_itemview_answer_analysis_tiku, a LinearLayout root that holds a title row with
 * two line images, two knowledge views, and an add-note view. inflate builds the tree and bind
 * resolves seven children in a fixed order. The order is title text, knowledge, knowledge expand,
 * left line, title row, right line, add note. bind stops at the first null and throws a
 * NullPointerException naming that id. Only when all seven are present does it construct the
 * binding, so every public field is non-null afterwards.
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
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeExpandView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeView;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;

public final class ExerciseItemviewAnswerAnalysisTikuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Comes from exercise_analysis_knowledge and is a separate view from knowledgeExpandView, which
   * uses its own id.
   */
  @NonNull
  public final ExerciseAnalysisKnowledgeView knowledgeView;

  @NonNull
  public final ExerciseAnalysisKnowledgeExpandView knowledgeExpandView;

  @NonNull
  public final ImageView leftLine;

  /**
   * Found under ll_answer_analysis. bind does not check that titleText, leftLine and rightLine are
   * its children; findViewById only requires them to be somewhere under the root.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView rightLine;

  @NonNull
  public final ExerciseAnalysisAddNoteView addNoteView;

  public ExerciseItemviewAnswerAnalysisTikuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText,
      @NonNull ExerciseAnalysisKnowledgeView knowledgeView,
      @NonNull ExerciseAnalysisKnowledgeExpandView knowledgeExpandView,
      @NonNull ImageView leftLine, @NonNull LinearLayout titleLayout, @NonNull ImageView rightLine,
      @NonNull ExerciseAnalysisAddNoteView addNoteView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.knowledgeView = knowledgeView;
    this.knowledgeExpandView = knowledgeExpandView;
    this.leftLine = leftLine;
    this.titleLayout = titleLayout;
    this.rightLine = rightLine;
    this.addNoteView = addNoteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemviewAnswerAnalysisTikuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemviewAnswerAnalysisTikuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the LinearLayout root itself,
    // which bind casts directly.
    View root = inflater.inflate(R.layout.exercise_itemview_answer_analysis_tiku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemviewAnswerAnalysisTikuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order here decides which id the exception reports. For example, if left_line
      // and view_add_note were both absent, the message names left_line, because it is checked
      // fourth and view_add_note seventh.
      id = R.id.answer_analysis_tip_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.exercise_analysis_knowledge;
      ExerciseAnalysisKnowledgeView knowledgeView = rootView.findViewById(id);
      if (knowledgeView == null) {
        break missingId;
      }

      id = R.id.exercise_layout_analysis_knowledge_expand;
      // The view under this id must be an ExerciseAnalysisKnowledgeExpandView or a subclass, or
      // the implicit cast from findViewById throws ClassCastException.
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
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.right_line;
      ImageView rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      // The last lookup runs only after the first six succeeded, so reaching the return means all
      // seven ids resolved.
      id = R.id.view_add_note;
      ExerciseAnalysisAddNoteView addNoteView = rootView.findViewById(id);
      if (addNoteView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ExerciseItemviewAnswerAnalysisTikuBinding((LinearLayout) rootView,
          titleText, knowledgeView, knowledgeExpandView, leftLine,
          titleLayout, rightLine, addNoteView);
    }
    // getResourceName formats the failing id as package:type/name. It throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
