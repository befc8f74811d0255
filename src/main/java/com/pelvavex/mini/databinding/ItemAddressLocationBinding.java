/*
 * Declares the binding for the location row layout. It exposes three views, locationBTN,
 * reLocationTV and titleTV, and holds a bindable presenter and an AddressLocationWrapper. The
 * abstract setters leave it to the subclass to apply new values and schedule view updates. The
 * static inflate and bind overloads resolve R.layout.item_address_location. The shorter forms
 * supply DataBindingUtil's default component before delegating to the deprecated overloads that
 * take a component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

import com.pelvavex.mini.view.widget.address.model.AddressLocationWrapper;

public abstract class ItemAddressLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button locationBTN;

  @NonNull
  public final TextView reLocationTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Public fields; direct assignment skips the setters' dirty marking, so no rebind follows.
   */
  @Bindable
  public ItemPresenter mPresenter;

  @Bindable
  public AddressLocationWrapper mItem;

  /**
   * The view arguments are positional, so a subclass must pass button, relocation text, then
   * title, in that order.
   */
  public ItemAddressLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button locationBTN, TextView reLocationTV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationBTN = locationBTN;
    this.reLocationTV = reLocationTV;
    this.titleTV = titleTV;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  public abstract void setItem(@Nullable AddressLocationWrapper item);

  @Nullable
  public AddressLocationWrapper getItem() {
    return mItem;
  }

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemAddressLocationBinding inflate(@NonNull LayoutInflater inflater) {
  	// Inflates without a parent, so the returned root is not attached to any ViewGroup.
  	return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  	return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The overload that the parent-taking inflate path ends in; attachToParent decides whether the
    // root is added to parent.
    return ViewDataBinding.<ItemAddressLocationBinding>inflateInternal(inflater, R.layout.item_address_location, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressLocationBinding>inflateInternal(inflater, R.layout.item_address_location, null, false, component);
  }

  public static ItemAddressLocationBinding bind(@NonNull View view) {
  	return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_address_location.
    return (ItemAddressLocationBinding)bind(component, view, R.layout.item_address_location);
  }
}
