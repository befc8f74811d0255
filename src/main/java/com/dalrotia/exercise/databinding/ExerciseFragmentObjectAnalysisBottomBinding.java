/*
 * Binds the exercise_fragment_object_analysis_bottom layout, a LinearLayout root holding one
 * required pager. Each inflate overload inflates the layout, optionally adds it to a parent, and
 * passes the result to bind. bind finds the pager by vp_object_pager and either returns a binding
 * or throws a NullPointerException naming the missing id.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ViewPagerFixed;

public final class ExerciseFragmentObjectAnalysisBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPagerFixed viewPager;

  public ExerciseFragmentObjectAnalysisBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseFragmentObjectAnalysisBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent with no attach gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentObjectAnalysisBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs. The optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.exercise_fragment_object_analysis_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentObjectAnalysisBottomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // With a single lookup, a break here can only carry vp_object_pager to the throw.
    missingId: {
      id = R.id.vp_object_pager;
      ViewPagerFixed viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a LinearLayout, even
      // though the pager was found.
      return new ExerciseFragmentObjectAnalysisBottomBinding((LinearLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
