/*
 * Declares the bindable item and listener for R.layout.include_product_vip, and static factories
 * that inflate or bind that layout through the data binding runtime. It exposes no view fields; a
 * concrete subclass holds the bound views and implements the abstract setters. Factories without a
 * component argument delegate to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent().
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

import animation.view.ItemClickListener;
import app.product.ProductItem;

public abstract class IncludeProductVipBinding extends ViewDataBinding {
  @Bindable
  public ProductItem mItem;

  @Bindable
  public ItemClickListener mProduct;

  public IncludeProductVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view references are passed up; only the count of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ProductItem item);

  @Nullable
  public ProductItem getItem() {
    return mItem;
  }

  public abstract void setProduct(@Nullable ItemClickListener product);

  @Nullable
  public ItemClickListener getProduct() {
    return mProduct;
  }

  @NonNull
  public static IncludeProductVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProductVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated unattached; the cast relies on this layout mapping to a subclass of
    // this type.
    return ((IncludeProductVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_product_vip, null, false, bindingComponent));
  }

  @NonNull
  public static IncludeProductVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProductVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((IncludeProductVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_product_vip, root, attachToRoot, bindingComponent));
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static IncludeProductVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProductVipBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (IncludeProductVipBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.include_product_vip);
  }
}
