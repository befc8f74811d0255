/*
 * Binds the exercise_fragment_bottom layout, whose LinearLayout root holds a RecyclerView and a
 * plain View with id view. inflate creates the tree and hands it to bind, which looks up
 * recyclerView, then view, and throws naming whichever comes first among the missing.
 * contentLayout is not looked up by id: it is the root itself, so root and contentLayout always
 * refer to the same object.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseFragmentBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View view;

  public ExerciseFragmentBottomBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout contentLayout,
      @NonNull View view) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseFragmentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root; attaching is then done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_fragment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as contentLayout; this cast runs before view is looked up, so a root that
      // is not a LinearLayout throws ClassCastException even when view is also missing.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // If both recyclerView and view are absent, id still holds recyclerView from the first
      // break, so only that one is named.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ExerciseFragmentBottomBinding((LinearLayout) rootView, recyclerView, contentLayout,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
