/*
 * Binds the analysis screen for an exercise. The LinearLayout root holds four custom analysis
 * views (video, knowledge, knowledge expand, my answer), a note view, a reference-answer block
 * with an expand arrow, and text views for accuracy, answer contrast, error-prone option and time
 * used. Both inflate overloads produce a view tree and pass it to bind, which looks up fourteen
 * children in a fixed order and stops at the first one that is absent. The constructor only stores
 * what it is given, so bind is where the layout's shape is enforced; callers then read the public
 * final fields.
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
import com.dalrotia.exercise.newExercise.modelView.ExerciseAnalysisMyAnswerView;
import com.dalrotia.practice.widget.exercise.ExerciseAnalysisAddNoteView;

public final class ExerciseLayoutAnalysisFragmentBinding implements ViewBinding {
  /**
   * The inflated root itself. bind casts it to LinearLayout, so the layout must have a
   * LinearLayout at its top.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ExerciseAnalysisByVideoView analysisByVideo;

  @NonNull
  public final ExerciseAnalysisKnowledgeView knowledgeView;

  @NonNull
  public final ExerciseAnalysisKnowledgeExpandView knowledgeExpandView;

  @NonNull
  public final ExerciseAnalysisMyAnswerView myAnswerView;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final LinearLayout answerUseTimeLayout;

  @NonNull
  public final LinearLayout referenceAnswerLayout;

  @NonNull
  public final TextView accuracyText;

  @NonNull
  public final TextView answerContrastText;

  @NonNull
  public final TextView errorProneOptionText;

  @NonNull
  public final TextView referenceAnswerContentText;

  @NonNull
  public final TextView referenceAnswerTitleText;

  @NonNull
  public final TextView useTimeText;

  @NonNull
  public final ExerciseAnalysisAddNoteView addNoteView;

  public ExerciseLayoutAnalysisFragmentBinding(@NonNull LinearLayout root,
      @NonNull ExerciseAnalysisByVideoView analysisByVideo,
      @NonNull ExerciseAnalysisKnowledgeView knowledgeView,
      @NonNull ExerciseAnalysisKnowledgeExpandView knowledgeExpandView,
      @NonNull ExerciseAnalysisMyAnswerView myAnswerView, @NonNull ImageView expandArrow,
      @NonNull LinearLayout answerUseTimeLayout, @NonNull LinearLayout referenceAnswerLayout,
      @NonNull TextView accuracyText, @NonNull TextView answerContrastText,
      @NonNull TextView errorProneOptionText, @NonNull TextView referenceAnswerContentText,
      @NonNull TextView referenceAnswerTitleText, @NonNull TextView useTimeText,
      @NonNull ExerciseAnalysisAddNoteView addNoteView) {
    this.root = root;
    this.analysisByVideo = analysisByVideo;
    this.knowledgeView = knowledgeView;
    this.knowledgeExpandView = knowledgeExpandView;
    this.myAnswerView = myAnswerView;
    this.expandArrow = expandArrow;
    this.answerUseTimeLayout = answerUseTimeLayout;
    this.referenceAnswerLayout = referenceAnswerLayout;
    this.accuracyText = accuracyText;
    this.answerContrastText = answerContrastText;
    this.errorProneOptionText = errorProneOptionText;
    this.referenceAnswerContentText = referenceAnswerContentText;
    this.referenceAnswerTitleText = referenceAnswerTitleText;
    this.useTimeText = useTimeText;
    this.addNoteView = addNoteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attaching turned off. The result is
    // detached, and its root has no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets a non-null parent supply layout
    // parameters without attaching twice. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.exercise_layout_analysis_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutAnalysisFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // The labeled block stands in for a shared error path: each failed lookup breaks out to the
    // same throw, and the last value stored in id identifies the failure.
    missingId: {
      // Lookups run in the order of the arguments the constructor takes, and the first missing one
      // ends the search. For example, a layout without exercise_analysis_knowledge stops at the
      // second lookup even if later views are also missing, and only that ID is reported.
      id = R.id.exercise_analysis_by_video;
      ExerciseAnalysisByVideoView analysisByVideo = (ExerciseAnalysisByVideoView) rootView.findViewById(id);
      if (analysisByVideo == null) {
        break missingId;
      }

      id = R.id.exercise_analysis_knowledge;
      ExerciseAnalysisKnowledgeView knowledgeView = (ExerciseAnalysisKnowledgeView) rootView.findViewById(id);
      if (knowledgeView == null) {
        break missingId;
      }

      id = R.id.exercise_analysis_knowledge_expand;
      // Each cast assumes the view carrying this ID has the declared class. A view of another
      // class throws a ClassCastException, which is not turned into the missing-view message.
      ExerciseAnalysisKnowledgeExpandView knowledgeExpandView = (ExerciseAnalysisKnowledgeExpandView) rootView.findViewById(id);
      if (knowledgeExpandView == null) {
        break missingId;
      }

      id = R.id.exercise_analysis_my_answer;
      ExerciseAnalysisMyAnswerView myAnswerView = (ExerciseAnalysisMyAnswerView) rootView.findViewById(id);
      if (myAnswerView == null) {
        break missingId;
      }

      // From here on, the IDs use camel-case names, unlike the snake-case ones above. The name
      // each lookup reports is whatever getResourceName returns for that ID.
      id = R.id.ivReferenceExpandArrow;
      ImageView expandArrow = (ImageView) rootView.findViewById(id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.llAnswerUseTime;
      LinearLayout answerUseTimeLayout = (LinearLayout) rootView.findViewById(id);
      if (answerUseTimeLayout == null) {
        break missingId;
      }

      id = R.id.llReferenceAnswer;
      LinearLayout referenceAnswerLayout = (LinearLayout) rootView.findViewById(id);
      if (referenceAnswerLayout == null) {
        break missingId;
      }

      id = R.id.tvAccuracy;
      TextView accuracyText = (TextView) rootView.findViewById(id);
      if (accuracyText == null) {
        break missingId;
      }

      id = R.id.tvAnswerContrast;
      TextView answerContrastText = (TextView) rootView.findViewById(id);
      if (answerContrastText == null) {
        break missingId;
      }

      id = R.id.tvErrorProneOption;
      TextView errorProneOptionText = (TextView) rootView.findViewById(id);
      if (errorProneOptionText == null) {
        break missingId;
      }

      id = R.id.tvReferenceAnswerContent;
      TextView referenceAnswerContentText = (TextView) rootView.findViewById(id);
      if (referenceAnswerContentText == null) {
        break missingId;
      }

      id = R.id.tvReferenceAnswerTitle;
      TextView referenceAnswerTitleText = (TextView) rootView.findViewById(id);
      if (referenceAnswerTitleText == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView useTimeText = (TextView) rootView.findViewById(id);
      if (useTimeText == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all fourteen children were found.
      id = R.id.view_add_note;
      ExerciseAnalysisAddNoteView addNoteView = (ExerciseAnalysisAddNoteView) rootView.findViewById(id);
      if (addNoteView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Several share a type
      // (LinearLayout, TextView), so swapping two of them would compile but bind the wrong views.
      return new ExerciseLayoutAnalysisFragmentBinding((LinearLayout) rootView, analysisByVideo,
          knowledgeView, knowledgeExpandView, myAnswerView, expandArrow, answerUseTimeLayout,
          referenceAnswerLayout, accuracyText, answerContrastText, errorProneOptionText,
          referenceAnswerContentText, referenceAnswerTitleText, useTimeText, addNoteView);
    }
    // A break is the only way to reach this line, and every break follows an assignment to id,
    // which is why Java accepts reading id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
