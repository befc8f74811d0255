/*
 * Binds the fragment's six view fields to views found by id in the source view when constructed,
 * and sets them back to null in unbind. Utils.findRequiredViewAsType fails when a view with the id
 * is missing or has another type, so the layout must contain all six ids.
 */
package com.dalrotia.exercise.newExercise.fragment;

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

public class ExerciseSubjectSingleMaterialFragment_ViewBinding implements Unbinder {
  public ExerciseSubjectSingleMaterialFragment target;

  @UiThread
  public ExerciseSubjectSingleMaterialFragment_ViewBinding(ExerciseSubjectSingleMaterialFragment target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.split = Utils.findRequiredViewAsType(source, R.id.split, "field 'split'", SplitView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.llMaterialAccFile = Utils.findRequiredViewAsType(source, R.id.ll_material_acc_file, "field 'llMaterialAccFile'", AccessoriesFileLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseSubjectSingleMaterialFragment target = this.target;
    // unbind may run once. The target reference is cleared first, and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, which is why its event handlers check split
    // for null before using it.
    target.title = null;
    target.tvMaterial = null;
    target.vpPager = null;
    target.split = null;
    target.root = null;
    target.llMaterialAccFile = null;
  }
}
