/*
 * Binds the views of the fragment_subject_multi_material layout to typed final fields for direct
 * access. Either inflate overload inflates the layout and passes its root to bind. bind resolves
 * each required child by id in declaration order and then builds the binding, or throws naming the
 * first id it could not find. The top RelativeLayout is returned by getRoot and is also stored in
 * rlTopLayout, so both fields refer to one object.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.PositionTitleViewPagerIndicator;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public final class FragmentSubjectMultiMaterialBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PositionTitleViewPagerIndicator bottomIndicator;

  @NonNull
  public final ViewPagerFixed bottomViewpager;

  @NonNull
  public final EViewErrorView errorView;

  @NonNull
  public final ImageView greenHandGuide;

  @NonNull
  public final ImageButton handler;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child with
   * its own id.
   */
  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final SplitView split;

  @NonNull
  public final DalrotiaMagicIndicator topIndicator;

  @NonNull
  public final ViewPagerFixed topViewpager;

  @NonNull
  public final TextView tvShenlunHint;

  /**
   * Only assigns fields and performs no checks; callers that skip bind must supply every view
   * themselves, matching the non-null annotations.
   */
  public FragmentSubjectMultiMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull PositionTitleViewPagerIndicator bottomIndicator,
      @NonNull ViewPagerFixed bottomViewpager, @NonNull EViewErrorView errorView,
      @NonNull ImageView greenHandGuide, @NonNull ImageButton handler,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlTopLayout,
      @NonNull SplitView split, @NonNull DalrotiaMagicIndicator topIndicator,
      @NonNull ViewPagerFixed topViewpager, @NonNull TextView tvShenlunHint) {
    this.rootView = rootView;
    this.bottomIndicator = bottomIndicator;
    this.bottomViewpager = bottomViewpager;
    this.errorView = errorView;
    this.greenHandGuide = greenHandGuide;
    this.handler = handler;
    this.llTitle = llTitle;
    this.rlTopLayout = rlTopLayout;
    this.split = split;
    this.topIndicator = topIndicator;
    this.topViewpager = topViewpager;
    this.tvShenlunHint = tvShenlunHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectMultiMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the inflated root has no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectMultiMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here because attachToRoot is false. The
    // root is attached by addView afterwards, so the inflated root, not the parent, reaches bind.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subject_multi_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectMultiMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each null lookup breaks out of this labeled block, leaving id set to the id that was not
    // found; every successful path returns inside the block, so code after it runs only on a
    // missing view.
    missingId: {
      id = R.id.bottom_indicator;
      PositionTitleViewPagerIndicator bottomIndicator = rootView.findViewById(id);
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

      id = R.id.green_hand_guide;
      ImageView greenHandGuide = rootView.findViewById(id);
      if (greenHandGuide == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageButton handler = rootView.findViewById(id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than findViewById; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlTopLayout = (RelativeLayout) rootView;

      id = R.id.split;
      SplitView split = rootView.findViewById(id);
      if (split == null) {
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

      id = R.id.tv_shenlun_hint;
      TextView tvShenlunHint = rootView.findViewById(id);
      if (tvShenlunHint == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and rlTopLayout hold the same
      // RelativeLayout.
      return new FragmentSubjectMultiMaterialBinding((RelativeLayout) rootView, bottomIndicator,
          bottomViewpager, errorView, greenHandGuide, handler, llTitle, rlTopLayout, split,
          topIndicator, topViewpager, tvShenlunHint);
    }
    // For example, if bottom_indicator and bottom_viewpager were found but error_view was not, id
    // holds R.id.error_view, its resource name goes into the message, and no later lookup was
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
