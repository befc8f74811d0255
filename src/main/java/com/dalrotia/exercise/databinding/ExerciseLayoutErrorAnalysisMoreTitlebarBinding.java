/*
 * Binds a title bar with a RelativeLayout root that holds two LinearLayouts, a back icon, position
 * and title texts, and a download view from another package. inflate builds the layout and passes
 * its root to bind. bind finds the six children in a fixed order and throws, naming the first
 * missing id. The root is exposed twice, as rootView and rootCopy, and both point to the same
 * object.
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
import com.dalrotia.practice.widget.EDownLoadView;

public final class ExerciseLayoutErrorAnalysisMoreTitlebarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout analysisCard;

  @NonNull
  public final LinearLayout analysisMore;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView currentPosition;

  @NonNull
  public final EDownLoadView downloadView;

  @NonNull
  public final TextView title;

  /**
   * Same RelativeLayout as rootView, since bind fills both from the one root view; changes made
   * through either are visible through the other.
   */
  @NonNull
  public final RelativeLayout rootCopy;

  public ExerciseLayoutErrorAnalysisMoreTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout analysisCard, @NonNull LinearLayout analysisMore,
      @NonNull ImageView back, @NonNull TextView currentPosition,
      @NonNull EDownLoadView downloadView, @NonNull TextView title,
      @NonNull RelativeLayout rootCopy) {
    this.rootView = rootView;
    this.analysisCard = analysisCard;
    this.analysisMore = analysisMore;
    this.back = back;
    this.currentPosition = currentPosition;
    this.downloadView = downloadView;
    this.title = title;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutErrorAnalysisMoreTitlebarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the view detached and without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutErrorAnalysisMoreTitlebarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its LayoutParams be built; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.exercise_layout_error_analysis_more_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutErrorAnalysisMoreTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the view it was seeking.
    missingId: {
      id = R.id.analysis_card;
      LinearLayout analysisCard = (LinearLayout) rootView.findViewById(id);
      if (analysisCard == null) {
        break missingId;
      }

      id = R.id.analysis_more;
      LinearLayout analysisMore = (LinearLayout) rootView.findViewById(id);
      if (analysisMore == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.currentPosition;
      TextView currentPosition = (TextView) rootView.findViewById(id);
      if (currentPosition == null) {
        break missingId;
      }

      id = R.id.rl_download;
      // The id is rl_download, but the view must be an EDownLoadView or a subclass, or the cast
      // throws ClassCastException.
      EDownLoadView downloadView = (EDownLoadView) rootView.findViewById(id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // No lookup happens here: rootCopy is the root itself, so it is never reported missing,
      // though a root that is not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout rootCopy = (RelativeLayout) rootView;

      return new ExerciseLayoutErrorAnalysisMoreTitlebarBinding((RelativeLayout) rootView,
          analysisCard, analysisMore, back, currentPosition, downloadView, title, rootCopy);
    }
    // Only the first missing view in lookup order is named; for example, a layout lacking both
    // title and back reports back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
