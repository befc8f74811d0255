/*
 * The abstract data-binding class for float_layout_item. It holds the icon, title and subtitle
 * views plus two bindable variables: item data and a config object. Concrete subclasses implement
 * the setters. The static inflate and bind methods create an instance through ViewDataBinding, and
 * the overloads without a component use DataBindingUtil's default component.
 */
package com.dalrotia.cp_float;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.base.lib.StringUtils;

import app.binding.FloatItemData;

public abstract class LayoutFloatItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @Bindable
  public FloatItemData mItem;

  @Bindable
  public StringUtils mConfig;

  /**
   * The constructor only stores the child views; the bindable fields are filled later through the
   * abstract setters.
   */
  public LayoutFloatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable FloatItemData item);

  @Nullable
  public FloatItemData getItem() {
    return mItem;
  }

  public abstract void setConfig(@Nullable StringUtils config);

  @Nullable
  public StringUtils getConfig() {
    return mConfig;
  }

  @NonNull
  public static LayoutFloatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching, through the component-taking
    // overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFloatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate overload produces a binding for
    // float_layout_item.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.float_layout_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFloatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutFloatItemBinding>inflateInternal(inflater, R.layout.float_layout_item, null, false, component);
  }

  public static LayoutFloatItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the binding lookup which layout the view must come from; the
    // result is cast to this type.
    return (LayoutFloatItemBinding)bind(component, view, R.layout.float_layout_item);
  }

}
