/*
 * Gives the loading row layout a typed handle on its single RelativeLayout and on two bindable
 * variables, a LiveLoadingItem and an ItemPresenter. A subclass supplies the setters. The static
 * inflate and bind methods all go through ViewDataBinding with the item_live_loading layout.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import live.LiveLoadingItem;

import presenter.ItemPresenter;

public abstract class ItemLiveLoadingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadingRL;

  /**
   * Stored by the subclass setter; getLoadingItem returns null until one is set.
   */
  @Bindable
  protected LiveLoadingItem loadingItem;

  @Bindable
  protected ItemPresenter presenter;

  /**
   * Only the loading container is passed in; the count of observable fields comes from the
   * subclass.
   */
  public ItemLiveLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loadingRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingRL = loadingRL;
  }

  public abstract void setLoadingItem(@Nullable LiveLoadingItem loadingItem);

  @Nullable
  public LiveLoadingItem getLoadingItem() {
    return loadingItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static ItemLiveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLiveLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_loading, null,
        false, component);
  }

  @NonNull
  public static ItemLiveLoadingBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveLoadingBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_loading, root,
        attachToRoot, component);
  }

  public static ItemLiveLoadingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_live_loading, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveLoadingBinding) ViewDataBinding.bind(component, view, R.layout.item_live_loading);
  }
}
