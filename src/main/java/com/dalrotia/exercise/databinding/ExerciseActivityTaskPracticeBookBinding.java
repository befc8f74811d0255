/*
 * Binds the task practice book screen. It exposes the top and bottom ViewPagerFixed pagers, each
 * with its own indicator, plus the split view with its handle, the error view and a hint text. The
 * `inflate` overloads create the layout and delegate to `bind`. `bind` finds ten required children
 * in a fixed order and builds the binding only when all are present. The first missing id ends the
 * walk and is named in a NullPointerException.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ExerciseActivityTaskPracticeBookBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Paired with `bottomViewpager` and typed as CircleIndicator, while the top pager's indicator is
   * a DalrotiaMagicIndicator; callers connect each pager and indicator themselves.
   */
  @NonNull
  public final CircleIndicator bottomIndicator;

  @NonNull
  public final ViewPagerFixed bottomViewpager;

  @NonNull
  public final EViewErrorView errorView;

  @NonNull
  public final ImageButton handler;

  @NonNull
  public final LinearLayout llSplitTop;

  @NonNull
  public final RelativeLayout rlHandler;

  /**
   * Found under the `split` id, so it is a different field name from the `splitView` used in the
   * error-analysis binding.
   */
  @NonNull
  public final SplitView split;

  @NonNull
  public final DalrotiaMagicIndicator topIndicator;

  @NonNull
  public final ViewPagerFixed topViewpager;

  @NonNull
  public final TextView tvShenlunHint;

  /**
   * Stores the ten found views and the root unchanged; only `bind` checks that none of them is
   * missing.
   */
  public ExerciseActivityTaskPracticeBookBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator bottomIndicator, @NonNull ViewPagerFixed bottomViewpager,
      @NonNull EViewErrorView errorView, @NonNull ImageButton handler,
      @NonNull LinearLayout llSplitTop, @NonNull RelativeLayout rlHandler,
      @NonNull SplitView split, @NonNull DalrotiaMagicIndicator topIndicator,
      @NonNull ViewPagerFixed topViewpager, @NonNull TextView tvShenlunHint) {
    this.rootView = rootView;
    this.bottomIndicator = bottomIndicator;
    this.bottomViewpager = bottomViewpager;
    this.errorView = errorView;
    this.handler = handler;
    this.llSplitTop = llSplitTop;
    this.rlHandler = rlHandler;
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
  public static ExerciseActivityTaskPracticeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseActivityTaskPracticeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is this layout's root; when `attachToParent`
    // is true it is added to a `parent` that must not be null.
    View root = inflater.inflate(R.layout.exercise_activity_task_practice_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the order they are declared. For example, a layout without `rl_handler`
   * fails after five successful lookups and never checks `split`, the indicators, the pagers or
   * the hint.
   */
  @NonNull
  public static ExerciseActivityTaskPracticeBookBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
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
      ImageButton handler = rootView.findViewById(id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.ll_split_top;
      LinearLayout llSplitTop = rootView.findViewById(id);
      if (llSplitTop == null) {
        break missingId;
      }

      id = R.id.rl_handler;
      RelativeLayout rlHandler = rootView.findViewById(id);
      if (rlHandler == null) {
        break missingId;
      }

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

      // The root is cast to RelativeLayout here; any other root type throws a ClassCastException
      // at this point.
      return new ExerciseActivityTaskPracticeBookBinding((RelativeLayout) rootView, bottomIndicator,
          bottomViewpager, errorView, handler, llSplitTop, rlHandler, split, topIndicator,
          topViewpager, tvShenlunHint);
    }
    // `id` holds the id whose lookup failed, and its resource name is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
