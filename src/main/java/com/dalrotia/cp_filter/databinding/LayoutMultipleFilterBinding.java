/*
 * Binds the layout_multiple_filter layout. It holds final references to a RelativeLayout, a title
 * TextView, top and bottom MultipleRecycleView lists, and top and bottom ImageViews. It also
 * declares bindable MoreFilterEntity and ItemClickListener variables whose setters a subclass
 * supplies. Every static inflate and bind overload ends in inflateInternal or bind with this
 * layout's id and casts the result. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.dalrotia.cp_filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_filter.R;
import com.dalrotia.cp_filter.entity.MoreFilterEntity;
import com.dalrotia.cp_filter.view.MultipleRecycleView;

import animation.view.ItemClickListener;

public abstract class LayoutMultipleFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomImageView;

  @NonNull
  public final MultipleRecycleView bottomRecyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final MultipleRecycleView topRecyclerView;

  /**
   * Written only through a subclass's setItem; getItem returns it unchanged.
   */
  @Bindable
  public MoreFilterEntity mItem;

  @Bindable
  public ItemClickListener mListener;

  /**
   * Views arrive in a different order from the fields: bottomImageView, rootLayout,
   * bottomRecyclerView, titleTextView, topImageView, topRecyclerView. A caller must follow this
   * parameter order, not the field order.
   */
  public LayoutMultipleFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomImageView, RelativeLayout rootLayout,
      MultipleRecycleView bottomRecyclerView, TextView titleTextView, ImageView topImageView,
      MultipleRecycleView topRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImageView = bottomImageView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.topImageView = topImageView;
    this.topRecyclerView = topRecyclerView;
  }

  /**
   * Declared for a subclass to implement; this class itself never writes mItem or mListener.
   */
  public abstract void setItem(@Nullable MoreFilterEntity item);

  @Nullable
  public MoreFilterEntity getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable ItemClickListener listener);

  @Nullable
  public ItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutMultipleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMultipleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultipleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return (LayoutMultipleFilterBinding)inflateInternal(inflater, R.layout.layout_multiple_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMultipleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutMultipleFilterBinding)inflateInternal(inflater, R.layout.layout_multiple_filter, null, false, component);
  }

  /**
   * Resolves the binding for a view inflated from layout_multiple_filter, using the default
   * component.
   */
  public static LayoutMultipleFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMultipleFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMultipleFilterBinding)bind(component, view, R.layout.layout_multiple_filter);
  }
}
