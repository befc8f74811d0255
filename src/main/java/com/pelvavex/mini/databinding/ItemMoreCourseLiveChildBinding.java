/*
 * Abstract base for the binding of the item_more_course_live_child layout. It holds the moreLiveTv
 * text view and two bindable values, an item and a presenter, whose setters the concrete binding
 * supplies. Its static helpers inflate or bind that layout through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseLiveChildItem;

import presenter.ItemPresenter;

public abstract class ItemMoreCourseLiveChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreLiveTv;

  @Bindable
  public CourseLiveChildItem mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * _localFieldCount sets how many observable slots the subclass may use. The concrete class
   * passes 1, for the item's expanded flag.
   */
  public ItemMoreCourseLiveChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView moreLiveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreLiveTv = moreLiveTv;
  }

  /**
   * Implementations must store the item and mark it dirty so that the text and the drawable are
   * recomputed.
   */
  public abstract void setItem(@Nullable CourseLiveChildItem item);

  @Nullable
  public CourseLiveChildItem getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemMoreCourseLiveChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreCourseLiveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMoreCourseLiveChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_more_course_live_child, null, false, component);
  }

  @NonNull
  public static ItemMoreCourseLiveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used here. Pass root with attachToRoot false to get parent layout
    // params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreCourseLiveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemMoreCourseLiveChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_more_course_live_child, root, attachToRoot, component);
  }

  public static ItemMoreCourseLiveChildBinding bind(@NonNull View view) {
    // This attaches to an existing view inflated from item_more_course_live_child instead of
    // inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreCourseLiveChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMoreCourseLiveChildBinding) ViewDataBinding.bind(component, view, R.layout.item_more_course_live_child);
  }
}
