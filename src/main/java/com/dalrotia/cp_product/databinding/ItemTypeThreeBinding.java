/*
 * Declares the view references and the bindable item and listener for the item_type_three row,
 * leaving setItem and setListener to a subclass that also flags the change. The static inflate and
 * bind methods create instances through the data binding runtime for this layout, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import animation.view.ItemClickListener;

import app.product.ProductItem;

public abstract class ItemTypeThreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintView;

  @NonNull
  public final IncludeInfoLayoutBinding infoLayout;

  @NonNull
  public final AspectImageView secondaryImageView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AspectImageView imageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final QMUIRelativeLayout clickableLayout;

  /**
   * Changed through setItem, which also flags the rebind; assigning the field directly would not
   * update the views.
   */
  @Bindable
  public ProductItem mItem;

  @Bindable
  public ItemClickListener mListener;

  /**
   * The views arrive already mapped by the subclass, and _localFieldCount sets how many observed
   * slots the binding keeps.
   */
  public ItemTypeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, AspectImageView imageView, RecyclerView recyclerView, TextView subtitleView,
      IncludeInfoLayoutBinding infoLayout, TextView tagView, AspectImageView secondaryImageView,
      QMUIRelativeLayout clickableLayout, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
    this.infoLayout = infoLayout;
    // Registers infoLayout as a binding contained in this one.
    setContainedBinding(this.infoLayout);
    this.tagView = tagView;
    this.secondaryImageView = secondaryImageView;
    this.clickableLayout = clickableLayout;
    this.hintView = hintView;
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
  public static ItemTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemTypeThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_type_three, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemTypeThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_type_three, null, false,
        bindingComponent);
  }

  /**
   * Binds a view that is already inflated from item_type_three instead of inflating a new one.
   */
  public static ItemTypeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeThreeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemTypeThreeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_type_three);
  }
}
