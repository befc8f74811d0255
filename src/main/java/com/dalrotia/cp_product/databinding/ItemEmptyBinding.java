/*
 * Declares the binding for R.layout.item_empty, which has no bindable variables and no named child
 * views, so it offers only the inflate and bind factories. Overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(). Each inflation
 * targets the same layout id.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.R;

public abstract class ItemEmptyBinding extends ViewDataBinding {

  public ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged to the inflation of item_empty.
    return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root view itself.
    return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, null, false, component);
  }

  public static ItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_empty; there is nothing to populate afterwards.
    return (ItemEmptyBinding)bind(component, view, R.layout.item_empty);
  }
}
