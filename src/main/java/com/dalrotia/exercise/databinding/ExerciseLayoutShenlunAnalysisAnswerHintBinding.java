/*
 * Wraps the view tree of the answer-hint layout. inflate builds the tree from
 * R.layout.exercise_layout_shenlun_analysis_answer_hint and hands its root to bind. bind resolves
 * the label, content layout, expand arrow, title, title row, idea container and tip attachment
 * layout by id, then passes them to the constructor as public final fields. The root must be a
 * LinearLayout, and it serves as both rootView and headerLayout, so those two fields refer to one
 * object. bind can also be called directly on a tree the caller already built.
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

public final class ExerciseLayoutShenlunAnalysisAnswerHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView answerHintLabel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout ideaContainer;

  @NonNull
  public final AccessoriesFileLayout tipAccessoriesFile;

  public ExerciseLayoutShenlunAnalysisAnswerHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerHintLabel, @NonNull LinearLayout contentLayout,
      @NonNull ImageView expandArrow, @NonNull LinearLayout headerLayout,
      @NonNull TextView titleText, @NonNull RelativeLayout titleLayout,
      @NonNull LinearLayout ideaContainer, @NonNull AccessoriesFileLayout tipAccessoriesFile) {
    this.rootView = rootView;
    this.answerHintLabel = answerHintLabel;
    this.contentLayout = contentLayout;
    this.expandArrow = expandArrow;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.ideaContainer = ideaContainer;
    this.tipAccessoriesFile = tipAccessoriesFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ExerciseLayoutShenlunAnalysisAnswerHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. The parent only supplies layout params for the root,
   * and addView does the attaching, so attachToParent as true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ExerciseLayoutShenlunAnalysisAnswerHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_layout_shenlun_analysis_answer_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven ids are searched in this order. If ll_container_idea is missing, the search stops there
   * and ll_tip_acc_file is never looked up. The exception then names ll_container_idea, even if
   * the tip view is missing too.
   */
  @NonNull
  public static ExerciseLayoutShenlunAnalysisAnswerHintBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.answer_hint;
      TextView answerHintLabel = rootView.findViewById(id);
      if (answerHintLabel == null) {
        break missingId;
      }

      id = R.id.answer_hint_content_ll;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.answer_hint_expand_arrow;
      ImageView expandArrow = rootView.findViewById(id);
      if (expandArrow == null) {
        break missingId;
      }

      // The header is taken from the root rather than looked up by id. A root that is not a
      // LinearLayout fails this cast with ClassCastException before the title lookups.
      LinearLayout headerLayout = (LinearLayout) rootView;

      id = R.id.answer_hint_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.answer_hint_title_rl;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ll_container_idea;
      LinearLayout ideaContainer = rootView.findViewById(id);
      if (ideaContainer == null) {
        break missingId;
      }

      id = R.id.ll_tip_acc_file;
      AccessoriesFileLayout tipAccessoriesFile = rootView.findViewById(id);
      if (tipAccessoriesFile == null) {
        break missingId;
      }

      return new ExerciseLayoutShenlunAnalysisAnswerHintBinding((LinearLayout) rootView,
          answerHintLabel, contentLayout, expandArrow, headerLayout, titleText, titleLayout,
          ideaContainer, tipAccessoriesFile);
    }
    // Reached only by a break, so id is the last id assigned, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
