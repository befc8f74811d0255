/*
 * Connects the views of a HomeSdkFragment's inflated layout to its fields, and later clears them.
 * The constructor finds each view by resource id under the given root, checks that it has the
 * expected type, and stores it in the target. unbind drops the target and sets the same nine
 * fields to null. unbind may run only once per binding.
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
import com.dalrotia.commoncomponent.view.customview.MyNestedSV;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import landaria.zjwidget.emptyview.CommonViewErrorView;

public class HomeSdkFragment_ViewBinding implements Unbinder {
  public HomeSdkFragment target;

  @UiThread
  public HomeSdkFragment_ViewBinding(HomeSdkFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under the root or the view has another type. The
    // quoted field text names the field in that error.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CommonViewErrorView.class);
    target.contentEmptyView = Utils.findRequiredViewAsType(source, R.id.contentEmptyView, "field 'contentEmptyView'", CommonViewErrorView.class);
    target.mViewLayout = Utils.findRequiredViewAsType(source, R.id.mViewLayout, "field 'mViewLayout'", LinearLayout.class);
    target.mLoadMoreViewLayout = Utils.findRequiredViewAsType(source, R.id.mLoadMoreViewLayout, "field 'mLoadMoreViewLayout'", LinearLayout.class);
    target.mViewLayoutNav = Utils.findRequiredViewAsType(source, R.id.mViewLayoutNav, "field 'mViewLayoutNav'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.topFrameLayout = Utils.findRequiredViewAsType(source, R.id.topFrameLayout, "field 'topFrameLayout'", ViewGroup.class);
    // The resource id here is nestedScroll, even though the field is named mContentNSV.
    target.mContentNSV = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'mContentNSV'", MyNestedSV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSdkFragment target = this.target;
    // Clearing the target first means a second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.contentEmptyView = null;
    target.mViewLayout = null;
    target.mLoadMoreViewLayout = null;
    target.mViewLayoutNav = null;
    target.contentLayout = null;
    target.srlRefresh = null;
    target.topFrameLayout = null;
    target.mContentNSV = null;
  }
}
