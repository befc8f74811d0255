/*
 * Butter Knife binder for ValtaTroSubjectiveAnalysisFragment: the constructor assigns the split
 * view, the indicator, both pagers and the error view from the inflated view, and unbind nulls the
 * same five fields.
 */
package com.dalrotia.books.fragment;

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

public class ValtaTroSubjectiveAnalysisFragment_ViewBinding implements Unbinder {
  public ValtaTroSubjectiveAnalysisFragment target;

  @UiThread
  public ValtaTroSubjectiveAnalysisFragment_ViewBinding(
      ValtaTroSubjectiveAnalysisFragment target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view has a different type, so the
    // layout must provide all five views.
    target.splitView = Utils.findRequiredViewAsType(source, R.id.split_view, "field 'splitView'", SplitView.class);
    target.topIndicator = Utils.findRequiredViewAsType(source, R.id.top_indicator, "field 'topIndicator'", DalrotiaMagicIndicator.class);
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_viewpager, "field 'topViewPager'", ViewPagerFixed.class);
    target.bottomViewPager = Utils.findRequiredViewAsType(source, R.id.bottom_viewpager, "field 'bottomViewPager'", ViewPagerFixed.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EViewErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValtaTroSubjectiveAnalysisFragment target = this.target;
    // Only the first unbind succeeds; target is cleared so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.splitView = null;
    target.topIndicator = null;
    target.topViewPager = null;
    target.bottomViewPager = null;
    target.errorView = null;
  }
}
