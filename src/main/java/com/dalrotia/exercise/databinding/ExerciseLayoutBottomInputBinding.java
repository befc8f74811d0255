/*
 * Wraps the exercise_layout_bottom_input layout, a LinearLayout root with a TextView and a
 * ShapeTextView. inflate builds the tree and bind resolves the two children by id, throwing a
 * NullPointerException with the first missing id's resource name.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ShapeTextView;

public final class ExerciseLayoutBottomInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView inputView;

  @NonNull
  public final ShapeTextView shapeView;

  /**
   * When the binding is built by bind, inputLayout is the root itself, so root and inputLayout are
   * one view.
   */
  public ExerciseLayoutBottomInputBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout inputLayout, @NonNull TextView inputView,
      @NonNull ShapeTextView shapeView) {
    this.root = root;
    this.inputLayout = inputLayout;
    this.inputView = inputView;
    this.shapeView = shapeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_bottom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutBottomInputBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that was missing.
    LinearLayout inputLayout = (LinearLayout) rootView;
    // The root was cast before this block, so a root that is not a LinearLayout fails with
    // ClassCastException before either lookup; if both children are absent the message names
    // tv_input_view, the first looked up.
    int id;
    missingId: {
      id = R.id.tv_input_view;
      TextView inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.tv_shape_view;
      ShapeTextView shapeView = rootView.findViewById(id);
      if (shapeView == null) {
        break missingId;
      }

      return new ExerciseLayoutBottomInputBinding((LinearLayout) rootView, inputLayout, inputView,
          shapeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
