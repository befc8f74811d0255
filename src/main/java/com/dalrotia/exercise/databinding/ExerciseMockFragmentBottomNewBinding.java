/*
 * Turns the mock-exam bottom section into a holder of typed view references, with a scrolling
 * root. inflate builds the tree from the layout resource and passes its root to bind. bind looks
 * up an analysis frame, a recycler view and an inner content layout by id. If any is missing, bind
 * throws with that view's resource name, so all fields of an instance are non-null.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;

public final class ExerciseMockFragmentBottomNewBinding implements ViewBinding {
  /**
   * The root of this layout is a NestedScrollView, and getRoot returns it with that type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout analysisLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under the id root, so it is a child located by lookup, not the scroll view held in
   * rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public ExerciseMockFragmentBottomNewBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout analysisLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.analysisLayout = analysisLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseMockFragmentBottomNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseMockFragmentBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.exercise_mock_fragment_bottom_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseMockFragmentBottomNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flAnalysis;
      FrameLayout analysisLayout = rootView.findViewById(id);
      if (analysisLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked after the analysis frame and the recycler view, so when several views are missing
      // the error names the earliest in this order.
      id = R.id.root;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView, even
      // when all three lookups succeeded.
      return new ExerciseMockFragmentBottomNewBinding((NestedScrollView) rootView, analysisLayout,
          recyclerView, contentLayout);
    }
    // id holds the failed lookup's id. For example, if flAnalysis exists but recyclerView does
    // not, the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
