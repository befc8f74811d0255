/*
 * Declares the views and the bindable item and listener of the item_type_ten layout, with an
 * included VIP section, and provides static factories that inflate or bind that layout. Subclasses
 * supply setItem and setListener, which store into the protected fields that the getters return.
 * Overloads without a component fall back to DataBindingUtil's default component, and the
 * inflater-only overload inflates with no parent and without attaching.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.R;

import animation.view.ItemClickListener;

import app.product.ProductItem;

public abstract class ItemTypeTenBinding extends ViewDataBinding {
  @NonNull
  public final IncludeProductVipTenBinding includeVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originText;

  @NonNull
  public final TextView salesText;

  /**
   * Holds the value last given to setItem by a subclass; null until then.
   */
  @Bindable
  protected ProductItem item;

  @Bindable
  protected ItemClickListener listener;

  public ItemTypeTenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeProductVipTenBinding includeVip, RecyclerView recyclerView, TextView titleText,
      LinearLayout tagLayout, LinearLayout priceLayout, TextView priceText, TextView originText,
      TextView salesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeVip = includeVip;
    // Makes this binding the container of the included VIP binding, so rebind requests from it are
    // routed through this one.
    setContainedBinding(this.includeVip);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.tagLayout = tagLayout;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.originText = originText;
    this.salesText = salesText;
  }

  public abstract void setItem(@Nullable ProductItem item);

  @Nullable
  public ProductItem getItem() {
    return item;
  }

  @NonNull
  public static ItemTypeTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is added to it.
    return ViewDataBinding.<ItemTypeTenBinding>inflateInternal(inflater, R.layout.item_type_ten, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets layout parameters only once it is later added to a
    // container.
    return ViewDataBinding.<ItemTypeTenBinding>inflateInternal(inflater, R.layout.item_type_ten, null, false, component);
  }

  public abstract void setListener(@Nullable ItemClickListener listener);

  @Nullable
  public ItemClickListener getListener() {
    return listener;
  }

  public static ItemTypeTenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeTenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_type_ten; the result is cast to this class.
    return (ItemTypeTenBinding)bind(component, view, R.layout.item_type_ten);
  }
}
