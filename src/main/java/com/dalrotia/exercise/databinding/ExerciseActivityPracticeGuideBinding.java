/*
 * Binds the guide screen layout, which exposes a CirclePageIndicator and a ViewPager under a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind finds both ids in
 * order and throws NullPointerException naming whichever id is absent first.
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

public final class ExerciseActivityPracticeGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator pagerIndicator;

  @NonNull
  public final ViewPager viewPager;

  public ExerciseActivityPracticeGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator pagerIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pagerIndicator = pagerIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityPracticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityPracticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching, when asked for, happens by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_activity_practice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityPracticeGuideBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error message below.
    int id;
    // If pager_indicator is absent, the block exits with id still set to it, and viewPager is
    // never looked up.
    missingId: {
      id = R.id.pager_indicator;
      CirclePageIndicator pagerIndicator = (CirclePageIndicator) rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Cast to the plain ViewPager class, so the view with this id may be any ViewPager subclass.
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root of the wrong type with both
      // children present fails here with ClassCastException.
      return new ExerciseActivityPracticeGuideBinding((RelativeLayout) rootView, pagerIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
