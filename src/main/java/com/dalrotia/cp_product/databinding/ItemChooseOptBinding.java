/*
 * Declares the binding contract for R.layout.item_choose_opt, with a single bindable
 * ChooseOptionItem kept in option, plus factories that inflate that layout or wrap an existing
 * view. setOption is abstract, leaving dirty tracking to the concrete subclass. getOption returns
 * the field that the subclass assigns. Factories without a component argument delegate to the
 * deprecated overloads with DataBindingUtil.getDefaultComponent().
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.R;

import choice.ChooseOptionItem;

public abstract class ItemChooseOptBinding extends ViewDataBinding {
  @Bindable
  protected ChooseOptionItem option;

  public ItemChooseOptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOption(@Nullable ChooseOptionItem option);

  @Nullable
  public ChooseOptionItem getOption() {
    return option;
  }

  @NonNull
  public static ItemChooseOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return ViewDataBinding.<ItemChooseOptBinding>inflateInternal(inflater, R.layout.item_choose_opt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no parent layout params until the caller
    // adds it.
    return ViewDataBinding.<ItemChooseOptBinding>inflateInternal(inflater, R.layout.item_choose_opt, null, false, component);
  }

  public static ItemChooseOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseOptBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_choose_opt through the inherited static bind, which
    // takes the component first.
    return (ItemChooseOptBinding)bind(component, view, R.layout.item_choose_opt);
  }
}
