/*
 * Declares the typed holder for the cp_label_fragment_label_item layout, which exposes one
 * TextView and two bindable values: an item and a text string. The abstract setters are left to a
 * subclass that decides how each value reaches the views, while the getters return the stored
 * fields. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated versions, which pass this layout's id to ViewDataBinding.
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.commoncomponent.R;

import label.LabelBindingIds;

public abstract class CpLabelFragmentLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Holds the last value given to setItem; getItem reads it back and returns null before any set.
   */
  @Bindable
  public LabelBindingIds.LabelItem mItem;

  /**
   * Holds the last string given to setText; the implementation copies it onto label when the
   * bindings run.
   */
  @Bindable
  public String mText;

  public CpLabelFragmentLabelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setItem(@Nullable LabelBindingIds.LabelItem item);

  @Nullable
  public LabelBindingIds.LabelItem getItem() {
    return mItem;
  }

  /**
   * Abstract so that the implementation can record the change and schedule a rebind along with
   * storing the value.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static CpLabelFragmentLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpLabelFragmentLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CpLabelFragmentLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpLabelFragmentLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CpLabelFragmentLabelItemBinding>inflateInternal(inflater, R.layout.cp_label_fragment_label_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CpLabelFragmentLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CpLabelFragmentLabelItemBinding>inflateInternal(inflater, R.layout.cp_label_fragment_label_item, null, false, component);
  }

  @Deprecated
  public static CpLabelFragmentLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CpLabelFragmentLabelItemBinding)bind(component, view, R.layout.cp_label_fragment_label_item);
  }
}
