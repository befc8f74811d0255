/*
 * Binds and clears the fragment's two required views. The constructor looks each one up by id and
 * casts it, failing if either is missing or of the wrong type, and unbind sets both fields to
 * null.
 */
package com.dalrotia.tikulib.sdk.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.widget.TikuSdkDropDownMenuTitleBar;

public class TikuSdkHomeFirstFragment_ViewBinding implements Unbinder {
  public TikuSdkHomeFirstFragment target;

  @UiThread
  public TikuSdkHomeFirstFragment_ViewBinding(TikuSdkHomeFirstFragment target, View source) {
    this.target = target;

    // The quoted field names are used only in the failure message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.dropDownMenuTitleBar = Utils.findRequiredViewAsType(source, R.id.drop_down_menu_title_bar, "field 'dropDownMenuTitleBar'", TikuSdkDropDownMenuTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikuSdkHomeFirstFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.dropDownMenuTitleBar = null;
  }
}
