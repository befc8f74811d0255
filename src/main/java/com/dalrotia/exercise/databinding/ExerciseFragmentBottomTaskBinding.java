/*
 * Binds the exercise_fragment_bottom_task layout, a NestedScrollView root wrapping a LinearLayout
 * with id ll_container. inflate builds the tree and delegates to bind, which finds ll_container
 * under the root, throws naming it if absent, and otherwise returns a binding whose getRoot gives
 * the scroll view.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseFragmentBottomTaskBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final LinearLayout llContainer;

  public ExerciseFragmentBottomTaskBinding(@NonNull NestedScrollView root,
      @NonNull LinearLayout llContainer) {
    this.root = root;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseFragmentBottomTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentBottomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attaching is done by hand so bind
    // receives the scroll view and not the parent.
    View root = inflater.inflate(R.layout.exercise_fragment_bottom_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentBottomTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException if the layout root is another type,
      // after the lookup has already passed.
      return new ExerciseFragmentBottomTaskBinding((NestedScrollView) rootView, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
