/*
 * Declares the binding for the hot-city child layout: it exposes that layout's single TextView as
 * hotTV and holds two bindable variables, a presenter and a HotCityItem. The setters are abstract,
 * so a subclass decides how a new value is applied and when the view refreshes. The static inflate
 * and bind overloads locate R.layout.item_address_hotcity_child through ViewDataBinding. The
 * shorter forms fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take a component. Callers get an instance from one of these factories, then set
 * the presenter and item.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

import com.pelvavex.mini.view.widget.address.model.HotCityItem;

public abstract class ItemAddressHotcityChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotTV;

  /**
   * Public and written by the subclass setters; assigning this field directly bypasses
   * setPresenter, so no rebind is requested.
   */
  @Bindable
  public ItemPresenter mPresenter;

  @Bindable
  public HotCityItem mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the hot-city subclass
   * passes 0.
   */
  public ItemAddressHotcityChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hotTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotTV = hotTV;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  public abstract void setItem(@Nullable HotCityItem item);

  @Nullable
  public HotCityItem getItem() {
    return mItem;
  }

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemAddressHotcityChildBinding inflate(@NonNull LayoutInflater inflater) {
  	// With no parent, the inflated view is left detached and the inflater has no parent layout
  	// params to apply.
  	return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressHotcityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  	return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressHotcityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This is the overload that every inflate path here ends in when a parent may be supplied;
    // attachToParent decides whether the root is added to parent.
    return ViewDataBinding.<ItemAddressHotcityChildBinding>inflateInternal(inflater, R.layout.item_address_hotcity_child, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressHotcityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressHotcityChildBinding>inflateInternal(inflater, R.layout.item_address_hotcity_child, null, false, component);
  }

  public static ItemAddressHotcityChildBinding bind(@NonNull View view) {
  	return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressHotcityChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_address_hotcity_child; a view from another
    // layout resolves to a different binding type.
    return (ItemAddressHotcityChildBinding)bind(component, view, R.layout.item_address_hotcity_child);
  }
}
