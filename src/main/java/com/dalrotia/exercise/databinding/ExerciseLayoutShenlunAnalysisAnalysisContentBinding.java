/*
 * Wraps the view tree of the analysis-content layout. inflate builds the tree from
 * R.layout.exercise_layout_shenlun_analysis_analysis_content and hands its root to bind. bind
 * looks up each required child by id and passes the views to the constructor, which keeps them in
 * public final fields. The root must be a LinearLayout, and it is stored both as rootView and as
 * headerLayout, so those two fields point to the same object. Callers may skip inflate and call
 * bind on a tree they already have, as long as every id bind checks is present under that root.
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

public final class ExerciseLayoutShenlunAnalysisAnalysisContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView analysisContentLabel;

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
  public final AccessoriesFileLayout accessoriesFile;

  @NonNull
  public final LinearLayout referenceContainer;

  public ExerciseLayoutShenlunAnalysisAnalysisContentBinding(
      @NonNull LinearLayout rootView, @NonNull TextView analysisContentLabel,
      @NonNull LinearLayout contentLayout, @NonNull ImageView expandArrow,
      @NonNull LinearLayout headerLayout, @NonNull TextView titleText,
      @NonNull RelativeLayout titleLayout, @NonNull AccessoriesFileLayout accessoriesFile,
      @NonNull LinearLayout referenceContainer) {
    this.rootView = rootView;
    this.analysisContentLabel = analysisContentLabel;
    this.contentLayout = contentLayout;
    this.expandArrow = expandArrow;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.accessoriesFile = accessoriesFile;
    this.referenceContainer = referenceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root gets no layout
   * params from a parent until someone adds it to one.
   */
  @NonNull
  public static ExerciseLayoutShenlunAnalysisAnalysisContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are built for it, because the
   * inflater is always told not to attach. Attachment happens through addView below, so passing
   * attachToParent as true with a null parent ends in a NullPointerException at that call.
   */
  @NonNull
  public static ExerciseLayoutShenlunAnalysisAnalysisContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_layout_shenlun_analysis_analysis_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first view that is absent. For example, if the
   * expand arrow is missing, id still holds R.id.analysis_content_expand_arrow when the block is
   * left. The title and the later views are never searched, and that arrow id is the one named in
   * the exception.
   */
  @NonNull
  public static ExerciseLayoutShenlunAnalysisAnalysisContentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.analysis_content;
      TextView analysisContentLabel = rootView.findViewById(id);
      if (analysisContentLabel == null) {
        break missingId;
      }

      id = R.id.analysis_content_content_ll;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.analysis_content_expand_arrow;
      ImageView expandArrow = rootView.findViewById(id);
      if (expandArrow == null) {
        break missingId;
      }

      // No lookup is needed here because the header is the root itself. If the root is not a
      // LinearLayout, this cast throws ClassCastException before any later id is checked.
      LinearLayout headerLayout = (LinearLayout) rootView;

      id = R.id.analysis_content_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.analysis_content_title_rl;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ll_analysis_acc_file;
      AccessoriesFileLayout accessoriesFile = rootView.findViewById(id);
      if (accessoriesFile == null) {
        break missingId;
      }

      id = R.id.ll_container_reference;
      LinearLayout referenceContainer = rootView.findViewById(id);
      if (referenceContainer == null) {
        break missingId;
      }

      return new ExerciseLayoutShenlunAnalysisAnalysisContentBinding((LinearLayout) rootView,
          analysisContentLabel, contentLayout, expandArrow, headerLayout, titleText, titleLayout,
          accessoriesFile, referenceContainer);
    }
    // This line is reached only through a break, since a full pass returns inside the block. So id
    // names the view whose lookup just returned null, and getResourceName turns it into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
