/*
 * Declares the binding type for the item_order_details_course layout: it holds seven views from
 * that layout plus the bindable item and presenter, and leaves setItem and setPresenter to a
 * subclass. The static inflate and bind methods build an instance through ViewDataBinding, using
 * the default component unless one is passed.
 */
package com.pelvavex.mini.databinding;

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

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModel;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import presenter.ItemPresenter;

public abstract class ItemOrderDetailsCourseBinding extends ViewDataBinding {
  @Bindable
  public OrderItemViewModel mItem;

  @Bindable
  public ItemPresenter mPresenter;
  @NonNull
  public final LinearLayout composeLayout;
  @NonNull
  public final QMUILinearLayout orderInfoLayout;
  @NonNull
  public final TextView semesterText;
  @NonNull
  public final TextView tagText;
  @NonNull
  public final TextView courseNameText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView protocolText;

  /**
   * Parameter names differ from the field names; the assignments below give the mapping. For
   * example, composeTv becomes composeLayout and orderInfoRL becomes orderInfoLayout.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public ItemOrderDetailsCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout composeTv, QMUILinearLayout orderInfoRL, TextView semesterText,
      TextView tagTv, TextView textCourseName, TextView textPrice, TextView textProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeLayout = composeTv;
    this.orderInfoLayout = orderInfoRL;
    this.semesterText = semesterText;
    this.tagText = tagTv;
    this.courseNameText = textCourseName;
    this.priceText = textPrice;
    this.protocolText = textProtocol;
  }

  public abstract void setItem(@Nullable OrderItemViewModel Item);
  @Nullable
  public OrderItemViewModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter Presenter);
  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemOrderDetailsCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_order_details_course with the default component; when attachToRoot is true,
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemOrderDetailsCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailsCourseBinding>inflateInternal(inflater, R.layout.item_order_details_course, root, attachToRoot, component);
  }
  @NonNull
  public static ItemOrderDetailsCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, delegating to the component overload with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemOrderDetailsCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailsCourseBinding>inflateInternal(inflater, R.layout.item_order_details_course, null, false, component);
  }
  /**
   * Binds an already inflated view instead of inflating a new one, using the default component.
   */
  public static ItemOrderDetailsCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemOrderDetailsCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderDetailsCourseBinding)bind(component, view, R.layout.item_order_details_course);
  }
}
