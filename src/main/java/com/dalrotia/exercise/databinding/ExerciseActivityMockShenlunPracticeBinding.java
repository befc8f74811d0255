/*
 * Binds the shenlun practice layout resource to typed references. These are thirteen child views
 * plus three included sub-layouts, each held as its own binding object. bind walks the ids in a
 * fixed order. When an include is found, it immediately wraps that include with its own binding
 * class, and it keeps going only while each lookup succeeds. The root RelativeLayout is stored
 * twice, as rootView and as container, so both fields refer to the same object. Both inflate
 * overloads end in bind, and any missing id aborts with an exception naming it.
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
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public final class ExerciseActivityMockShenlunPracticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the included bottom bar's binding, not a view, so callers reach its children through
   * this object; the included view itself is that binding's root.
   */
  @NonNull
  public final ExerciseLayoutPracticeBottombarBinding bottomBar;

  @NonNull
  public final CircleIndicator bottomIndicator;

  @NonNull
  public final ViewPagerFixed bottomViewPager;

  @NonNull
  public final ExerciseLayoutShenlunEditAreaNewBinding editArea;

  @NonNull
  public final EViewErrorView errorView;

  @NonNull
  public final ImageView greenHandGuide;

  @NonNull
  public final ImageButton handler;

  @NonNull
  public final LinearLayout llSplitTop;

  @NonNull
  public final RelativeLayout rlHandler;

  /**
   * Always the same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SplitView split;

  @NonNull
  public final ExerciseLayoutForMockTitlebarBinding titleBar;

  @NonNull
  public final DalrotiaMagicIndicator topIndicator;

  @NonNull
  public final ViewPagerFixed topViewPager;

  @NonNull
  public final TextView tvShenlunHint;

  /**
   * The sixteen arguments are stored unchecked; only bind guarantees they are non-null and that
   * rootView and container are identical.
   */
  public ExerciseActivityMockShenlunPracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ExerciseLayoutPracticeBottombarBinding bottomBar,
      @NonNull CircleIndicator bottomIndicator, @NonNull ViewPagerFixed bottomViewPager,
      @NonNull ExerciseLayoutShenlunEditAreaNewBinding editArea, @NonNull EViewErrorView errorView,
      @NonNull ImageView greenHandGuide, @NonNull ImageButton handler,
      @NonNull LinearLayout llSplitTop, @NonNull RelativeLayout rlHandler,
      @NonNull RelativeLayout container, @NonNull SplitView split,
      @NonNull ExerciseLayoutForMockTitlebarBinding titleBar,
      @NonNull DalrotiaMagicIndicator topIndicator, @NonNull ViewPagerFixed topViewPager,
      @NonNull TextView tvShenlunHint) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomIndicator = bottomIndicator;
    this.bottomViewPager = bottomViewPager;
    this.editArea = editArea;
    this.errorView = errorView;
    this.greenHandGuide = greenHandGuide;
    this.handler = handler;
    this.llSplitTop = llSplitTop;
    this.rlHandler = rlHandler;
    this.container = container;
    this.split = split;
    this.titleBar = titleBar;
    this.topIndicator = topIndicator;
    this.topViewPager = topViewPager;
    this.tvShenlunHint = tvShenlunHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseActivityMockShenlunPracticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams and the tree is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityMockShenlunPracticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout's own root.
    // Attaching, when requested, is done by hand on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.exercise_activity_mock_shenlun_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseActivityMockShenlunPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break from this labeled block carries the first id
    // that was not found to the exception after the block.
    missingId: {
      id = R.id.bottom_bar;
      // Included layouts are fetched as plain View, because the matching binding class does the
      // typing.
      View bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. Any
      // failure inside it comes from that class, not from this method's missing-id path.
      ExerciseLayoutPracticeBottombarBinding binding_bottomBar = ExerciseLayoutPracticeBottombarBinding.bind(bottomBar);

      id = R.id.bottom_indicator;
      CircleIndicator bottomIndicator = (CircleIndicator) rootView.findViewById(id);
      if (bottomIndicator == null) {
        break missingId;
      }

      id = R.id.bottom_viewpager;
      ViewPagerFixed bottomViewPager = (ViewPagerFixed) rootView.findViewById(id);
      if (bottomViewPager == null) {
        break missingId;
      }

      id = R.id.edit_area;
      View editArea = rootView.findViewById(id);
      if (editArea == null) {
        break missingId;
      }
      // The edit area include gets the same treatment as the bottom bar: first a null check, then
      // its own binding class wraps it.
      ExerciseLayoutShenlunEditAreaNewBinding binding_editArea = ExerciseLayoutShenlunEditAreaNewBinding.bind(editArea);

      id = R.id.error_view;
      EViewErrorView errorView = (EViewErrorView) rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.green_hand_guide;
      ImageView greenHandGuide = (ImageView) rootView.findViewById(id);
      if (greenHandGuide == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageButton handler = (ImageButton) rootView.findViewById(id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.ll_split_top;
      LinearLayout llSplitTop = (LinearLayout) rootView.findViewById(id);
      if (llSplitTop == null) {
        break missingId;
      }

      id = R.id.rl_handler;
      RelativeLayout rlHandler = (RelativeLayout) rootView.findViewById(id);
      if (rlHandler == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check. id still holds
      // R.id.rl_handler here, but nothing can break before the next assignment.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.split;
      SplitView split = (SplitView) rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar include is wrapped just like the other two. A cast cannot fail here, because
      // the raw View is handed on untyped.
      ExerciseLayoutForMockTitlebarBinding binding_titleBar = ExerciseLayoutForMockTitlebarBinding.bind(titleBar);

      id = R.id.top_indicator;
      DalrotiaMagicIndicator topIndicator = (DalrotiaMagicIndicator) rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      id = R.id.top_viewpager;
      ViewPagerFixed topViewPager = (ViewPagerFixed) rootView.findViewById(id);
      if (topViewPager == null) {
        break missingId;
      }

      id = R.id.tv_shenlun_hint;
      TextView tvShenlunHint = (TextView) rootView.findViewById(id);
      if (tvShenlunHint == null) {
        break missingId;
      }

      // container appears twice, once for rootView and once for the container parameter. The root
      // must be a RelativeLayout, since that cast happened earlier at the container line.
      return new ExerciseActivityMockShenlunPracticeBinding(container,
          binding_bottomBar, bottomIndicator, bottomViewPager, binding_editArea, errorView,
          greenHandGuide, handler, llSplitTop, rlHandler, container, split, binding_titleBar,
          topIndicator, topViewPager, tvShenlunHint);
    }
    // Names the first missing id. For example, if handler is absent, the first six lookups pass
    // and the message ends with the resource name for R.id.handler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
