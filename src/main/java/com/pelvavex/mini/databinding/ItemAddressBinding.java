/*
 * Declares the view fields and bindable variables for the item_address layout, plus static
 * factories that inflate that layout or bind an existing view through ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts. A concrete subclass supplies the two abstract setters that store mPresenter and
 * mViewModel.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import address.AddressItem;

import presenter.ItemPresenter;

public abstract  class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView telText;

  @Bindable
  public AddressItem mPresenter;

  @Bindable
  public ItemPresenter mViewModel;

  /**
   * Stores the views passed in by the subclass; _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  public ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLayout, TextView defaultText, ImageView editIcon, TextView firstText,
      TextView nameText, TextView telText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.defaultText = defaultText;
    this.editIcon = editIcon;
    this.firstText = firstText;
    this.nameText = nameText;
    this.telText = telText;
  }

  /**
   * Left to the subclass, which decides how storing the value schedules a rebind.
   */
  public abstract void setPresenter(@Nullable AddressItem presenter);

  @Nullable
  public AddressItem getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable ItemPresenter viewModel);

  @Nullable
  public ItemPresenter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only if inflateInternal builds a binding of this type for
    // R.layout.item_address.
    return (ItemAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root.
    return (ItemAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address, root, attachToRoot, bindingComponent);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for an already inflated item_address view and casts it to
    // this type.
    return (ItemAddressBinding)bind(bindingComponent, view, R.layout.item_address);
  }
}
