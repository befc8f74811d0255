/*
 * Declares the views and the two bindable fields of the item_coupon layout, a CouponItemViewModel
 * and an ItemPresenter, together with static factories that inflate the layout or bind an existing
 * view. The setters are abstract and left to a subclass, and the getters just return the protected
 * fields. The factory overloads that take no component pass DataBindingUtil's default component to
 * the overloads that do, which call inflateInternal or bind with R.layout.item_coupon.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel;

import presenter.ItemPresenter;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView retainTimeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView useText;

  @Bindable
  protected CouponItemViewModel viewModel;

  @Bindable
  protected ItemPresenter presenter;

  /**
   * Stores each view in its public field. The parameter names differ from the field names, for
   * example downIv becomes downImage, line becomes dividerLine and moneyLL becomes moneyLayout.
   */
  public ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downIv, View line, LinearLayout moneyLL, TextView retainTimeTV, TextView tvDate,
      TextView tvTitle, TextView useTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downImage = downIv;
    this.dividerLine = line;
    this.moneyLayout = moneyLL;
    this.retainTimeText = retainTimeTV;
    this.dateText = tvDate;
    this.titleText = tvTitle;
    this.useText = useTv;
  }

  public abstract void setViewModel(@Nullable CouponItemViewModel viewModel);

  @Nullable
  public CouponItemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters are applied
    // and the caller must add the root view itself.
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  public static ItemCouponBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_coupon, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects bind to return a binding for item_coupon.
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
