/*
 * Binds the exercise_fragment_practice_other_type_blank_layout layout, whose LinearLayout root
 * also serves as the container, together with one required text view. inflate feeds the new tree
 * to bind. bind looks up exercise_other_type, casts the root, and passes that same root object as
 * both rootView and containerLayout.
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

public final class ExerciseFragmentPracticeOtherTypeBlankLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView otherTypeText;

  /**
   * The parameters come in a different order than the fields: the text view sits between the two
   * layouts, so it must be passed second.
   */
  public ExerciseFragmentPracticeOtherTypeBlankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView otherTypeText, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.otherTypeText = otherTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseFragmentPracticeOtherTypeBlankLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentPracticeOtherTypeBlankLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root for bind; any attach to the
    // parent is done afterwards by addView.
    View root = inflater.inflate(R.layout.exercise_fragment_practice_other_type_blank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentPracticeOtherTypeBlankLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.exercise_other_type;
      TextView otherTypeText = rootView.findViewById(id);
      if (otherTypeText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so containerLayout never fails a null check. A
      // root of another type throws ClassCastException here instead of the missing-view exception.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // The same root object is passed twice, so rootView and containerLayout are always one view.
      return new ExerciseFragmentPracticeOtherTypeBlankLayoutBinding(containerLayout,
          otherTypeText, containerLayout);
    }
    // Only exercise_other_type can reach this point, since it is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
