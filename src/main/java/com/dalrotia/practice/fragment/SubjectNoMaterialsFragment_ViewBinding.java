/*
 * Binds the fragment's single pager field to the layout's view by id, throwing if it is absent or
 * not a ViewPager, and clears the field in unbind.
 */
package com.dalrotia.practice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;

public class SubjectNoMaterialsFragment_ViewBinding implements Unbinder {
  public SubjectNoMaterialsFragment target;

  @UiThread
  public SubjectNoMaterialsFragment_ViewBinding(SubjectNoMaterialsFragment target, View source) {
    this.target = target;

    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectNoMaterialsFragment target = this.target;
    // Clearing the target before the field means a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPager = null;
  }
}
