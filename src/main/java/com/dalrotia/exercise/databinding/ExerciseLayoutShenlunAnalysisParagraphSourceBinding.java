/*
 * Wraps the view tree of the paragraph-source layout. inflate builds the tree from
 * R.layout.exercise_layout_shenlun_analysis_paragraph_source and hands its root to bind. bind
 * finds the label, content layout, title and title row by id and stores them with the root in
 * public final fields. The root must be a LinearLayout, and it is kept both as rootView and as
 * headerLayout.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseLayoutShenlunAnalysisParagraphSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sourceLabel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout titleLayout;

  public ExerciseLayoutShenlunAnalysisParagraphSourceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sourceLabel, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout headerLayout, @NonNull TextView titleText,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.sourceLabel = sourceLabel;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutShenlunAnalysisParagraphSourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the parent only supplies the root's layout params. addView
   * does the attaching, which means attachToParent as true needs a non-null parent.
   */
  @NonNull
  public static ExerciseLayoutShenlunAnalysisParagraphSourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_layout_shenlun_analysis_paragraph_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four ids are checked in order, and the first absent view stops the search. For example, if
   * paragraph_source_content_ll is missing, neither title id is looked up, and the content id is
   * the one reported.
   */
  @NonNull
  public static ExerciseLayoutShenlunAnalysisParagraphSourceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.paragraph_source;
      TextView sourceLabel = rootView.findViewById(id);
      if (sourceLabel == null) {
        break missingId;
      }

      id = R.id.paragraph_source_content_ll;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The header is the root itself. A root that is not a LinearLayout fails this cast with
      // ClassCastException before the title lookups.
      LinearLayout headerLayout = (LinearLayout) rootView;

      id = R.id.paragraph_source_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.paragraph_source_title_rl;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ExerciseLayoutShenlunAnalysisParagraphSourceBinding((LinearLayout) rootView,
          sourceLabel, contentLayout, headerLayout, titleText, titleLayout);
    }
    // Only a break reaches this line, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
