/*
 * Binds the fragment_subjective_no_material layout: its RelativeLayout root plus holderSpace and
 * recyclerView. inflate inflates the layout and passes the root to bind, which looks up both
 * children by id and throws with the resource name of the first one it does not find.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class FragmentSubjectiveNoMaterialBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view type carrying holder_space satisfies the lookup.
   */
  @NonNull
  public final View holderSpace;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSubjectiveNoMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull View holderSpace, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.holderSpace = holderSpace;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectiveNoMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectiveNoMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params; addView attaches the root when
    // asked, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subjective_no_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectiveNoMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id naming the missing view; success returns from inside the
    // block.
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

      // Cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentSubjectiveNoMaterialBinding((RelativeLayout) rootView, holderSpace, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
