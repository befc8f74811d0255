/*
 * Declares the binding for the item_address_hotcity layout, whose only bound view is a
 * RecyclerView root exposed as hotRecyclerView; it declares no variables. The inflate overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with R.layout.item_address_hotcity. bind ends in
 * ViewDataBinding's bind for that same layout id.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

public abstract class ItemAddressHotcityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hotRecyclerView;

  public ItemAddressHotcityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hotRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotRecyclerView = hotRecyclerView;
  }

  @NonNull
  public static ItemAddressHotcityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressHotcityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the list is inflated detached, and the caller must
    // add it to a parent.
    return (ItemAddressHotcityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address_hotcity, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAddressHotcityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressHotcityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // also added to it.
    return (ItemAddressHotcityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address_hotcity, root, attachToRoot, bindingComponent);
  }

  public static ItemAddressHotcityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressHotcityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemAddressHotcityBinding)bind(bindingComponent, view, R.layout.item_address_hotcity);
  }
}
