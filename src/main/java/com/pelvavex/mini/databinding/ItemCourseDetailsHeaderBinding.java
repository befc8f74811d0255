/*
 * Declares the binding type for the item_course_details_header layout: three TextViews plus
 * @Bindable item (ArrangeItem) and presenter fields. Its static bind and inflate overloads pass
 * this layout's id to ViewDataBinding helpers and cast the result. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The subclass supplies setItem and setPresenter, which
 * store the value and schedule a rebind.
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

import adapter.ArrangeItem;
import presenter.ItemPresenter;

public abstract class ItemCourseDetailsHeaderBinding extends ViewDataBinding {
    @Bindable
    public ArrangeItem mItem;

    @Bindable
    public ItemPresenter mPresenter;

  @Deprecated
  public static ItemCourseDetailsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_course_details_header.
    return (ItemCourseDetailsHeaderBinding)bind(component, view, R.layout.item_course_details_header);
  }

  public static ItemCourseDetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCourseDetailsHeaderBinding)inflateInternal(inflater, R.layout.item_course_details_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached and gets no layout
    // params from a parent.
    return (ItemCourseDetailsHeaderBinding)inflateInternal(inflater, R.layout.item_course_details_header, null, false, component);
  }

  @NonNull
  public static ItemCourseDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the header subclass
   * passes 0.
   */
  public ItemCourseDetailsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTv, TextView lastTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTv = descriptionTv;

    this.lastTv = lastTv;

    this.titleTv = titleTv;

  }

  @NonNull

  public final TextView descriptionTv;

  @NonNull

  public final TextView lastTv;

  @NonNull

  public final TextView titleTv;

  public abstract void setItem(@Nullable ArrangeItem Item);

  @Nullable
  public ArrangeItem getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter Presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }
}
