/*
 * Declares the binding for the item_address_dialog layout: the root LinearLayout, plus a CityItem
 * and an ItemPresenter held as bindable variables whose abstract setters a subclass implements.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_address_dialog. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

import city.CityItem;

public abstract class ItemAddressDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressItemLL;

  @Bindable
  public CityItem mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public ItemAddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressItemLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressItemLL = addressItemLL;
  }

  public abstract void setItem(@Nullable CityItem item);

  @Nullable
  public CityItem getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the row is inflated detached, and the caller must add
    // it to a parent.
    return (ItemAddressDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies the layout parameters, and attachToRoot decides whether the new view is also
    // added to it.
    return (ItemAddressDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address_dialog, root, attachToRoot, bindingComponent);
  }

  public static ItemAddressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemAddressDialogBinding)bind(bindingComponent, view, R.layout.item_address_dialog);
  }
}
