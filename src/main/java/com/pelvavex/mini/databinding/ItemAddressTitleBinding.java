/*
 * Declares the binding for the address title layout. It holds one bindable TitleItem, and its
 * setter is abstract so the subclass controls the refresh. No view fields are exposed. The static
 * inflate and bind overloads resolve R.layout.item_address_title, supplying DataBindingUtil's
 * default component when the caller gives none.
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

import com.pelvavex.mini.R;

import com.pelvavex.mini.view.widget.address.model.TitleItem;

public abstract class ItemAddressTitleBinding extends ViewDataBinding {
  /**
   * Direct assignment bypasses setItem, so the view is not refreshed.
   */
  @Bindable
  public TitleItem mItem;

  /**
   * No views are passed up; the subclass keeps the layout's root TextView itself.
   */
  public ItemAddressTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TitleItem item);

  @Nullable
  public TitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAddressTitleBinding inflate(@NonNull LayoutInflater inflater) {
  	// The inflated root is detached because no parent is given.
  	return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  	return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent.
    return ViewDataBinding.<ItemAddressTitleBinding>inflateInternal(inflater, R.layout.item_address_title, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressTitleBinding>inflateInternal(inflater, R.layout.item_address_title, null, false, component);
  }

  public static ItemAddressTitleBinding bind(@NonNull View view) {
  	return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_address_title.
    return (ItemAddressTitleBinding)bind(component, view, R.layout.item_address_title);
  }
}
