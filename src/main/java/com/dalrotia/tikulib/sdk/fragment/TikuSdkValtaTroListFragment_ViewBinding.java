/*
 * Binds viewPager, tabLayout, errorView and llWholePage of the shelf list fragment to views in its
 * inflated layout, and releases them on unbind. Each findRequiredViewAsType call fails at
 * construction if its view is absent or has another type, so the layout must hold all four.
 */
package com.dalrotia.tikulib.sdk.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.flyco.tablayout.SlidingTabLayout;

public class TikuSdkValtaTroListFragment_ViewBinding implements Unbinder {
  public TikuSdkValtaTroListFragment target;

  @UiThread
  public TikuSdkValtaTroListFragment_ViewBinding(TikuSdkValtaTroListFragment target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'errorView'", ViewErrorView.class);
    target.llWholePage = Utils.findRequiredViewAsType(source, R.id.ll_whole_page, "field 'llWholePage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikuSdkValtaTroListFragment target = this.target;
    // Calling unbind twice throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is detected by the check above.
    this.target = null;

    // All four fields are nulled; showLevel's tabLayout null check then turns later calls into
    // no-ops.
    target.viewPager = null;
    target.tabLayout = null;
    target.errorView = null;
    target.llWholePage = null;
  }
}
