/*
 * Gives typed access to the layout exercise_layout_material_header, a LinearLayout root with one
 * title TextView. Both inflate methods end in bind, which throws a NullPointerException naming
 * material_header_title if that view is absent.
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

public final class ExerciseLayoutMaterialHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView materialHeaderTitle;

  public ExerciseLayoutMaterialHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView materialHeaderTitle) {
    this.rootView = rootView;
    this.materialHeaderTitle = materialHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutMaterialHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutMaterialHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root. The parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.exercise_layout_material_header, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutMaterialHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break from this block means material_header_title was not found.
    missingId: {
      id = R.id.material_header_title;
      TextView materialHeaderTitle = rootView.findViewById(id);
      if (materialHeaderTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the title is found.
      return new ExerciseLayoutMaterialHeaderBinding((LinearLayout) rootView,
          materialHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
