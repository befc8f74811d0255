/*
 * Binds the layout_document_item layout, whose ShapeBackGroundView root also serves as
 * containerView, along with an ImageView and a TextView. inflate inflates the layout and hands the
 * root to bind. bind looks up iv_type and then tv_document_name, and throws naming the first of
 * those it cannot find.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ShapeBackGroundView;

public final class LayoutDocumentItemBinding implements ViewBinding {
  @NonNull
  public final ShapeBackGroundView rootView;

  /**
   * Refers to the same view as rootView, because bind assigns the cast root here instead of a
   * looked-up child.
   */
  @NonNull
  public final ShapeBackGroundView containerView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDocumentName;

  public LayoutDocumentItemBinding(@NonNull ShapeBackGroundView rootView,
      @NonNull ShapeBackGroundView containerView, @NonNull ImageView ivType,
      @NonNull TextView tvDocumentName) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.ivType = ivType;
    this.tvDocumentName = tvDocumentName;
  }

  @Override
  @NonNull
  public ShapeBackGroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only contributes layout params; the addView below
    // does the attaching, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root must be a ShapeBackGroundView, or this cast throws ClassCastException before any
      // id lookup runs.
      ShapeBackGroundView containerView = (ShapeBackGroundView) rootView;

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_document_name;
      TextView tvDocumentName = rootView.findViewById(id);
      if (tvDocumentName == null) {
        break missingId;
      }

      return new LayoutDocumentItemBinding((ShapeBackGroundView) rootView, containerView, ivType,
          tvDocumentName);
    }
    // For example, with iv_type present but tv_document_name absent, id holds
    // R.id.tv_document_name and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
