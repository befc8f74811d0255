/*
 * Wires the multi-material fragment's five view fields to the inflated layout by id, and clears
 * them on unbind. It implements Unbinder directly and has no base binding to call.
 */
package com.dalrotia.practice.fragment.analysis;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

public class WorkBookMultiMaterialObjectAnalysisFragment_ViewBinding implements Unbinder {
  public WorkBookMultiMaterialObjectAnalysisFragment target;

  @UiThread
  public WorkBookMultiMaterialObjectAnalysisFragment_ViewBinding(
      WorkBookMultiMaterialObjectAnalysisFragment target, View source) {
    this.target = target;

    // Each view must exist in the layout with the stated type; the quoted field name identifies
    // which lookup failed.
    target.splitView = Utils.findRequiredViewAsType(source, R.id.split_view, "field 'splitView'", SplitView.class);
    target.topIndicator = Utils.findRequiredViewAsType(source, R.id.top_indicator, "field 'topIndicator'", DalrotiaMagicIndicator.class);
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_viewpager, "field 'topViewPager'", ViewPagerFixed.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_object_pager, "field 'vpPager'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBookMultiMaterialObjectAnalysisFragment target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splitView = null;
    target.topIndicator = null;
    target.topViewPager = null;
    target.errorView = null;
    target.vpPager = null;
  }
}
