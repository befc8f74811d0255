/*
 * Binds a list item with a LinearLayout root and two TextViews, one for a description and one for
 * a selection. Both inflate overloads feed bind, which finds the two children in order and throws
 * naming the first one missing.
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

public final class ExerciseLayoutAnalysisListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView selectText;

  public ExerciseLayoutAnalysisListItemBinding(@NonNull LinearLayout root,
      @NonNull TextView describeText, @NonNull TextView selectText) {
    this.root = root;
    this.describeText = describeText;
    this.selectText = selectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLayoutAnalysisListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attaching off, so the item root has no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutAnalysisListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, then attaches by hand. When rows are
    // created for a list, the flag is normally false so that the list manages attachment itself.
    View root = inflater.inflate(R.layout.exercise_layout_analysis_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutAnalysisListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // If tv_mypaper_exercise_describle is missing, id still holds it when the break jumps to the
    // throw; if only tv_mypaper_exercise_select is missing, that one is reported instead.
    missingId: {
      id = R.id.tv_mypaper_exercise_describle;
      TextView describeText = (TextView) rootView.findViewById(id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tv_mypaper_exercise_select;
      TextView selectText = (TextView) rootView.findViewById(id);
      if (selectText == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new ExerciseLayoutAnalysisListItemBinding((LinearLayout) rootView, describeText,
          selectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
