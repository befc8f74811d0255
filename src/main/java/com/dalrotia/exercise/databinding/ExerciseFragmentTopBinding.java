/*
 * Wraps the inflated exercise_fragment_top layout so callers reach its accessory-file layout,
 * material text, nested video binding and root container through typed fields instead of repeated
 * lookups. Either inflate overload builds the view tree and then hands it to bind. bind looks up
 * every required child, checks each for null in a fixed order, and builds the instance only when
 * all are present. A missing child becomes a NullPointerException carrying the resource name of
 * the first absent id.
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
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;

public final class ExerciseFragmentTopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AccessoriesFileLayout accessoriesFileLayout;

  @NonNull
  public final TextView materialText;

  @NonNull
  public final ExerciseLayoutVideoBinding videoLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  public ExerciseFragmentTopBinding(@NonNull RelativeLayout rootView,
      @NonNull AccessoriesFileLayout accessoriesFileLayout, @NonNull TextView materialText,
      @NonNull ExerciseLayoutVideoBinding videoLayout, @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.accessoriesFileLayout = accessoriesFileLayout;
    this.materialText = materialText;
    this.videoLayout = videoLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // leaves the add to the explicit step below. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.exercise_fragment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_material_acc_file;
      AccessoriesFileLayout accessoriesFileLayout = rootView.findViewById(id);
      if (accessoriesFileLayout == null) {
        break missingId;
      }

      id = R.id.material;
      TextView materialText = rootView.findViewById(id);
      if (materialText == null) {
        break missingId;
      }

      id = R.id.rl_exercise_video;
      View videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives an existing view.
      ExerciseLayoutVideoBinding binding_videoLayout = ExerciseLayoutVideoBinding.bind(videoLayout);

      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new ExerciseFragmentTopBinding((RelativeLayout) rootView, accessoriesFileLayout,
          materialText, binding_videoLayout, containerLayout);
    }
    // Reached only through a break, with id holding the failing lookup. For example, if
    // ll_material_acc_file is found but material is absent, id is R.id.material and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
