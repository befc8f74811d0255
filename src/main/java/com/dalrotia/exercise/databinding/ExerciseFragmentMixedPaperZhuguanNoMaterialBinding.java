/*
 * Binds the exercise_fragment_mixed_paper_zhuguan_no_material layout: a LinearLayout root with a
 * placeholder view and a RecyclerView. inflate produces the root and passes it to bind. bind finds
 * both children by id and builds the binding only if both exist; otherwise it throws, naming the
 * first one that is absent.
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

public final class ExerciseFragmentMixedPaperZhuguanNoMaterialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as a plain View, so any kind of view carrying the place_holder id satisfies the lookup.
   */
  @NonNull
  public final View placeHolder;

  /**
   * Assigning the lookup result to a RecyclerView casts it. A view with this id that is not a
   * RecyclerView fails with a ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ExerciseFragmentMixedPaperZhuguanNoMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull View placeHolder, @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.placeHolder = placeHolder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseFragmentMixedPaperZhuguanNoMaterialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentMixedPaperZhuguanNoMaterialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToRoot is false so the inflated root, not
    // the parent, comes back for bind.
    View root = inflater.inflate(R.layout.exercise_fragment_mixed_paper_zhuguan_no_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentMixedPaperZhuguanNoMaterialBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // place_holder is checked before recyclerView, so it is the one reported when both are absent.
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

      // The root is cast to LinearLayout. If the layout's root were another type, this throws
      // after both lookups succeed.
      return new ExerciseFragmentMixedPaperZhuguanNoMaterialBinding((LinearLayout) rootView,
          placeHolder, recyclerView);
    }
    // id still holds the lookup that failed, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
