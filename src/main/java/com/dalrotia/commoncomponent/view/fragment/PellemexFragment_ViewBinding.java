/*
 * Binds PellemexFragment's six view fields. The constructor looks up each id in the inflated
 * source view and checks its type. unbind clears those fields and the target reference, so it may
 * be called only once per binding.
 */
package com.dalrotia.commoncomponent.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.commoncomponent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import landaria.zjwidget.emptyview.CommonViewErrorView;

public class PellemexFragment_ViewBinding implements Unbinder {
  private PellemexFragment target;

  @UiThread
  public PellemexFragment_ViewBinding(PellemexFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted name
    // appears in that message.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CommonViewErrorView.class);
    target.mViewLayout = Utils.findRequiredViewAsType(source, R.id.mViewLayout, "field 'mViewLayout'", LinearLayout.class);
    target.mViewLayoutNav = Utils.findRequiredViewAsType(source, R.id.mViewLayoutNav, "field 'mViewLayoutNav'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.topFrameLayout = Utils.findRequiredViewAsType(source, R.id.topFrameLayout, "field 'topFrameLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PellemexFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.mViewLayout = null;
    target.mViewLayoutNav = null;
    // Nulling contentLayout also stops the fragment's pending callbacks from touching views.
    target.contentLayout = null;
    target.srlRefresh = null;
    target.topFrameLayout = null;
  }
}
