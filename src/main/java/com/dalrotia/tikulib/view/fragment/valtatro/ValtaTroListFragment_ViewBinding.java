/*
 * Binds the pager, tab layout, empty view and page container of ValtaTroListFragment. Unlike the
 * analysis bindings, it implements Unbinder directly and has no parent binding to chain to. The
 * constructor looks each view up by id and type, and unbind nulls them all. Subclasses that
 * override unbind must call this one, as @CallSuper states.
 */
package com.dalrotia.tikulib.view.fragment.valtatro;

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

public class ValtaTroListFragment_ViewBinding implements Unbinder {
  public ValtaTroListFragment target;

  @UiThread
  public ValtaTroListFragment_ViewBinding(ValtaTroListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'errorView'", ViewErrorView.class);
    target.llWholePage = Utils.findRequiredViewAsType(source, R.id.ll_whole_page, "field 'llWholePage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValtaTroListFragment target = this.target;
    // Nulling target makes any repeated unbind throw instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.errorView = null;
    target.llWholePage = null;
  }
}
