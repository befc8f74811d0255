/*
 * Binds the exercise_activity_shenlun_hfjg layout, made of a RelativeLayout root holding a circle
 * indicator, a RecyclerView, an ImageView and a ViewPagerFixed. Two included layouts are exposed
 * as nested bindings rather than as plain views. inflate builds the view tree and passes it to
 * bind, which finds each child by id and wraps the two included roots with their own binding
 * classes. It then returns the assembled binding, or throws on the first missing id.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;

public final class ExerciseActivityShenlunHfjgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the view with id bottom_bar, built by
   * ExerciseLayoutPracticeBottombarBinding.bind; the included layout's own views are reached
   * through it, not through fields here.
   */
  @NonNull
  public final ExerciseLayoutPracticeBottombarBinding bottomBar;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final RecyclerView flagsList;

  @NonNull
  public final ImageView greenHandGuide;

  @NonNull
  public final ExerciseLayoutPracticeTitlebarBinding titleBar;

  @NonNull
  public final ViewPagerFixed viewPager;

  public ExerciseActivityShenlunHfjgBinding(@NonNull RelativeLayout rootView,
      @NonNull ExerciseLayoutPracticeBottombarBinding bottomBar,
      @NonNull CircleIndicator circleIndicator, @NonNull RecyclerView flagsList,
      @NonNull ImageView greenHandGuide, @NonNull ExerciseLayoutPracticeTitlebarBinding titleBar,
      @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.circleIndicator = circleIndicator;
    this.flagsList = flagsList;
    this.greenHandGuide = greenHandGuide;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityShenlunHfjgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityShenlunHfjgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. Attaching happens through addView below and
    // only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.exercise_activity_shenlun_hfjg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityShenlunHfjgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      // The included root is wrapped as soon as it is found, so this nested bind runs before
      // circle_indicator and the later ids are looked up.
      ExerciseLayoutPracticeBottombarBinding binding_bottomBar = ExerciseLayoutPracticeBottombarBinding.bind(bottomBar);

      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.flags;
      RecyclerView flagsList = rootView.findViewById(id);
      if (flagsList == null) {
        break missingId;
      }

      id = R.id.green_hand_guide;
      ImageView greenHandGuide = rootView.findViewById(id);
      if (greenHandGuide == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped the same way: only its nested binding is kept, not the raw View.
      ExerciseLayoutPracticeTitlebarBinding binding_titleBar = ExerciseLayoutPracticeTitlebarBinding.bind(titleBar);

      id = R.id.viewPager;
      ViewPagerFixed viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw included views, to the constructor. The root must
      // be a RelativeLayout or the cast throws ClassCastException.
      return new ExerciseActivityShenlunHfjgBinding((RelativeLayout) rootView, binding_bottomBar,
          circleIndicator, flagsList, greenHandGuide, binding_titleBar, viewPager);
    }
    // Reached only through a break, with id holding the first absent view; getResourceName yields
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
