/*
 * Binds exercise_subject_no_material_fragment, a LinearLayout root with a plain View and a
 * RecyclerView. inflate creates the hierarchy, optionally adds it to a parent, and passes it to
 * bind. bind finds both children by id and throws NullPointerException naming the first id not
 * found.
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

public final class ExerciseSubjectNoMaterialFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Held as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View holderSpace;

  @NonNull
  public final RecyclerView recyclerView;

  public ExerciseSubjectNoMaterialFragmentBinding(@NonNull LinearLayout root,
      @NonNull View holderSpace, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.holderSpace = holderSpace;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseSubjectNoMaterialFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseSubjectNoMaterialFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach, so it returns this root rather than the parent.
    View root = inflater.inflate(R.layout.exercise_subject_no_material_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseSubjectNoMaterialFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.holder_space;
      View holderSpace = rootView.findViewById(id);
      if (holderSpace == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException unless rootView is a LinearLayout.
      return new ExerciseSubjectNoMaterialFragmentBinding((LinearLayout) rootView, holderSpace,
          recyclerView);
    }
    // id still holds the failing lookup, which is holder_space when both children are absent,
    // since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
