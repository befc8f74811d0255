/*
 * Declares the binding type for the item_order_ems layout. It holds the copyText view and two
 * bindable variables, item and presenter, whose setters are abstract so the concrete subclass can
 * mark them dirty and schedule a rebind. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_order_ems. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent().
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
import com.pelvavex.mini.view.order.viewmodel.EmsItemViewModel;

import presenter.ItemPresenter;

public abstract class ItemOrderEmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyText;

  /**
   * Only the subclass setter assigns this, and that setter also schedules a rebind, so writing the
   * public field directly would leave the views unchanged; getItem just returns it.
   */
  @Bindable
  public EmsItemViewModel mItem;

  @Bindable
  public ItemPresenter mPresenter;

  public ItemOrderEmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyText = copyText;
  }

  public abstract void setItem(@Nullable EmsItemViewModel item);

  @Nullable
  public EmsItemViewModel getItem() {
    return mItem;
  }

  /**
   * Declared abstract like setItem, so the subclass decides which dirty bit a presenter change
   * sets and whether a rebind follows.
   */
  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemOrderEmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderEmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderEmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemOrderEmsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_ems, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrderEmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no parent layout parameters.
    return (ItemOrderEmsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_ems, null, false, component);
  }

  public static ItemOrderEmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderEmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_order_ems view instead of inflating a new one.
    return (ItemOrderEmsBinding) ViewDataBinding.bind(component, view, R.layout.item_order_ems);
  }
}
