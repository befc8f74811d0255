/*
 * Binds the fragment's view fields to views found in an inflated layout when it is constructed,
 * and clears those fields again in unbind, following ButterKnife's Unbinder contract.
 */
package com.dalrotia.practice.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;

public class PaperSubjectSingleMaterialFragent_ViewBinding implements Unbinder {
  public PaperSubjectSingleMaterialFragent target;

  /**
   * Each lookup throws if the id is missing from the layout or its view has another type; the
   * message names the field. Every listed id must therefore exist in the layout.
   */
  @UiThread
  public PaperSubjectSingleMaterialFragent_ViewBinding(PaperSubjectSingleMaterialFragent target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.split = Utils.findRequiredViewAsType(source, R.id.split, "field 'split'", SplitView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
    target.rlExerciseVideo = Utils.findRequiredViewAsType(source, R.id.rl_exercise_video, "field 'rlExerciseVideo'", RelativeLayout.class);
    target.llAccFile = Utils.findRequiredViewAsType(source, R.id.ll_material_acc_file, "field 'llAccFile'", AccessoriesFileLayout.class);
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException. Event handlers that
   * arrive afterwards find these fields null, which the fragment's split != null checks guard
   * against.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaperSubjectSingleMaterialFragent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvMaterial = null;
    target.vpPager = null;
    target.split = null;
    target.root = null;
    target.circleIndicator = null;
    target.rlExerciseVideo = null;
    target.llAccFile = null;
  }
}
