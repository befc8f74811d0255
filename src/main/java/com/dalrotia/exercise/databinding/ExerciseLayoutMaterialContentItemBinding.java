/*
 * Gives typed access to the layout exercise_layout_material_content_item, whose root is a
 * LinearLayout that also serves as its content container. Both inflate methods end in bind. bind
 * finds the content and title TextViews by id and throws a NullPointerException naming the first
 * one that is absent.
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

public final class ExerciseLayoutMaterialContentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, because bind uses the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvMaterialContent;

  @NonNull
  public final TextView tvMaterialTitle;

  public ExerciseLayoutMaterialContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvMaterialContent,
      @NonNull TextView tvMaterialTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvMaterialContent = tvMaterialContent;
    this.tvMaterialTitle = tvMaterialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutMaterialContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutMaterialContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Attaching, if requested,
    // follows separately.
    View root = inflater.inflate(R.layout.exercise_layout_material_content_item, parent, false);
    // parent is dereferenced directly, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutMaterialContentItemBinding bind(@NonNull View rootView) {
    // The root doubles as the content layout, so it needs no lookup and can never be reported
    // missing. This cast runs before any lookup, so a root that is not a LinearLayout fails at
    // once with a ClassCastException.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    // Content is looked up before title, so if both are absent only tv_material_content is
    // reported.
    missingId: {
      id = R.id.tv_material_content;
      TextView tvMaterialContent = rootView.findViewById(id);
      if (tvMaterialContent == null) {
        break missingId;
      }

      id = R.id.tv_material_title;
      TextView tvMaterialTitle = rootView.findViewById(id);
      if (tvMaterialTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as contentLayout.
      return new ExerciseLayoutMaterialContentItemBinding((LinearLayout) rootView, contentLayout,
          tvMaterialContent, tvMaterialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
