/*
 * Declares the binding for the address top layout. It exposes imageView and parentLL and holds a
 * bindable presenter and an AddressItem. The setters are abstract, so a subclass decides how
 * values reach the views and when they refresh. The static inflate and bind overloads resolve
 * R.layout.item_address_top. The shorter forms pass DataBindingUtil's default component on to the
 * deprecated overloads that take one.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

import com.pelvavex.mini.view.widget.address.model.AddressItem;

public abstract class ItemAddressTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout parentLL;

  /**
   * Public fields; writing them directly skips the setters and requests no rebind.
   */
  @Bindable
  public ItemPresenter mPresenter;

  @Bindable
  public AddressItem mItem;

  /**
   * The views are positional: imageView first, then parentLL.
   */
  public ItemAddressTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout parentLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.parentLL = parentLL;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  public abstract void setItem(@Nullable AddressItem item);

  @Nullable
  public AddressItem getItem() {
    return mItem;
  }

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemAddressTopBinding inflate(@NonNull LayoutInflater inflater) {
  	// Without a parent, the inflated root stays detached.
  	return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  	return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent.
    return ViewDataBinding.<ItemAddressTopBinding>inflateInternal(inflater, R.layout.item_address_top, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressTopBinding>inflateInternal(inflater, R.layout.item_address_top, null, false, component);
  }

  public static ItemAddressTopBinding bind(@NonNull View view) {
  	return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_address_top.
    return (ItemAddressTopBinding)bind(component, view, R.layout.item_address_top);
  }
}
