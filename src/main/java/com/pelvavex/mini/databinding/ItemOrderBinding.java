/*
 * Gives typed access to the item_order layout: eleven views held as final fields and three
 * bindable variables, a Constants value, an OrderItemViewModelWrapper and an ItemPresenter. Each
 * inflate and bind overload ends in a library call with R.layout.item_order and casts the result
 * to this type. The three setters are abstract, so a subclass decides which views each variable
 * drives; this class only stores view references and returns the current variable values.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModelWrapper;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import config.Constants;

import presenter.ItemPresenter;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkLogisticsTv;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final RelativeLayout couponLL;

  @NonNull
  public final TextView invitationTv;

  /**
   * Held as a plain View, so only View methods, such as changing visibility, apply without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout moreLL;

  @NonNull
  public final QMUIRelativeLayout orderInfoRL;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView payTv;

  /**
   * The nested list; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView retainTimeTV;

  /**
   * These three public fields are written by the subclass setters; assigning one directly bypasses
   * that setter and whatever update it triggers.
   */
  @Bindable
  public Constants mItem;

  @Bindable
  public OrderItemViewModelWrapper mWrapper;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Five parameters are TextView, so passing them out of order still compiles but binds the wrong
   * views; each argument is stored as given, without checks.
   */
  public ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkLogisticsTv, ImageView couponImage, RelativeLayout couponLL,
      TextView invitationTv, View line, LinearLayout moreLL, QMUIRelativeLayout orderInfoRL,
      TextView payText, TextView payTv, RecyclerView recyclerView, TextView retainTimeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLogisticsTv = checkLogisticsTv;
    this.couponImage = couponImage;
    this.couponLL = couponLL;
    this.invitationTv = invitationTv;
    this.line = line;
    this.moreLL = moreLL;
    this.orderInfoRL = orderInfoRL;
    this.payText = payText;
    this.payTv = payTv;
    this.recyclerView = recyclerView;
    this.retainTimeTV = retainTimeTV;
  }

  /**
   * Abstract, like setWrapper and setPresenter; the getters below only return what a setter last
   * stored in the field, or null before any call.
   */
  public abstract void setItem(@Nullable Constants item);

  @Nullable
  public Constants getItem() {
    return mItem;
  }

  public abstract void setWrapper(@Nullable OrderItemViewModelWrapper wrapper);

  @Nullable
  public OrderItemViewModelWrapper getWrapper() {
    return mWrapper;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with the default component, with no parent and without attaching.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the parent, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemOrderBinding)ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemOrderBinding)ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  /**
   * The view must be the root of an item_order layout, or the cast on the library's result does
   * not hold.
   */
  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
