/*
 * Binds the layout_direct_filter layout. It keeps final references to a LinearLayout and to a left
 * and a right TextView. It also declares one bindable variable, item, of type ClickHandler, which
 * a subclass sets. Every static inflate and bind overload goes through inflateInternal or bind
 * with this layout's id and casts the result, using DataBindingUtil's default component when none
 * is given.
 */
package com.dalrotia.cp_filter.databinding;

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

import com.dalrotia.cp_filter.R;
import com.pelvavex.base.lib.ClickHandler;

public abstract class LayoutDirectFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds a click handler rather than data; LayoutDirectFilterBindingImpl calls it for taps on
   * either text view.
   */
  @Bindable
  public ClickHandler mItem;

  /**
   * Parameter order differs from field order: rootLayout comes first, then leftTextView and
   * rightTextView.
   */
  public LayoutDirectFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView leftTextView, TextView rightTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
  }

  /**
   * In LayoutDirectFilterBindingImpl this stores the handler and sets a dirty bit without changing
   * any view, since the handler is read on each click.
   */
  public abstract void setItem(@Nullable ClickHandler item);

  @Nullable
  public ClickHandler getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutDirectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDirectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDirectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root provides only layout parameters and the caller attaches the
    // returned view.
    return (LayoutDirectFilterBinding)inflateInternal(inflater, R.layout.layout_direct_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDirectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutDirectFilterBinding)inflateInternal(inflater, R.layout.layout_direct_filter, null, false, component);
  }

  /**
   * The view must be inflated from layout_direct_filter for bind to resolve it.
   */
  public static LayoutDirectFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDirectFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDirectFilterBinding)bind(component, view, R.layout.layout_direct_filter);
  }
}
