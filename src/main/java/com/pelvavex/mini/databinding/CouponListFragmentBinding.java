/*
 * Declares the typed handle for the coupon list layout. It exposes the recycler, the refresh
 * container and the included state layout as final fields, and holds the refresh handler and list
 * view model that the subclass assigns. Every static inflate overload ends in inflateInternal with
 * coupon_list_fragment, and bind goes to the library bind with the same layout id. Each falls back
 * to DataBindingUtil's default component when none is given.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.coupon.viewmodel.CouponListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class CouponListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the included layout's own binding rather than a bare view; its views are reached
   * through statusLayout, and its outer view through getRoot().
   */
  @NonNull
  public final LayoutStateBinding statusLayout;

  @Bindable
  protected RefreshHandler refresh;

  @Bindable
  protected CouponListViewModel vm;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the implementation
   * passes 3.
   */
  public CouponListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LayoutStateBinding statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and request a rebind when the handler
   * changes.
   */
  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  public abstract void setVm(@Nullable CouponListViewModel vm);

  @Nullable
  public RefreshHandler getRefresh() {
    return refresh;
  }

  @Nullable
  public CouponListViewModel getVm() {
    return vm;
  }

  @NonNull
  public static CouponListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponListFragmentBinding>inflateInternal(inflater, R.layout.coupon_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attaching, so the view is
    // returned detached.
    return ViewDataBinding.<CouponListFragmentBinding>inflateInternal(inflater, R.layout.coupon_list_fragment, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from coupon_list_fragment, using the default
   * component.
   */
  public static CouponListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponListFragmentBinding)bind(component, view, R.layout.coupon_list_fragment);
  }
}
