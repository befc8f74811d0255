/*
 * Gives typed access to the views of the exercise_layout_sso_upload_hint layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and bind is the only place that looks views
 * up. It searches seven ids in a fixed order and builds the binding only when all seven are found.
 * Otherwise it throws, naming the first id that was not found, so a successful call always yields
 * a binding with no null fields.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ShapeTextView;

public final class ExerciseLayoutSsoUploadHintBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CheckBox checkboxNextHint;

  @NonNull
  public final View divideLine;

  @NonNull
  public final LinearLayout checkNextLayout;

  @NonNull
  public final RelativeLayout bottomContentLayout;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView titleHintText;

  @NonNull
  public final TextView uploadNoteText;

  /**
   * Keeps the references just as passed, with no checks. The fields are final, so a binding always
   * points at the views it was built with and cannot follow a re-inflated layout.
   */
  public ExerciseLayoutSsoUploadHintBinding(@NonNull RelativeLayout root,
      @NonNull CheckBox checkboxNextHint, @NonNull View divideLine,
      @NonNull LinearLayout checkNextLayout, @NonNull RelativeLayout bottomContentLayout,
      @NonNull ShapeTextView shapeTextView, @NonNull TextView titleHintText,
      @NonNull TextView uploadNoteText) {
    this.root = root;
    this.checkboxNextHint = checkboxNextHint;
    this.divideLine = divideLine;
    this.checkNextLayout = checkNextLayout;
    this.bottomContentLayout = bottomContentLayout;
    this.shapeTextView = shapeTextView;
    this.titleHintText = titleHintText;
    this.uploadNoteText = uploadNoteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Shortcut for inflating without a parent. The result stands alone and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ExerciseLayoutSsoUploadHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutSsoUploadHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. Attaching happens separately below, and only
    // after inflation has finished.
    View root = inflater.inflate(R.layout.exercise_layout_sso_upload_hint, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true; passing null here
      // fails on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutSsoUploadHintBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is left
    // holding the failing resource id, for example R.id.ll_check_next when the first two views
    // exist but that one does not.
    missingId: {
      id = R.id.checkbox_next_hint;
      CheckBox checkboxNextHint = rootView.findViewById(id);
      if (checkboxNextHint == null) {
        break missingId;
      }

      // The view bound from devide_line_know is typed as a plain View, so any view class is
      // accepted for this id.
      id = R.id.devide_line_know;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.ll_check_next;
      LinearLayout checkNextLayout = rootView.findViewById(id);
      if (checkNextLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_content;
      RelativeLayout bottomContentLayout = rootView.findViewById(id);
      if (bottomContentLayout == null) {
        break missingId;
      }

      id = R.id.shape_text_view;
      ShapeTextView shapeTextView = rootView.findViewById(id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView titleHintText = rootView.findViewById(id);
      if (titleHintText == null) {
        break missingId;
      }

      id = R.id.tv_upload_note;
      TextView uploadNoteText = rootView.findViewById(id);
      if (uploadNoteText == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the inflated root is not a RelativeLayout.
      // That check happens only after all seven lookups have passed.
      return new ExerciseLayoutSsoUploadHintBinding((RelativeLayout) rootView, checkboxNextHint,
          divideLine, checkNextLayout, bottomContentLayout, shapeTextView, titleHintText,
          uploadNoteText);
    }
    // Runs only when a lookup broke out of the block. The message carries the resource name of the
    // one missing id, not a list of every absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
