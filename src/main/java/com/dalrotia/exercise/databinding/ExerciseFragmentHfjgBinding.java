/*
 * Binds the exercise_fragment_hfjg layout: a LinearLayout root that holds a placeholder view and a
 * RecyclerView. inflate produces the root and passes it to bind. bind looks up the two child ids
 * and fails, naming the first one that is absent. The root is exposed twice, as root and as
 * container.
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

public final class ExerciseFragmentHfjgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View placeHolder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * container is never looked up by id; bind fills it with the root view itself, so it is the same
   * object as root.
   */
  @NonNull
  public final LinearLayout container;

  public ExerciseFragmentHfjgBinding(@NonNull LinearLayout rootView,
      @NonNull View placeHolder, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout container) {
    this.root = rootView;
    this.placeHolder = placeHolder;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseFragmentHfjgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentHfjgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_fragment_hfjg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentHfjgBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Only place_holder and recyclerView are checked, in that order; a missing place_holder is
    // reported even when recyclerView is also absent.
    missingId: {
      id = R.id.place_holder;
      View placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same cast is applied again for the root argument. If the root isn't a LinearLayout,
      // this throws a ClassCastException after both lookups have passed.
      LinearLayout container = (LinearLayout) rootView;

      return new ExerciseFragmentHfjgBinding((LinearLayout) rootView, placeHolder, recyclerView,
          container);
    }
    // id still holds the id of the lookup that broke out of the block, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
