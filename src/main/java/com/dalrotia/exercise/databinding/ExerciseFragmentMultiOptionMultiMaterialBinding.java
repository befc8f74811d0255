/*
 * Holds typed references to the views of the exercise_fragment_multi_option_multi_material layout:
 * a RelativeLayout root with a circle indicator, an ImageButton, an AccessoriesFileLayout, a video
 * section, a SplitView, two text views and a ViewPagerFixed. The inflate methods build the tree
 * and pass it to bind. bind looks each view up by id in a fixed order, wraps the video section in
 * its own binding, and reuses the root as the root field. The constructor is called only when
 * every lookup succeeds.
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
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;

public final class ExerciseFragmentMultiOptionMultiMaterialBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final ImageButton handler;

  @NonNull
  public final AccessoriesFileLayout llMaterialAccFile;

  /**
   * Nested binding built in bind from the view with id rl_exercise_video.
   */
  @NonNull
  public final ExerciseLayoutVideoBinding rlExerciseVideo;

  /**
   * Same object as rootView, taken by casting the root and not by an id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SplitView split;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final ViewPagerFixed vpPager;

  /**
   * Stores the ten references without checks. Through bind they are all non-null and from one
   * tree.
   */
  public ExerciseFragmentMultiOptionMultiMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull ImageButton handler,
      @NonNull AccessoriesFileLayout llMaterialAccFile,
      @NonNull ExerciseLayoutVideoBinding rlExerciseVideo, @NonNull RelativeLayout root,
      @NonNull SplitView split, @NonNull TextView title, @NonNull TextView tvMaterial,
      @NonNull ViewPagerFixed vpPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.handler = handler;
    this.llMaterialAccFile = llMaterialAccFile;
    this.rlExerciseVideo = rlExerciseVideo;
    this.root = root;
    this.split = split;
    this.title = title;
    this.tvMaterial = tvMaterial;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ExerciseFragmentMultiOptionMultiMaterialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ExerciseFragmentMultiOptionMultiMaterialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with true would return parent, so attaching is done separately to keep the new root
    // for bind.
    View root = inflater.inflate(R.layout.exercise_fragment_multi_option_multi_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id not found, in the order the lookups are written, and reports only that
   * id. For example, a missing circle_indicator is named even if vp_pager is missing too.
   */
  @NonNull
  public static ExerciseFragmentMultiOptionMultiMaterialBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageButton handler = rootView.findViewById(id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.ll_material_acc_file;
      AccessoriesFileLayout llMaterialAccFile = rootView.findViewById(id);
      if (llMaterialAccFile == null) {
        break missingId;
      }

      id = R.id.rl_exercise_video;
      View rlExerciseVideo = rootView.findViewById(id);
      if (rlExerciseVideo == null) {
        break missingId;
      }
      // Only reached after rl_exercise_video was found, so the nested bind gets a real view.
      ExerciseLayoutVideoBinding binding_rlExerciseVideo = ExerciseLayoutVideoBinding.bind(rlExerciseVideo);

      // Cast before split and the later lookups are checked. A root that is not a RelativeLayout
      // throws a cast error here, ahead of any missing-view message for those ids.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.split;
      SplitView split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPagerFixed vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new ExerciseFragmentMultiOptionMultiMaterialBinding((RelativeLayout) rootView,
          circleIndicator, handler, llMaterialAccFile, binding_rlExerciseVideo, root, split, title,
          tvMaterial, vpPager);
    }
    // getResourceName gives the failing id's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
