/*
 * Binds the views of the fragment_object_multi_material layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds each required child by id in a fixed order and then builds the binding,
 * or throws naming the first id it could not find. getRoot returns the top RelativeLayout, which
 * is also the object stored in rlTopLayout.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.PositionTitleViewPagerIndicator;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public final class FragmentObjectMultiMaterialBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton handler;

  @NonNull
  public final PositionTitleViewPagerIndicator positionTitleIndicator;

  /**
   * Holds the same object as rootView, because bind casts the root itself for this field instead
   * of looking up a child by id.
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
  public final TextView tvBlockName;

  @NonNull
  public final ViewPagerFixed vpPager;

  /**
   * Stores the given views as they are, with no lookups or checks; bind is the path that confirms
   * each view exists before calling this.
   */
  public FragmentObjectMultiMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton handler, @NonNull PositionTitleViewPagerIndicator positionTitleIndicator,
      @NonNull RelativeLayout rlTopLayout, @NonNull SplitView split,
      @NonNull DalrotiaMagicIndicator topIndicator, @NonNull ViewPagerFixed topViewpager,
      @NonNull TextView tvBlockName, @NonNull ViewPagerFixed vpPager) {
    this.rootView = rootView;
    this.handler = handler;
    this.positionTitleIndicator = positionTitleIndicator;
    this.rlTopLayout = rlTopLayout;
    this.split = split;
    this.topIndicator = topIndicator;
    this.topViewpager = topViewpager;
    this.tvBlockName = tvBlockName;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObjectMultiMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObjectMultiMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params for the root. Attaching happens through addView below, so bind always receives
    // the layout's own root rather than the parent. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_object_multi_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObjectMultiMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, with id still
    // holding the id that was not found; the block cannot end normally because it ends in a
    // return.
    missingId: {
      id = R.id.handler;
      ImageButton handler = rootView.findViewById(id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.position_title_indicator;
      PositionTitleViewPagerIndicator positionTitleIndicator = rootView.findViewById(id);
      if (positionTitleIndicator == null) {
        break missingId;
      }

      // No lookup is done here, because the root itself is rlTopLayout; the cast throws
      // ClassCastException if the view passed in is not a RelativeLayout.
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

      id = R.id.tv_block_name;
      TextView tvBlockName = rootView.findViewById(id);
      if (tvBlockName == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPagerFixed vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      return new FragmentObjectMultiMaterialBinding((RelativeLayout) rootView, handler,
          positionTitleIndicator, rlTopLayout, split, topIndicator, topViewpager, tvBlockName,
          vpPager);
    }
    // For example, if handler and positionTitleIndicator were found but split was not, id was last
    // set to R.id.split, so the message carries that id's full resource name and later lookups
    // never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
