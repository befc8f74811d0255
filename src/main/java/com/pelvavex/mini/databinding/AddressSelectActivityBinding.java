/*
 * Declares the views of the address_select_activity layout and two bindable variables, a
 * RefreshHandler and a ProvinceViewModel. Their setters are left to a concrete subclass. The
 * static inflate and bind methods resolve the layout through ViewDataBinding, and the shorter
 * overloads supply DataBindingUtil's default component.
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
import com.pelvavex.mini.view.user.viewmodel.ProvinceViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import ui.refresh.RefreshHandler;

public abstract class AddressSelectActivityBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final RecyclerView topRecyclerView;

  /**
   * Written by the subclass's setRefresh and returned as-is by getRefresh. It stays null until a
   * value is set.
   */
  @Bindable
  public RefreshHandler mRefresh;

  /**
   * Same arrangement for the ProvinceViewModel variable and getProvinceViewModel.
   */
  @Bindable
  public ProvinceViewModel mProvinceViewModel;

  /**
   * The _localFieldCount argument tells ViewDataBinding how many observable slots the subclass
   * will register.
   */
  public AddressSelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, RecyclerView recyclerView, CommonTitleBar titleBar,
      RecyclerView topRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.topRecyclerView = topRecyclerView;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  public abstract void setProvinceViewModel(@Nullable ProvinceViewModel provinceViewModel);

  @Nullable
  public ProvinceViewModel getProvinceViewModel() {
    return mProvinceViewModel;
  }

  /**
   * Inflates address_select_activity with the default binding component. root and attachToRoot
   * keep their usual LayoutInflater meaning.
   */
  @NonNull
  public static AddressSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, where inflateInternal builds the binding for the fixed
   * layout id with the given component.
   */
  @NonNull
  @Deprecated
  public static AddressSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressSelectActivityBinding>inflateInternal(inflater, R.layout.address_select_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddressSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<AddressSelectActivityBinding>inflateInternal(inflater, R.layout.address_select_activity, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the overload below assumes the view came from
   * address_select_activity.
   */
  public static AddressSelectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressSelectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressSelectActivityBinding)ViewDataBinding.bind(component, view, R.layout.address_select_activity);
  }
}
