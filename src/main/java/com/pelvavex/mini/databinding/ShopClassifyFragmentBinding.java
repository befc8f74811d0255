/*
 * Declares the typed view holder for the shop_classify_fragment layout. It exposes a RecyclerView
 * and a SmartRefreshLayout, plus two bindable variables: a RefreshHandler and a
 * ShopClassifyViewModel. The static inflate and bind factories resolve to ViewDataBinding with
 * R.layout.shop_classify_fragment and fill in the default binding component when none is passed.
 * The abstract setters leave rebind scheduling to the implementing class.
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
import com.pelvavex.mini.view.shop.viewmodel.ShopClassifyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class ShopClassifyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected so only the setters change it; getRefresh returns the last value set, or null before
   * that.
   */
  @Bindable
  protected RefreshHandler refresh;

  @Bindable
  protected ShopClassifyViewModel viewModel;

  /**
   * Both views arrive already cast from the implementing class's mapped bindings array;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ShopClassifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return refresh;
  }

  /**
   * In ShopClassifyFragmentBindingImpl this marks dirty bit 0x4, so both LiveData values are
   * re-read on the next bind.
   */
  public abstract void setViewModel(@Nullable ShopClassifyViewModel viewModel);

  @Nullable
  public ShopClassifyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ShopClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; with attachToRoot true the inflated view is also added to it.
   */
  @NonNull
  public static ShopClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopClassifyFragmentBinding>inflateInternal(inflater, R.layout.shop_classify_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShopClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is not attached anywhere.
    return ViewDataBinding.<ShopClassifyFragmentBinding>inflateInternal(inflater, R.layout.shop_classify_fragment, null, false, component);
  }

  /**
   * Binds to an existing view of this layout using the default component.
   */
  public static ShopClassifyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopClassifyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopClassifyFragmentBinding)bind(component, view, R.layout.shop_classify_fragment);
  }
}
