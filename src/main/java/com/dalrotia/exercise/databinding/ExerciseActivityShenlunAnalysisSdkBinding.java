/*
 * Wraps the views of the exercise_activity_shenlun_analysis_sdk layout in one object with a field
 * per view, following the ViewBinding contract. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated tree to bind. Both paths end in bind, which
 * looks up all seven child views by id and hands them, with the root, to the constructor. If any
 * lookup fails, bind throws instead of returning a partly filled binding, so no field of a
 * returned instance is null.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public final class ExerciseActivityShenlunAnalysisSdkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator bottomIndicator;

  @NonNull
  public final ViewPagerFixed bottomViewPager;

  @NonNull
  public final EViewErrorView errorView;

  @NonNull
  public final ImageButton handlerButton;

  @NonNull
  public final SplitView splitView;

  @NonNull
  public final DalrotiaMagicIndicator topIndicator;

  @NonNull
  public final ViewPagerFixed topViewPager;

  /**
   * Stores the views exactly as given and does no lookup or check of its own, so a caller other
   * than bind must supply views from the same inflated layout.
   */
  public ExerciseActivityShenlunAnalysisSdkBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator bottomIndicator, @NonNull ViewPagerFixed bottomViewPager,
      @NonNull EViewErrorView errorView, @NonNull ImageButton handlerButton,
      @NonNull SplitView splitView, @NonNull DalrotiaMagicIndicator topIndicator,
      @NonNull ViewPagerFixed topViewPager) {
    this.rootView = rootView;
    this.bottomIndicator = bottomIndicator;
    this.bottomViewPager = bottomViewPager;
    this.errorView = errorView;
    this.handlerButton = handlerButton;
    this.splitView = splitView;
    this.topIndicator = topIndicator;
    this.topViewPager = topViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityShenlunAnalysisSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityShenlunAnalysisSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params come from parent;
    // attaching, when asked, is done separately by addView below. Because parent is dereferenced
    // only then, it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_activity_shenlun_analysis_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityShenlunAnalysisSdkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, and only when
    // all seven views are found does the return inside it run. The lookup order decides which id
    // is reported: if bottom_indicator is found but bottom_viewpager is not, id still holds
    // R.id.bottom_viewpager at the break.
    missingId: {
      id = R.id.bottom_indicator;
      CircleIndicator bottomIndicator = rootView.findViewById(id);
      if (bottomIndicator == null) {
        break missingId;
      }

      id = R.id.bottom_viewpager;
      ViewPagerFixed bottomViewPager = rootView.findViewById(id);
      if (bottomViewPager == null) {
        break missingId;
      }

      id = R.id.error_view;
      EViewErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageButton handlerButton = rootView.findViewById(id);
      if (handlerButton == null) {
        break missingId;
      }

      id = R.id.split_view;
      SplitView splitView = rootView.findViewById(id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      DalrotiaMagicIndicator topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.top_viewpager;
      ViewPagerFixed topViewPager = rootView.findViewById(id);
      if (topViewPager == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other root type makes bind
      // throw ClassCastException here rather than the missing-view error.
      return new ExerciseActivityShenlunAnalysisSdkBinding((RelativeLayout) rootView,
          bottomIndicator, bottomViewPager, errorView, handlerButton, splitView, topIndicator,
          topViewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The local String shares the label's name, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
