/*
 * Binds the analysis-content layout: inflates it, then resolves seven descendant views by id and
 * keeps them, with the root, in public final fields. The root LinearLayout is stored twice, as
 * rootView and as container, so both fields always refer to the same object. Construction runs
 * inflate, then bind, then the constructor; bind alone serves views inflated elsewhere. It throws
 * NullPointerException naming the first required id it cannot find instead of returning a partly
 * filled binding.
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

/**
 * 解析内容
 */
public final class ExerciseLayoutNewExerciseAnalysisAnalysisContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AccessoriesFileLayout accessoriesFile;

  @NonNull
  public final TextView analysisContent;

  @NonNull
  public final LinearLayout analysisContentContentLl;

  @NonNull
  public final ImageView analysisContentExpandArrow;

  @NonNull
  public final TextView analysisContentTitle;

  @NonNull
  public final RelativeLayout analysisContentTitleRl;

  /**
   * Same instance as rootView; bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerReference;

  /**
   * Parameter order differs from field order, with container fifth and accessoriesFile eighth, so
   * any caller, bind included, must pass arguments by this signature rather than by the field
   * list.
   */
  public ExerciseLayoutNewExerciseAnalysisAnalysisContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView analysisContent, @NonNull LinearLayout analysisContentContentLl,
      @NonNull ImageView analysisContentExpandArrow, @NonNull LinearLayout container,
      @NonNull TextView analysisContentTitle, @NonNull RelativeLayout analysisContentTitleRl,
      @NonNull AccessoriesFileLayout accessoriesFile, @NonNull LinearLayout containerReference) {
    this.rootView = rootView;
    this.accessoriesFile = accessoriesFile;
    this.analysisContent = analysisContent;
    this.analysisContentContentLl = analysisContentContentLl;
    this.analysisContentExpandArrow = analysisContentExpandArrow;
    this.analysisContentTitle = analysisContentTitle;
    this.analysisContentTitleRl = analysisContentTitleRl;
    this.container = container;
    this.containerReference = containerReference;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisAnalysisContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisAnalysisContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and the view is added below instead; the parent still
    // supplies layout params, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_layout_new_exercise_analysis_analysis_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutNewExerciseAnalysisAnalysisContentBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.analysis_content;
      TextView analysisContent = rootView.findViewById(id);
      if (analysisContent == null) {
        break missingId;
      }

      id = R.id.analysis_content_content_ll;
      LinearLayout analysisContentContentLl = rootView.findViewById(id);
      if (analysisContentContentLl == null) {
        break missingId;
      }

      id = R.id.analysis_content_expand_arrow;
      ImageView analysisContentExpandArrow = rootView.findViewById(id);
      if (analysisContentExpandArrow == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only if the first three views were found; for example, with
      // analysis_content missing the caller sees the missing-view NullPointerException instead.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.analysis_content_title;
      TextView analysisContentTitle = rootView.findViewById(id);
      if (analysisContentTitle == null) {
        break missingId;
      }

      id = R.id.analysis_content_title_rl;
      RelativeLayout analysisContentTitleRl = rootView.findViewById(id);
      if (analysisContentTitleRl == null) {
        break missingId;
      }

      id = R.id.ll_analysis_acc_file;
      AccessoriesFileLayout accessoriesFile = rootView.findViewById(id);
      if (accessoriesFile == null) {
        break missingId;
      }

      id = R.id.ll_container_reference;
      LinearLayout containerReference = rootView.findViewById(id);
      if (containerReference == null) {
        break missingId;
      }

      return new ExerciseLayoutNewExerciseAnalysisAnalysisContentBinding(container,
          analysisContent, analysisContentContentLl, analysisContentExpandArrow, container,
          analysisContentTitle, analysisContentTitleRl, accessoriesFile, containerReference);
    }
    // Reached only through a break, when id still holds the identifier of the lookup that failed;
    // getResourceName turns it into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
