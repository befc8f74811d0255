/*
 * Binds the five views of UiModelFragment's layout to its public fields and clears them in unbind.
 * The nested scroll view is looked up under the ll_content id, and findRequiredViewAsType fails
 * when a view is missing or of the wrong type.
 */
package com.dalrotia.commoncomponent.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.commoncomponent.R;
import com.dalrotia.commoncomponent.view.customview.MyNestedSV;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import landaria.zjwidget.emptyview.CommonViewErrorView;

public class UiModelFragment_ViewBinding implements Unbinder {
  public UiModelFragment target;

  @UiThread
  public UiModelFragment_ViewBinding(UiModelFragment target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CommonViewErrorView.class);
    target.mViewLayout = Utils.findRequiredViewAsType(source, R.id.mViewLayout, "field 'mViewLayout'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.topFrameLayout = Utils.findRequiredViewAsType(source, R.id.topFrameLayout, "field 'topFrameLayout'", FrameLayout.class);
    target.myNestedSV = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'myNestedSV'", MyNestedSV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UiModelFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.mViewLayout = null;
    target.srlRefresh = null;
    target.topFrameLayout = null;
    target.myNestedSV = null;
  }
}
