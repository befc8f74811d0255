/*
 * Holds typed references to the views of the exercise_layout_sso_upload_dialog layout. Callers
 * either inflate the layout, which then calls bind, or call bind on a view that is already
 * inflated. bind looks up six child views by id and passes them, with the root, to the
 * constructor. Because a binding is only built once every lookup succeeds, all of its fields are
 * non-null.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.MagicProgressCircle;
import com.dalrotia.view.widget.ShapeTextView;

public final class ExerciseLayoutSsoUploadDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout timeDownLayout;

  @NonNull
  public final ConstraintLayout uploadLayout;

  @NonNull
  public final ShapeTextView shapeText;

  @NonNull
  public final TextView currentProgressText;

  @NonNull
  public final TextView showTimeDownText;

  @NonNull
  public final MagicProgressCircle progressView;

  /**
   * Stores the views exactly as given and does no lookups or checks. Only bind ties the arguments
   * to one inflated layout, so calling this directly can mix views from different trees.
   */
  public ExerciseLayoutSsoUploadDialogBinding(@NonNull ConstraintLayout root,
      @NonNull RelativeLayout timeDownLayout, @NonNull ConstraintLayout uploadLayout,
      @NonNull ShapeTextView shapeText, @NonNull TextView currentProgressText,
      @NonNull TextView showTimeDownText, @NonNull MagicProgressCircle progressView) {
    this.root = root;
    this.timeDownLayout = timeDownLayout;
    this.uploadLayout = uploadLayout;
    this.shapeText = shapeText;
    this.currentProgressText = currentProgressText;
    this.showTimeDownText = showTimeDownText;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and does not attach. The root therefore gets no layout params from a
   * parent until some caller adds it to one.
   */
  @NonNull
  public static ExerciseLayoutSsoUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutSsoUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so attachToParent set to true needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.exercise_layout_sso_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutSsoUploadDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step sets id before it searches, so a break leaves id naming the first missing view in
    // this order: rl_time_down, rl_upload, shape_text, tv_current_progress, tv_show_time_down,
    // view_progress.
    missingId: {
      id = R.id.rl_time_down;
      RelativeLayout timeDownLayout = rootView.findViewById(id);
      if (timeDownLayout == null) {
        break missingId;
      }

      id = R.id.rl_upload;
      ConstraintLayout uploadLayout = rootView.findViewById(id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.shape_text;
      ShapeTextView shapeText = rootView.findViewById(id);
      if (shapeText == null) {
        break missingId;
      }

      id = R.id.tv_current_progress;
      TextView currentProgressText = rootView.findViewById(id);
      if (currentProgressText == null) {
        break missingId;
      }

      id = R.id.tv_show_time_down;
      TextView showTimeDownText = rootView.findViewById(id);
      if (showTimeDownText == null) {
        break missingId;
      }

      id = R.id.view_progress;
      MagicProgressCircle progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // The root is cast, not looked up. bind therefore needs a root that is a ConstraintLayout;
      // any other root type throws ClassCastException instead of the missing-view error.
      return new ExerciseLayoutSsoUploadDialogBinding((ConstraintLayout) rootView, timeDownLayout,
          uploadLayout, shapeText, currentProgressText, showTimeDownText, progressView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, so a missing shape_text is reported by its name in the layout rather than as a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
