/*
 * Binds the exercise_fragment_proposal_evaluate layout, a RelativeLayout root with a circle
 * indicator, a handler button, a material list, a split view and a pager. inflate builds the tree
 * and passes it to bind. bind looks up five ids in order (bottom_indicator, handler,
 * rv_material_list, split, vp_pager) and builds the binding only when all five are found. The
 * first id that comes back null is named in a NullPointerException, and the ids after it are not
 * checked.
 */
package com.dalrotia.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;

public final class ExerciseFragmentProposalEvaluateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator bottomIndicator;

  @NonNull
  public final ImageButton handlerButton;

  @NonNull
  public final RecyclerView materialList;

  @NonNull
  public final SplitView split;

  @NonNull
  public final ViewPagerFixed vpPager;

  public ExerciseFragmentProposalEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator bottomIndicator, @NonNull ImageButton handlerButton,
      @NonNull RecyclerView materialList, @NonNull SplitView split,
      @NonNull ViewPagerFixed vpPager) {
    this.rootView = rootView;
    this.bottomIndicator = bottomIndicator;
    this.handlerButton = handlerButton;
    this.materialList = materialList;
    this.split = split;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseFragmentProposalEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseFragmentProposalEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent.
    // Attaching, when asked for, is done by addView afterwards and before bind runs.
    View root = inflater.inflate(R.layout.exercise_fragment_proposal_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseFragmentProposalEvaluateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each break leaves id holding the id just tried. For example, if rv_material_list is absent,
    // id holds that value when the throw builds its message, and split and vp_pager are never
    // searched.
    missingId: {
      id = R.id.bottom_indicator;
      CircleIndicator bottomIndicator = rootView.findViewById(id);
      if (bottomIndicator == null) {
        break missingId;
      }

      id = R.id.handler;
      // The assignment casts whatever findViewById returns to ImageButton, so a view of another
      // class under handler throws ClassCastException rather than taking the missing-id path.
      ImageButton handlerButton = rootView.findViewById(id);
      if (handlerButton == null) {
        break missingId;
      }

      id = R.id.rv_material_list;
      RecyclerView materialList = rootView.findViewById(id);
      if (materialList == null) {
        break missingId;
      }

      id = R.id.split;
      SplitView split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPagerFixed vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups pass.
      return new ExerciseFragmentProposalEvaluateBinding((RelativeLayout) rootView, bottomIndicator,
          handlerButton, materialList, split, vpPager);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
