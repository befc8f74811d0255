/*
 * Gives typed access to the layout exercise_layout_mock_report_head, whose root is a
 * ConstraintLayout holding an IconfontView, an EDownLoadView and a TextView. Both inflate methods
 * end in bind. bind looks up the three views by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.EDownLoadView;
import com.dalrotia.view.widget.IconfontView;

public final class ExerciseLayoutMockReportHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IconfontView ivImageBack;

  @NonNull
  public final EDownLoadView rlDownload;

  @NonNull
  public final TextView scoreReportAtyTitle;

  public ExerciseLayoutMockReportHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconfontView ivImageBack, @NonNull EDownLoadView rlDownload,
      @NonNull TextView scoreReportAtyTitle) {
    this.rootView = rootView;
    this.ivImageBack = ivImageBack;
    this.rlDownload = rlDownload;
    this.scoreReportAtyTitle = scoreReportAtyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutMockReportHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutMockReportHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.exercise_layout_mock_report_head, parent, false);
    // parent is used without a null check, so it is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutMockReportHeadBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that the error path can name the missing view.
    int id;
    // Each lookup assigns to a typed local. If iv_image_back is present but is not an
    // IconfontView, the assignment throws a ClassCastException instead of taking the missing-view
    // path.
    missingId: {
      id = R.id.iv_image_back;
      IconfontView ivImageBack = rootView.findViewById(id);
      if (ivImageBack == null) {
        break missingId;
      }

      id = R.id.rl_download;
      EDownLoadView rlDownload = rootView.findViewById(id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.score_report_aty_title;
      TextView scoreReportAtyTitle = rootView.findViewById(id);
      if (scoreReportAtyTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new ExerciseLayoutMockReportHeadBinding((ConstraintLayout) rootView, ivImageBack,
          rlDownload, scoreReportAtyTitle);
    }
    // Converts the id to its resource name so that the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
