/*
 * Binds the five view fields of MultiMaterialObjectAnalysisFragment through ButterKnife and clears
 * them again on unbind. The constructor looks up each id in the inflated view with
 * findRequiredViewAsType, which throws when a view is missing or has another type. unbind nulls
 * the same fields and may run once per binding.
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

public class MultiMaterialObjectAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  public MultiMaterialObjectAnalysisFragment target;

  @UiThread
  public MultiMaterialObjectAnalysisFragment_ViewBinding(MultiMaterialObjectAnalysisFragment target,
      View source) {
    this.target = target;

    // Each lookup names the field, so a missing or mistyped view reports which field failed.
    target.splitView = Utils.findRequiredViewAsType(source, R.id.split_view, "field 'splitView'", SplitView.class);
    target.topIndicator = Utils.findRequiredViewAsType(source, R.id.top_indicator, "field 'topIndicator'", DalrotiaMagicIndicator.class);
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_viewpager, "field 'topViewPager'", ViewPagerFixed.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_object_pager, "field 'vpPager'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiMaterialObjectAnalysisFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views of a layout that is being torn
    // down.
    target.splitView = null;
    target.topIndicator = null;
    target.topViewPager = null;
    target.errorView = null;
    target.vpPager = null;
  }
}
