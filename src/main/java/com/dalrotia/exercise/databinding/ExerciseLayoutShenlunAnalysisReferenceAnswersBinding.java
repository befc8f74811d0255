/*
 * Gives typed access to the views of the exercise_layout_shenlun_analysis_reference_answers
 * layout, so callers can reach them without their own findViewById calls. Both inflate overloads
 * finish in bind, and within this class bind is the only caller of the constructor. As a result,
 * an instance built through inflate or bind exists only when every required view was found. The
 * layout root must be a LinearLayout, and it is stored twice: as rootView and as
 * referenceAnswersLl.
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

public final class ExerciseLayoutShenlunAnalysisReferenceAnswersBinding implements ViewBinding {
  /**
   * Same object as referenceAnswersLl, since bind casts the one root view for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AccessoriesFileLayout llReferenceAnswersAccFile;

  @NonNull
  public final TextView referenceAnswers;

  @NonNull
  public final LinearLayout referenceAnswersContentLl;

  @NonNull
  public final ImageView referenceAnswersExpandArrow;

  @NonNull
  public final LinearLayout referenceAnswersLl;

  @NonNull
  public final TextView referenceAnswersTitle;

  @NonNull
  public final RelativeLayout referenceAnswersTitleRl;

  public ExerciseLayoutShenlunAnalysisReferenceAnswersBinding(@NonNull LinearLayout rootView,
      @NonNull AccessoriesFileLayout llReferenceAnswersAccFile,
      @NonNull TextView referenceAnswers, @NonNull LinearLayout referenceAnswersContentLl,
      @NonNull ImageView referenceAnswersExpandArrow, @NonNull LinearLayout referenceAnswersLl,
      @NonNull TextView referenceAnswersTitle, @NonNull RelativeLayout referenceAnswersTitleRl) {
    this.rootView = rootView;
    this.llReferenceAnswersAccFile = llReferenceAnswersAccFile;
    this.referenceAnswers = referenceAnswers;
    this.referenceAnswersContentLl = referenceAnswersContentLl;
    this.referenceAnswersExpandArrow = referenceAnswersExpandArrow;
    this.referenceAnswersLl = referenceAnswersLl;
    this.referenceAnswersTitle = referenceAnswersTitle;
    this.referenceAnswersTitleRl = referenceAnswersTitleRl;
  }

  /**
   * Returns the LinearLayout that bind received, which is also referenceAnswersLl.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisReferenceAnswersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisReferenceAnswersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false and done below, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.exercise_layout_shenlun_analysis_reference_answers, parent, false);
    if (attachToParent) {
      // The parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisReferenceAnswersBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each step sets id before searching. When a check breaks out, id still holds the view that
      // was not found. findViewById searches rootView and all its descendants.
      id = R.id.ll_reference_answers_acc_file;
      AccessoriesFileLayout llReferenceAnswersAccFile = rootView.findViewById(id);
      if (llReferenceAnswersAccFile == null) {
        break missingId;
      }

      id = R.id.reference_answers;
      TextView referenceAnswers = rootView.findViewById(id);
      if (referenceAnswers == null) {
        break missingId;
      }

      id = R.id.reference_answers_content_ll;
      LinearLayout referenceAnswersContentLl = rootView.findViewById(id);
      if (referenceAnswersContentLl == null) {
        break missingId;
      }

      id = R.id.reference_answers_expand_arrow;
      ImageView referenceAnswersExpandArrow = rootView.findViewById(id);
      if (referenceAnswersExpandArrow == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast. A root that is not a LinearLayout throws
      // ClassCastException here, after four lookups succeeded and before the two title lookups
      // run.
      LinearLayout referenceAnswersLl = (LinearLayout) rootView;

      id = R.id.reference_answers_title;
      TextView referenceAnswersTitle = rootView.findViewById(id);
      if (referenceAnswersTitle == null) {
        break missingId;
      }

      id = R.id.reference_answers_title_rl;
      RelativeLayout referenceAnswersTitleRl = rootView.findViewById(id);
      if (referenceAnswersTitleRl == null) {
        break missingId;
      }

      return new ExerciseLayoutShenlunAnalysisReferenceAnswersBinding((LinearLayout) rootView,
          llReferenceAnswersAccFile, referenceAnswers, referenceAnswersContentLl,
          referenceAnswersExpandArrow, referenceAnswersLl, referenceAnswersTitle,
          referenceAnswersTitleRl);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing reference_answers_title gives a message ending in id/reference_answers_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
