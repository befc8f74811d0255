/*
 * Declares the binding contract for the item_type_nine layout. It holds references to the image,
 * the root container and the included VIP binding, plus bindable item and listener fields and
 * static inflate and bind factories. Factories without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.item_type_nine to ViewDataBinding. A subclass supplies setItem and setListener; the
 * getters only return whatever those setters last stored.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.R;
import com.pelvavex.mini.helper.widget.AspectImageView;

import animation.view.ItemClickListener;

import app.product.ProductItem;

public abstract class ItemTypeNineBinding extends ViewDataBinding {
  @NonNull
  public final AspectImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final IncludeProductVipBinding vipInclude;

  @Bindable
  public ProductItem mItem;

  @Bindable
  public ItemClickListener mListener;

  public ItemTypeNineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectImageView image, IncludeProductVipBinding vipInclude, LinearLayout container) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 so
    // that slot 0 can track the include.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.vipInclude = vipInclude;
    // Links the included VIP binding to this one as its enclosing binding, and does so before any
    // variable can be set.
    setContainedBinding(this.vipInclude);
    this.container = container;
  }

  public abstract void setItem(@Nullable ProductItem item);

  @Nullable
  public ProductItem getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable ItemClickListener listener);

  @Nullable
  public ItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemTypeNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTypeNineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root-level layout parameters have no parent to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTypeNineBinding>inflateInternal(inflater, R.layout.item_type_nine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTypeNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTypeNineBinding>inflateInternal(inflater, R.layout.item_type_nine, null, false, component);
  }

  public static ItemTypeNineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeNineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_type_nine; the cast assumes the view really came
    // from that layout.
    return (ItemTypeNineBinding)bind(component, view, R.layout.item_type_nine);
  }
}
