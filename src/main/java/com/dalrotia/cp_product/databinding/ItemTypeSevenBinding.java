/*
 * Declares the binding contract for item_type_seven. It holds eleven view references, among them a
 * cover image, a divider, text views, linear layouts and a RecyclerView, plus bindable item and
 * listener fields and the inflate and bind factories. Unlike the item_type_nine and item_type_one
 * bindings, it has no included binding, so the constructor only stores the views. Factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which hand R.layout.item_type_seven to ViewDataBinding.
 */
package com.dalrotia.cp_product.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.R;

import animation.view.ItemClickListener;

import app.product.ProductItem;

public abstract class ItemTypeSevenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView labelView;

  @Bindable
  public ProductItem mItem;

  @Bindable
  public ItemClickListener mListener;

  public ItemTypeSevenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, View divider, TextView titleView, TextView subtitleView,
      TextView priceView, LinearLayout infoLayout, RecyclerView recyclerView, TextView tagView,
      LinearLayout avatarLayout, LinearLayout rootLayout, TextView labelView) {
    // _localFieldCount sizes the base class's table of observed fields. The views that follow are
    // assigned by parameter position, so a subclass must supply them in this exact order.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.divider = divider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    // Here infoLayout is a plain LinearLayout, not an included binding as in item_type_one.
    this.infoLayout = infoLayout;
    this.recyclerView = recyclerView;
    this.tagView = tagView;
    this.avatarLayout = avatarLayout;
    this.rootLayout = rootLayout;
    this.labelView = labelView;
  }

  /**
   * Abstract: a subclass decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable ProductItem item);

  @Nullable
  public ProductItem getItem() {
    // Returns the last stored item; it is null until one is set.
    return mItem;
  }

  public abstract void setListener(@Nullable ItemClickListener listener);

  @Nullable
  public ItemClickListener getListener() {
    // Returns the last stored listener; it is null until one is set.
    return mListener;
  }

  @NonNull
  public static ItemTypeSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTypeSevenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-level layout parameters have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed unchanged to ViewDataBinding together with the item_type_seven
    // layout id.
    return ViewDataBinding.<ItemTypeSevenBinding>inflateInternal(inflater, R.layout.item_type_seven, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTypeSevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is never attached to a parent.
    return ViewDataBinding.<ItemTypeSevenBinding>inflateInternal(inflater, R.layout.item_type_seven, null, false, component);
  }

  public static ItemTypeSevenBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeSevenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_type_seven.
    return (ItemTypeSevenBinding)bind(component, view, R.layout.item_type_seven);
  }
}
