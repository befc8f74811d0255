/*
 * Wraps the normal webview layout, exposing only its LinearLayout root and binding no child views.
 * Bind does no ID lookups, so it cannot fail with a missing-view error; it only rejects null and
 * casts.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

import java.util.Objects;

public final class ExerciseActivityLayoutNormalWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ExerciseActivityLayoutNormalWebviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityLayoutNormalWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityLayoutNormalWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so bind gets the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.exercise_activity_layout_normal_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityLayoutNormalWebviewBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would accept null and return a holder with a null root,
    // since no child lookup exists to fail first.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout throws a ClassCastException.
    return new ExerciseActivityLayoutNormalWebviewBinding((LinearLayout) rootView);
  }
}
