/*
 * Declares the binding type for the payment_activity layout: the screen's views as final fields,
 * three bindable variables, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.payment_activity. Both bind overloads end in the
 * superclass bind with that same layout. When no component is given, DataBindingUtil's default
 * component is used. Subclasses supply the three setters; the getters only return the stored
 * fields, which stay null until a setter runs.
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
import com.pelvavex.mini.view.order.viewmodel.PaymentViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class PaymentActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressIv;

  @NonNull
  public final QMUIRelativeLayout addressRL;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final RelativeLayout bottomLL;

  @NonNull
  public final RelativeLayout couponRL;

  @NonNull
  public final ImageView idCardIv;

  @NonNull
  public final TextView needPayTv;

  @NonNull
  public final ImageView noAddressIv;

  @NonNull
  public final QMUIRelativeLayout noAddressRL;

  @NonNull
  public final TextView noReceiveTv;

  @NonNull
  public final ImageView noRightIv;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout relativeAddress;

  @NonNull
  public final TextView textCoupon;

  @NonNull
  public final TextView textDiscounted;

  @NonNull
  public final TextView textSymbol;

  @NonNull
  public final TextView textSymboll;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textTotalPrice;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView userNameTv;

  @Bindable
  public ClickPresenter mPresenter;

  @Bindable
  public RefreshHandler mCallback;

  @Bindable
  public PaymentViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass in the layout's order. _localFieldCount tells
   * ViewDataBinding how many observable fields may be registered.
   */
  public PaymentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressIv, QMUIRelativeLayout addressRL, TextView addressTv,
      RelativeLayout bottomLL, RelativeLayout couponRL, ImageView idCardIv,
      TextView needPayTv, ImageView noAddressIv, QMUIRelativeLayout noAddressRL,
      TextView noReceiveTv, ImageView noRightIv, TextView paymentTv, TextView phoneTv,
      RecyclerView recyclerView, LinearLayout relativeAddress, TextView textCoupon,
      TextView textDiscounted, TextView textSymbol, TextView textSymboll, TextView textTotal,
      TextView textTotalPrice, CommonTitleBar titleBar, TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressIv = addressIv;
    this.addressRL = addressRL;
    this.addressTv = addressTv;
    this.bottomLL = bottomLL;
    this.couponRL = couponRL;
    this.idCardIv = idCardIv;
    this.needPayTv = needPayTv;
    this.noAddressIv = noAddressIv;
    this.noAddressRL = noAddressRL;
    this.noReceiveTv = noReceiveTv;
    this.noRightIv = noRightIv;
    this.paymentTv = paymentTv;
    this.phoneTv = phoneTv;
    this.recyclerView = recyclerView;
    this.relativeAddress = relativeAddress;
    this.textCoupon = textCoupon;
    this.textDiscounted = textDiscounted;
    this.textSymbol = textSymbol;
    this.textSymboll = textSymboll;
    this.textTotal = textTotal;
    this.textTotalPrice = textTotalPrice;
    this.titleBar = titleBar;
    this.userNameTv = userNameTv;
  }

  /**
   * Abstract, so storing the presenter and reacting to it is left to the concrete subclass. The
   * same holds for the other two setters.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setCallback(@Nullable RefreshHandler callback);

  @Nullable
  public RefreshHandler getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view is returned unattached. This delegates to the overload
    // that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, and only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates payment_activity whatever component is
    // passed.
    return ViewDataBinding.<PaymentActivityBinding>inflateInternal(inflater, R.layout.payment_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<PaymentActivityBinding>inflateInternal(inflater, R.layout.payment_activity, null, false, component);
  }

  public static PaymentActivityBinding bind(@NonNull View view) {
    // The view must come from the payment_activity layout, because the component overload binds it
    // with that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general binding, so it is cast to this type. A view from
    // another layout does not match this cast.
    return (PaymentActivityBinding)bind(component, view, R.layout.payment_activity);
  }
}
