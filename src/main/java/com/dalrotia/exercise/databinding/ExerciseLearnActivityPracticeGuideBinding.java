/*
 * Holds the CirclePageIndicator and ViewPager of exercise_learn_activity_practice_guide under a
 * RelativeLayout root. Callers get a holder through inflate, which inflates and then calls bind,
 * or through bind on an existing tree. bind checks the indicator id before the pager id and throws
 * on the first one it cannot find. The holder only exposes the two views and does not connect
 * them.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrotia.exercise.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class ExerciseLearnActivityPracticeGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final ViewPager viewPager;

  public ExerciseLearnActivityPracticeGuideBinding(@NonNull RelativeLayout root,
      @NonNull CirclePageIndicator pageIndicator, @NonNull ViewPager viewPager) {
    this.root = root;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseLearnActivityPracticeGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLearnActivityPracticeGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_learn_activity_practice_guide, parent, false);
    // The view is added only when attachToParent is true, and bind then runs on the root, not on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLearnActivityPracticeGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path knows which view was absent.
      id = R.id.pager_indicator;
      CirclePageIndicator pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      // A view of another class under this id fails with ClassCastException at the typed
      // assignment.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Both views exist at this point; rootView itself must be a RelativeLayout for this cast.
      return new ExerciseLearnActivityPracticeGuideBinding((RelativeLayout) rootView, pageIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
