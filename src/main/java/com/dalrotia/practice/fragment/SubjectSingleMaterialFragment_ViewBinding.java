/*
 * Looks up each bound view of SubjectSingleMaterialFragment by resource id in the given root view
 * and assigns it to the fragment's field. unbind clears those fields again.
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

public class SubjectSingleMaterialFragment_ViewBinding implements Unbinder {
  public SubjectSingleMaterialFragment target;

  @UiThread
  public SubjectSingleMaterialFragment_ViewBinding(SubjectSingleMaterialFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view with this id is missing or has a different type, so a
    // layout mismatch surfaces here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.split = Utils.findRequiredViewAsType(source, R.id.split, "field 'split'", SplitView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.rlExerciseVideo = Utils.findRequiredViewAsType(source, R.id.rl_exercise_video, "field 'rlExerciseVideo'", RelativeLayout.class);
    target.llAccFile = Utils.findRequiredViewAsType(source, R.id.ll_material_acc_file, "field 'llAccFile'", AccessoriesFileLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectSingleMaterialFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so a repeated call is detected by the check above.
    this.target = null;

    // After this point the fragment's view fields are null, and its null checks on split and
    // vpPager guard any listeners that fire afterwards.
    target.title = null;
    target.tvMaterial = null;
    target.vpPager = null;
    target.split = null;
    target.root = null;
    target.rlExerciseVideo = null;
    target.llAccFile = null;
  }
}
