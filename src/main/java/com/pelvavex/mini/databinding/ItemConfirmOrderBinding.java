/*
 * Declares the views and the two bindable fields of the item_confirm_order layout, together with
 * static factories that inflate the layout or bind an existing view. A concrete subclass supplies
 * the abstract setters and the view updates. The inflate and bind overloads that take no component
 * pass DataBindingUtil's default component to the overloads that do. Those overloads call
 * inflateInternal or bind with R.layout.item_confirm_order.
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
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModel;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import presenter.ItemPresenter;

public abstract class ItemConfirmOrderBinding extends ViewDataBinding {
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
   * The subclass's binding pass reads this field, and it is changed only through setViewModel.
   */
  @Bindable
  protected OrderItemViewModel viewModel;

  @Bindable
  protected ItemPresenter presenter;

  /**
   * Stores each view in its public field. The parameter names differ from the field names, for
   * example orderInfoRL becomes orderInfoLayout and tagTv becomes tagText.
   */
  public ItemConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout orderInfoRL, TextView semesterText, TextView tagTv,
      TextView textCourseName, TextView textPrice, TextView textProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderInfoLayout = orderInfoRL;
    this.semesterText = semesterText;
    this.tagText = tagTv;
    this.courseNameText = textCourseName;
    this.priceText = textPrice;
    this.protocolText = textProtocol;
  }

  public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);

  @Nullable
  public OrderItemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return presenter;
  }

  /**
   * Gives the same result as the four-argument form called with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<ItemConfirmOrderBinding>inflateInternal(inflater, R.layout.item_confirm_order, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmOrderBinding>inflateInternal(inflater, R.layout.item_confirm_order, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from item_confirm_order, using the default component.
   */
  public static ItemConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects bind to return a binding for item_confirm_order.
    return (ItemConfirmOrderBinding)bind(component, view, R.layout.item_confirm_order);
  }
}
