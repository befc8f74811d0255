/*
 * Attaches and detaches NewMaterialAnalysisFragment's five views. The constructor finds each view
 * by id in the given root and casts it to the field's type, and unbind nulls all five fields so
 * the fragment drops its view references.
 */
package com.dalrotia.practice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;

public class NewMaterialAnalysisFragment_ViewBinding implements Unbinder {
  public NewMaterialAnalysisFragment target;

  @UiThread
  public NewMaterialAnalysisFragment_ViewBinding(NewMaterialAnalysisFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.split = Utils.findRequiredViewAsType(source, R.id.split, "field 'split'", SplitView.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMaterialAnalysisFragment target = this.target;
    // Unbinding twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, setUserVisibleHint and onVpScrollEvent skip their pager work, since
    // both check vpPager for null.
    target.title = null;
    target.tvMaterial = null;
    target.vpPager = null;
    target.split = null;
    target.circleIndicator = null;
  }
}
