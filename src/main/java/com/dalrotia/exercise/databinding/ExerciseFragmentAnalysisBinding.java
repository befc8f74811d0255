/*
 * Binds the exercise_fragment_analysis layout, a RelativeLayout root with an EViewErrorView and a
 * RecyclerView beneath it, so callers reach both as fields. inflate builds the tree and delegates
 * to bind, which looks up error_view first and recyclerView second and throws for the first one
 * absent.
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
import com.ui.libui.emptyview.EViewErrorView;

public final class ExerciseFragmentAnalysisBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EViewErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  public ExerciseFragmentAnalysisBinding(@NonNull RelativeLayout root,
      @NonNull EViewErrorView errorView, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseFragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives the inflated root rather than the parent;
    // attaching, when asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_fragment_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentAnalysisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked before recyclerView, so if both are absent the message names error_view.
      id = R.id.error_view;
      EViewErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed, so a wrong root type gives
      // ClassCastException rather than the missing-view error.
      return new ExerciseFragmentAnalysisBinding((RelativeLayout) rootView, errorView,
          recyclerView);
    }
    // The id left in id is the one whose lookup failed, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
