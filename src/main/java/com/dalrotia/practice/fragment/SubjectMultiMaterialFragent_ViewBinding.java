/*
 * Binds the fragment's annotated view fields to views in its layout and clears them again. The
 * constructor looks up each of the seven views by id, casts it to the field's type, and throws
 * when one is absent or of another type; unbind then sets every field back to null.
 */
package com.dalrotia.practice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public class SubjectMultiMaterialFragent_ViewBinding implements Unbinder {
  public SubjectMultiMaterialFragent target;

  @UiThread
  public SubjectMultiMaterialFragent_ViewBinding(SubjectMultiMaterialFragent target, View source) {
    this.target = target;

    target.split = Utils.findRequiredViewAsType(source, R.id.split, "field 'split'", SplitView.class);
    target.tvBlockName = Utils.findRequiredViewAsType(source, R.id.tv_block_name, "field 'tvBlockName'", TextView.class);
    target.topIndicator = Utils.findRequiredViewAsType(source, R.id.top_indicator, "field 'topIndicator'", DalrotiaMagicIndicator.class);
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_viewpager, "field 'topViewPager'", ViewPagerFixed.class);
    target.bottomIndicator = Utils.findRequiredViewAsType(source, R.id.bottom_indicator, "field 'bottomIndicator'", CircleIndicator.class);
    target.bottomViewPager = Utils.findRequiredViewAsType(source, R.id.bottom_viewpager, "field 'bottomViewPager'", ViewPagerFixed.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a second unbind call hits the null check and throws instead
    // of running twice.
    SubjectMultiMaterialFragent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no references into the old view hierarchy.
    target.split = null;
    target.tvBlockName = null;
    target.topIndicator = null;
    target.topViewPager = null;
    target.bottomIndicator = null;
    target.bottomViewPager = null;
    target.errorView = null;
  }
}
