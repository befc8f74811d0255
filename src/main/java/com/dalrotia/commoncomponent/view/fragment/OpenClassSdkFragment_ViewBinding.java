/*
 * Connects the views of an OpenClassSdkFragment's inflated layout to its fields, and later clears
 * them. The constructor finds each of the seven views by resource id under the given root, checks
 * its type, and stores it in the target. unbind releases the target and sets those fields to null.
 * It may run only once.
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

public class OpenClassSdkFragment_ViewBinding implements Unbinder {
  public OpenClassSdkFragment target;

  @UiThread
  public OpenClassSdkFragment_ViewBinding(OpenClassSdkFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // text names the field in that error.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CommonViewErrorView.class);
    target.contentEmptyView = Utils.findRequiredViewAsType(source, R.id.contentEmptyView, "field 'contentEmptyView'", CommonViewErrorView.class);
    target.mViewLayout = Utils.findRequiredViewAsType(source, R.id.mViewLayout, "field 'mViewLayout'", LinearLayout.class);
    target.mViewLayoutNav = Utils.findRequiredViewAsType(source, R.id.mViewLayoutNav, "field 'mViewLayoutNav'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.topFrameLayout = Utils.findRequiredViewAsType(source, R.id.topFrameLayout, "field 'topFrameLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenClassSdkFragment target = this.target;
    // Because the target is cleared here, any unbind after the first one throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.contentEmptyView = null;
    target.mViewLayout = null;
    target.mViewLayoutNav = null;
    target.srlRefresh = null;
    target.contentLayout = null;
    target.topFrameLayout = null;
  }
}
