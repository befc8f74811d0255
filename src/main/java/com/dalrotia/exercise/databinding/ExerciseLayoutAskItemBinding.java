/*
 * Wraps the exercise_layout_ask_item layout, a RelativeLayout root with a ShapeTextView and a
 * TextView. inflate builds the tree and bind resolves both children by id, failing with a
 * NullPointerException that names the first id not found.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ShapeTextView;

public final class ExerciseLayoutAskItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ShapeTextView tagView;

  /**
   * Arguments take tagView before infoText, the reverse of the field declarations, so positional
   * callers must follow this order.
   */
  public ExerciseLayoutAskItemBinding(@NonNull RelativeLayout root,
      @NonNull ShapeTextView tagView, @NonNull TextView infoText) {
    this.root = root;
    this.infoText = infoText;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutAskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutAskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_layout_ask_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutAskItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that was missing.
    int id;
    missingId: {
      // The tag is looked up first, so if both children are absent the error names shape_tag.
      id = R.id.shape_tag;
      ShapeTextView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_ask_info;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      return new ExerciseLayoutAskItemBinding((RelativeLayout) rootView, tagView, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
