/*
 * Declares the binding contract for the item_shop_classify layout: one RelativeLayout reference,
 * the ClassifyItemViewModel item and presenter variables with getters, and static factories for
 * inflating or binding the layout. Overloads without a component argument forward to their
 * Object-component twins with DataBindingUtil's default component, and those call
 * ViewDataBinding's inflateInternal or bind with R.layout.item_shop_classify; the abstract setters
 * leave dirty marking and rebinding to a subclass.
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

import classify.ClassifyItemViewModel;

import presenter.ItemPresenter;

public abstract class ItemShopClassifyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout classifyRl;

  /**
   * Assigning this field directly skips the dirty bit that ItemShopClassifyBindingImpl.setItem
   * sets, so the views would not refresh.
   */
  @Bindable
  public ClassifyItemViewModel mItem;

  @Bindable
  public ItemPresenter mPresenter;

  public ItemShopClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout classifyRl) {
    super(_bindingComponent, _root, _localFieldCount);
    // classifyRl is the layout's root view, since the subclass passes bindings slot 0 here.
    this.classifyRl = classifyRl;
  }

  public abstract void setItem(@Nullable ClassifyItemViewModel item);

  @Nullable
  public ClassifyItemViewModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemShopClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShopClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated row unattached.
    return ViewDataBinding.<ItemShopClassifyBinding>inflateInternal(inflater, R.layout.item_shop_classify, null, false, component);
  }

  @NonNull
  public static ItemShopClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShopClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopClassifyBinding>inflateInternal(inflater, R.layout.item_shop_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemShopClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_shop_classify view instead of inflating a new one.
    return (ItemShopClassifyBinding)bind(component, view, R.layout.item_shop_classify);
  }
}
