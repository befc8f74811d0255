/*
 * Declares the binding contract for the R.layout.include_product_vip_ten layout. It has two
 * bindable variables: a ProductItem held in vipInfo and an ItemClickListener held in tenItem.
 * Static factories either inflate that layout or attach to a view that is already inflated.
 * Setters are abstract, so a concrete subclass decides how a new value marks views for rebinding,
 * and the getters return the protected fields those setters write. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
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

public abstract class IncludeProductVipTenBinding extends ViewDataBinding {
  @Bindable
  protected ProductItem vipInfo;

  @Bindable
  protected ItemClickListener tenItem;

  public IncludeProductVipTenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; getVipInfo returns whatever the subclass stores in vipInfo, and null is accepted.
   */
  public abstract void setVipInfo(@Nullable ProductItem vipInfo);

  @Nullable
  public ProductItem getVipInfo() {
    return vipInfo;
  }

  public abstract void setTenItem(@Nullable ItemClickListener tenItem);

  @Nullable
  public ItemClickListener getTenItem() {
    return tenItem;
  }

  @NonNull
  public static IncludeProductVipTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProductVipTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged to the inflation, so with attachToRoot false the
    // caller still has to add the returned root view.
    return ViewDataBinding.<IncludeProductVipTenBinding>inflateInternal(inflater, R.layout.include_product_vip_ten, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProductVipTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProductVipTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment, for callers that place the view themselves.
    return ViewDataBinding.<IncludeProductVipTenBinding>inflateInternal(inflater, R.layout.include_product_vip_ten, null, false, component);
  }

  public static IncludeProductVipTenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProductVipTenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from include_product_vip_ten; the cast relies on the view
    // coming from that layout.
    return (IncludeProductVipTenBinding)bind(component, view, R.layout.include_product_vip_ten);
  }
}
