/*
 * Binds the exercise_fragment_single_option layout, a LinearLayout root that is also the
 * container, holding a plain View under holder_space and an options list. bind finds holder_space
 * and options in that order, then casts the root and passes it twice, so rootView and
 * containerLayout are the same object. A missing id becomes a NullPointerException carrying the
 * id's name.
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

public final class ExerciseFragmentSingleOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Typed as View, so the lookup accepts a view of any class under holder_space.
   */
  @NonNull
  public final View holderSpace;

  @NonNull
  public final RecyclerView options;

  /**
   * The parameters are ordered root, holder view, options, container, which is not the field
   * order.
   */
  public ExerciseFragmentSingleOptionBinding(@NonNull LinearLayout rootView,
      @NonNull View holderSpace, @NonNull RecyclerView options,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.holderSpace = holderSpace;
    this.options = options;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseFragmentSingleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentSingleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; attaching is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.exercise_fragment_single_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentSingleOptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.holder_space;
      View holderSpace = rootView.findViewById(id);
      if (holderSpace == null) {
        break missingId;
      }

      id = R.id.options;
      RecyclerView options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, and a root of another type throws
      // ClassCastException here.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new ExerciseFragmentSingleOptionBinding(containerLayout, holderSpace, options,
          containerLayout);
    }
    // Either holder_space or options, whichever failed first, is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
