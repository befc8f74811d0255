/*
 * Binds the views of the exercise_activity_shenlun_analysis layout to typed final fields. The
 * layout holds two ViewPagerFixed pagers, each with an indicator, along with a SplitView, an
 * ImageButton and an error view. Both inflate overloads inflate that layout and pass the root to
 * bind. bind searches seven IDs in order, returns a binding only when all are present, and
 * otherwise throws naming the first missing ID.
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

public final class ExerciseActivityShenlunAnalysisBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. It is filled by casting the view passed to bind, so that
   * view must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CircleIndicator bottomIndicator;

  @NonNull
  public final ViewPagerFixed bottomViewpager;

  @NonNull
  public final EViewErrorView errorView;

  /**
   * ImageButton bound from ID handler. bind throws if no view carries that ID.
   */
  @NonNull
  public final ImageButton handler;

  @NonNull
  public final SplitView splitView;

  @NonNull
  public final DalrotiaMagicIndicator topIndicator;

  @NonNull
  public final ViewPagerFixed topViewpager;

  public ExerciseActivityShenlunAnalysisBinding(@NonNull RelativeLayout root,
      @NonNull CircleIndicator bottomIndicator, @NonNull ViewPagerFixed bottomViewpager,
      @NonNull EViewErrorView errorView, @NonNull ImageButton handler, @NonNull SplitView splitView,
      @NonNull DalrotiaMagicIndicator topIndicator, @NonNull ViewPagerFixed topViewpager) {
    this.root = root;
    this.bottomIndicator = bottomIndicator;
    this.bottomViewpager = bottomViewpager;
    this.errorView = errorView;
    this.handler = handler;
    this.splitView = splitView;
    this.topIndicator = topIndicator;
    this.topViewpager = topViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExerciseActivityShenlunAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for adding the
    // returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityShenlunAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout root is returned and parent only supplies its
    // layout params. Attaching follows as a separate step.
    View root = inflater.inflate(R.layout.exercise_activity_shenlun_analysis, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityShenlunAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID about to be searched. A null result breaks out with
    // id still naming that view, for example R.id.error_view when both bottom views exist but the
    // error view does not.
    missingId: {
      id = R.id.bottom_indicator;
      CircleIndicator bottomIndicator = rootView.findViewById(id);
      if (bottomIndicator == null) {
        break missingId;
      }

      id = R.id.bottom_viewpager;
      ViewPagerFixed bottomViewpager = rootView.findViewById(id);
      if (bottomViewpager == null) {
        break missingId;
      }

      id = R.id.error_view;
      EViewErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.handler;
      // The generic findViewById result is cast to ImageButton on assignment. A view of another
      // class under handler throws ClassCastException here rather than a missing-view error.
      ImageButton handler = rootView.findViewById(id);
      if (handler == null) {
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
      ViewPagerFixed topViewpager = rootView.findViewById(id);
      if (topViewpager == null) {
        break missingId;
      }

      // Reached only when all seven locals are non-null, which keeps every @NonNull field
      // non-null.
      return new ExerciseActivityShenlunAnalysisBinding((RelativeLayout) rootView, bottomIndicator,
          bottomViewpager, errorView, handler, splitView, topIndicator, topViewpager);
    }
    // Maps the stored id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
