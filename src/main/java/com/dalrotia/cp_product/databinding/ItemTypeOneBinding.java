/*
 * Declares the binding contract for item_type_one. It holds nine view references plus an included
 * info-layout binding, bindable item and listener fields, and the inflate and bind factories.
 * Factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which hand R.layout.item_type_one to ViewDataBinding. A subclass
 * implements setItem and setListener, and the getters return the stored fields.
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
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import animation.view.ItemClickListener;

import app.product.ProductItem;

public abstract class ItemTypeOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final QMUIRelativeLayout cardLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final IncludeInfoLayoutBinding infoLayout;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView labelView;

  @Bindable
  public ProductItem mItem;

  @Bindable
  public ItemClickListener mListener;

  public ItemTypeOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, QMUIRelativeLayout cardLayout, RecyclerView recyclerView, View divider,
      TextView infoView, IncludeInfoLayoutBinding infoLayout, TextView tagView,
      LinearLayout priceLayout, LinearLayout rootLayout, TextView labelView) {
    // The views are assigned by parameter position, so a subclass must pass its slots in exactly
    // this order even though its slot numbers run differently.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.cardLayout = cardLayout;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.infoView = infoView;
    this.infoLayout = infoLayout;
    // Ties the included info-layout binding to this one as its enclosing binding, before any
    // variable can be set.
    setContainedBinding(this.infoLayout);
    this.tagView = tagView;
    this.priceLayout = priceLayout;
    this.rootLayout = rootLayout;
    this.labelView = labelView;
  }

  public abstract void setItem(@Nullable ProductItem item);

  @Nullable
  public ProductItem getItem() {
    // Returns the last value given to setItem; it is null until a value is set.
    return mItem;
  }

  public abstract void setListener(@Nullable ItemClickListener listener);

  @Nullable
  public ItemClickListener getListener() {
    // Returns the last value given to setListener; it is null until a value is set.
    return mListener;
  }

  @NonNull
  public static ItemTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-level layout parameters have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the call passes it on to ViewDataBinding unchanged with the
    // item_type_one layout id.
    return ViewDataBinding.<ItemTypeOneBinding>inflateInternal(inflater, R.layout.item_type_one, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTypeOneBinding>inflateInternal(inflater, R.layout.item_type_one, null, false, component);
  }

  public static ItemTypeOneBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_type_one.
    return (ItemTypeOneBinding)bind(component, view, R.layout.item_type_one);
  }
}
