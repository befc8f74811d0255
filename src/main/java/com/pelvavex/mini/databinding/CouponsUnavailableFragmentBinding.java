/*
 * Declares the typed handle for the unavailable-coupons layout: a single recycler field plus a
 * bindable view model assigned through the abstract setVm. Every inflate overload ends in
 * inflateInternal with coupons_unavailable_fragment, and bind attaches to an existing view. Both
 * fall back to DataBindingUtil's default component when none is supplied.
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
import com.pelvavex.mini.view.coupon.viewmodel.CouponsUnAvailableViewModel;

public abstract class CouponsUnavailableFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CouponsUnAvailableViewModel vm;

  /**
   * The implementation passes 0 for _localFieldCount because this layout observes nothing.
   */
  public CouponsUnavailableFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable CouponsUnAvailableViewModel vm);

  @Nullable
  public CouponsUnAvailableViewModel getVm() {
    return vm;
  }

  @NonNull
  public static CouponsUnavailableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged; with a null root and false, it behaves like
   * the one-argument overload.
   */
  @NonNull
  public static CouponsUnavailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponsUnavailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponsUnavailableFragmentBinding>inflateInternal(inflater, R.layout.coupons_unavailable_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CouponsUnavailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponsUnavailableFragmentBinding>inflateInternal(inflater, R.layout.coupons_unavailable_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from coupons_unavailable_fragment and uses the default component.
   */
  public static CouponsUnavailableFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponsUnavailableFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CouponsUnavailableFragmentBinding)bind(component, view, R.layout.coupons_unavailable_fragment);
  }
}
