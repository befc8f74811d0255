/*
 * Connects the exercise_layout_exercise_analysis_footer layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up thirteen views by ID in a fixed order and,
 * when all exist, constructs the binding with the root cast to LinearLayout. Several fields hold
 * custom view classes, so the layout must declare those exact classes, or subclasses, at those
 * IDs. An absent ID aborts binding with a NullPointerException that names it.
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

public final class ExerciseLayoutExerciseAnalysisFooterBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to LinearLayout, so the layout root must be that class
   * or a subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by exercise_analysis_by_video. analysisKnowledge and analysisKnowledgeExpand likewise
   * drop the exercise_ prefix of their IDs, so search by ID, not field name, when matching these
   * fields to the layout.
   */
  @NonNull
  public final ExerciseAnalysisByVideoView analysisByVideo;

  @NonNull
  public final ExerciseAnalysisKnowledgeView analysisKnowledge;

  @NonNull
  public final ExerciseAnalysisKnowledgeExpandView analysisKnowledgeExpand;

  /**
   * From here to tvUseTime the IDs are camelCase and equal the field names; viewAddNote is found
   * by view_add_note.
   */
  @NonNull
  public final ImageView ivReferenceExpandArrow;

  @NonNull
  public final LinearLayout llAnswerUseTime;

  @NonNull
  public final LinearLayout llReferenceAnswer;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAnswerContrast;

  @NonNull
  public final TextView tvErrorProneOption;

  @NonNull
  public final TextView tvReferenceAnswerContent;

  @NonNull
  public final TextView tvReferenceAnswerTitle;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final ExerciseAnalysisAddNoteView viewAddNote;

  /**
   * Plain assignment. Six parameters are TextView, so swapping two of them compiles but binds the
   * wrong text fields.
   */
  public ExerciseLayoutExerciseAnalysisFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ExerciseAnalysisByVideoView analysisByVideo,
      @NonNull ExerciseAnalysisKnowledgeView analysisKnowledge,
      @NonNull ExerciseAnalysisKnowledgeExpandView analysisKnowledgeExpand,
      @NonNull ImageView ivReferenceExpandArrow, @NonNull LinearLayout llAnswerUseTime,
      @NonNull LinearLayout llReferenceAnswer, @NonNull TextView tvAccuracy,
      @NonNull TextView tvAnswerContrast, @NonNull TextView tvErrorProneOption,
      @NonNull TextView tvReferenceAnswerContent, @NonNull TextView tvReferenceAnswerTitle,
      @NonNull TextView tvUseTime, @NonNull ExerciseAnalysisAddNoteView viewAddNote) {
    this.rootView = rootView;
    this.analysisByVideo = analysisByVideo;
    this.analysisKnowledge = analysisKnowledge;
    this.analysisKnowledgeExpand = analysisKnowledgeExpand;
    this.ivReferenceExpandArrow = ivReferenceExpandArrow;
    this.llAnswerUseTime = llAnswerUseTime;
    this.llReferenceAnswer = llReferenceAnswer;
    this.tvAccuracy = tvAccuracy;
    this.tvAnswerContrast = tvAnswerContrast;
    this.tvErrorProneOption = tvErrorProneOption;
    this.tvReferenceAnswerContent = tvReferenceAnswerContent;
    this.tvReferenceAnswerTitle = tvReferenceAnswerTitle;
    this.tvUseTime = tvUseTime;
    this.viewAddNote = viewAddNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutExerciseAnalysisFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. The root is attached by addView only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ExerciseLayoutExerciseAnalysisFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_layout_exercise_analysis_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutExerciseAnalysisFooterBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the first missing
    // view in this order. For example, with tvAccuracy and tvUseTime both absent, the message
    // names tvAccuracy.
    missingId: {
      id = R.id.exercise_analysis_by_video;
      // findViewById takes its type from the assignment, so a view with this ID but an unrelated
      // class throws ClassCastException rather than reaching the null check.
      ExerciseAnalysisByVideoView analysisByVideo = rootView.findViewById(id);
      if (analysisByVideo == null) {
        break missingId;
      }

      id = R.id.exercise_analysis_knowledge;
      ExerciseAnalysisKnowledgeView analysisKnowledge = rootView.findViewById(id);
      if (analysisKnowledge == null) {
        break missingId;
      }

      id = R.id.exercise_analysis_knowledge_expand;
      ExerciseAnalysisKnowledgeExpandView analysisKnowledgeExpand = rootView.findViewById(id);
      if (analysisKnowledgeExpand == null) {
        break missingId;
      }

      id = R.id.ivReferenceExpandArrow;
      ImageView ivReferenceExpandArrow = rootView.findViewById(id);
      if (ivReferenceExpandArrow == null) {
        break missingId;
      }

      id = R.id.llAnswerUseTime;
      LinearLayout llAnswerUseTime = rootView.findViewById(id);
      if (llAnswerUseTime == null) {
        break missingId;
      }

      id = R.id.llReferenceAnswer;
      LinearLayout llReferenceAnswer = rootView.findViewById(id);
      if (llReferenceAnswer == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      TextView tvAccuracy = rootView.findViewById(id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tvAnswerContrast;
      TextView tvAnswerContrast = rootView.findViewById(id);
      if (tvAnswerContrast == null) {
        break missingId;
      }

      id = R.id.tvErrorProneOption;
      TextView tvErrorProneOption = rootView.findViewById(id);
      if (tvErrorProneOption == null) {
        break missingId;
      }

      id = R.id.tvReferenceAnswerContent;
      TextView tvReferenceAnswerContent = rootView.findViewById(id);
      if (tvReferenceAnswerContent == null) {
        break missingId;
      }

      id = R.id.tvReferenceAnswerTitle;
      TextView tvReferenceAnswerTitle = rootView.findViewById(id);
      if (tvReferenceAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = rootView.findViewById(id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.view_add_note;
      ExerciseAnalysisAddNoteView viewAddNote = rootView.findViewById(id);
      if (viewAddNote == null) {
        break missingId;
      }

      // All thirteen lookups passed; the root is cast only at this point.
      return new ExerciseLayoutExerciseAnalysisFooterBinding((LinearLayout) rootView,
          analysisByVideo, analysisKnowledge, analysisKnowledgeExpand, ivReferenceExpandArrow,
          llAnswerUseTime, llReferenceAnswer, tvAccuracy, tvAnswerContrast, tvErrorProneOption,
          tvReferenceAnswerContent, tvReferenceAnswerTitle, tvUseTime, viewAddNote);
    }
    // Reached only by a break; converts the int ID to its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
