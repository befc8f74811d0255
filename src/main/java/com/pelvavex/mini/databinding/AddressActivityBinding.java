/*
 * Abstract data-binding base for the address_activity layout that exposes its RecyclerView and two
 * bindable variables, a RefreshHandler and an AddressViewModel. A concrete subclass implements the
 * setters for both variables. The static inflate and bind overloads all resolve to
 * ViewDataBinding's inflateInternal or bind with the address_activity layout id, substituting
 * DataBindingUtil's default component when none is passed. The getters simply return the stored
 * variables.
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
import com.pelvavex.mini.view.address.viewmodel.AddressViewModel;

import ui.refresh.RefreshHandler;

public abstract class AddressActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh handler last set through setRefresh; the subclass forwards it to the included state
   * layout.
   */
  @Bindable
  public RefreshHandler mRefresh;

  /**
   * Current view model, null until set; the subclass reads its showOk and loading values during
   * binding.
   */
  @Bindable
  public AddressViewModel mViewModel;

  public AddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressActivityBinding>inflateInternal(inflater, R.layout.address_activity, null, false, component);
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root during inflation; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<AddressActivityBinding>inflateInternal(inflater, R.layout.address_activity, root, attachToRoot, component);
  }

  public static AddressActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressActivityBinding)bind(component, view, R.layout.address_activity);
  }
}
