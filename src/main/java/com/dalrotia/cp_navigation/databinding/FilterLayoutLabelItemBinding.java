/*
 * Declares the label text view and the two bindable variables for the filter_layout_label_item
 * layout, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. After building a binding, callers pass a LabelBean and a ClickHandler through
 * the abstract setters; a concrete subclass implements them to store the value and schedule a
 * rebind. The getters return only the stored fields, so they can reflect a value the views do not
 * show until the next rebind runs.
 */
package com.dalrotia.cp_navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_navigation.filter.bean.LabelBean;
import com.pelvavex.base.lib.ClickHandler;

public abstract class FilterLayoutLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  /**
   * Holds the last LabelBean given to setLabel; it stays null until one is set, and getLabel
   * returns it unchanged.
   */
  @Bindable
  public LabelBean mLabel;

  @Bindable
  public ClickHandler mClickListener;

  public FilterLayoutLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }

  public abstract void setLabel(@Nullable LabelBean label);

  @Nullable
  public LabelBean getLabel() {
    return mLabel;
  }

  public abstract void setClickListener(@Nullable ClickHandler clickListener);

  @Nullable
  public ClickHandler getClickListener() {
    return mClickListener;
  }

  /**
   * Passes the default component from DataBindingUtil, so this overload and the four-argument one
   * inflate the same layout.
   */
  @NonNull
  public static FilterLayoutLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLayoutLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutLabelItemBinding>inflateInternal(inflater, com.dalrotia.cp_navigation.R.layout.filter_layout_label_item, root, attachToRoot, component);
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the caller must add the
   * returned root view to a hierarchy itself.
   */
  @NonNull
  public static FilterLayoutLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLayoutLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutLabelItemBinding>inflateInternal(inflater, com.dalrotia.cp_navigation.R.layout.filter_layout_label_item, null, false, component);
  }

  public static FilterLayoutLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutLabelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must be the root of a filter_layout_label_item inflation.
    return (FilterLayoutLabelItemBinding)bind(component, view, com.dalrotia.cp_navigation.R.layout.filter_layout_label_item);
  }
}
