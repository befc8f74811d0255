/*
 * Binds the exercise_layout_exercise_footer layout, a RelativeLayout root holding four custom
 * analysis and note views. inflate creates the tree and hands it to bind, which resolves the four
 * views by ID. bind reports the first absent one through a NullPointerException and otherwise
 * constructs the binding. It uses the same view classes as the analysis footer binding, but the
 * video and knowledge-expand views are found under exercise_layout_ IDs rather than
 * exercise_analysis_ ones.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisByVideoView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeExpandView;
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisKnowledgeView;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;

public final class ExerciseLayoutExerciseFooterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ExerciseAnalysisKnowledgeView analysisKnowledge;

  /**
   * The field name does not match its ID: bind reads it from exercise_layout_analysis_by_video.
   * homeLayoutAnalysisKnowledgeExpand is likewise read from
   * exercise_layout_analysis_knowledge_expand.
   */
  @NonNull
  public final ExerciseAnalysisByVideoView homeLayoutAnalysisByVideo;

  @NonNull
  public final ExerciseAnalysisKnowledgeExpandView homeLayoutAnalysisKnowledgeExpand;

  @NonNull
  public final ExerciseAnalysisAddNoteView viewAddNote;

  /**
   * Only assigns. Each parameter has its own class, so a swap of arguments fails to compile rather
   * than binding the wrong view.
   */
  public ExerciseLayoutExerciseFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ExerciseAnalysisKnowledgeView analysisKnowledge,
      @NonNull ExerciseAnalysisByVideoView homeLayoutAnalysisByVideo,
      @NonNull ExerciseAnalysisKnowledgeExpandView homeLayoutAnalysisKnowledgeExpand,
      @NonNull ExerciseAnalysisAddNoteView viewAddNote) {
    this.rootView = rootView;
    this.analysisKnowledge = analysisKnowledge;
    this.homeLayoutAnalysisByVideo = homeLayoutAnalysisByVideo;
    this.homeLayoutAnalysisKnowledgeExpand = homeLayoutAnalysisKnowledgeExpand;
    this.viewAddNote = viewAddNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutExerciseFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. addView runs only when attachToParent is true, and then
   * parent must be non-null.
   */
  @NonNull
  public static ExerciseLayoutExerciseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_layout_exercise_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutExerciseFooterBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup. If only view_add_note is missing, the message names
    // view_add_note, the last of the four checks.
    missingId: {
      id = R.id.exercise_analysis_knowledge;
      ExerciseAnalysisKnowledgeView analysisKnowledge = rootView.findViewById(id);
      if (analysisKnowledge == null) {
        break missingId;
      }

      id = R.id.exercise_layout_analysis_by_video;
      ExerciseAnalysisByVideoView homeLayoutAnalysisByVideo = rootView.findViewById(id);
      if (homeLayoutAnalysisByVideo == null) {
        break missingId;
      }

      id = R.id.exercise_layout_analysis_knowledge_expand;
      ExerciseAnalysisKnowledgeExpandView homeLayoutAnalysisKnowledgeExpand = rootView.findViewById(id);
      if (homeLayoutAnalysisKnowledgeExpand == null) {
        break missingId;
      }

      id = R.id.view_add_note;
      ExerciseAnalysisAddNoteView viewAddNote = rootView.findViewById(id);
      if (viewAddNote == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all four views were found.
      return new ExerciseLayoutExerciseFooterBinding((RelativeLayout) rootView, analysisKnowledge,
          homeLayoutAnalysisByVideo, homeLayoutAnalysisKnowledgeExpand, viewAddNote);
    }
    // Reached only through a break; gives the failing ID as a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
