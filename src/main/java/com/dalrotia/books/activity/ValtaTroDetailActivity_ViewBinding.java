/*
 * Copies the views of the detail activity's layout into that activity's fields by resource id, and
 * clears them again in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor searches any given root view. Clearing the stored target is what stops
 * unbind from running twice.
 */
package com.dalrotia.books.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.books.widget.ValtaTroHeader;
import com.dalrotia.books.widget.ValtaTroLockedSoloHeader;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.flyco.tablayout.SlidingTabLayout;

public class ValtaTroDetailActivity_ViewBinding implements Unbinder {
  public ValtaTroDetailActivity target;

  @UiThread
  public ValtaTroDetailActivity_ViewBinding(ValtaTroDetailActivity target) {
    // Searches the whole window content, so the activity must already have set its content view
    // when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValtaTroDetailActivity_ViewBinding(ValtaTroDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent from the layout or
    // the view is not of the requested class. A layout edit that removes or retypes one of these
    // ids therefore makes binding fail.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", ECommonTitleBar.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.emi_detail_exercise_tabs, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.valtaTroHeader = Utils.findRequiredViewAsType(source, R.id.view_book_header, "field 'valtaTroHeader'", ValtaTroHeader.class);
    target.lockedSoloHeader = Utils.findRequiredViewAsType(source, R.id.view_book_header_locked, "field 'lockedSoloHeader'", ValtaTroLockedSoloHeader.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValtaTroDetailActivity target = this.target;
    // The local copy keeps the activity reachable for the resets below. Nulling the stored target
    // first makes any later unbind call throw instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.valtaTroHeader = null;
    target.lockedSoloHeader = null;
    target.appBarLayout = null;
    target.llTabLayout = null;
  }
}
