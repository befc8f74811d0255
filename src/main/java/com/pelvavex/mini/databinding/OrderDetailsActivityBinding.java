/*
 * Declares the typed binding for order_details_activity. Final fields hold the layout's views,
 * handed in by a subclass constructor. Four variables, details, paymentInfo, refresh and
 * viewModel, sit in @Bindable fields whose setters that subclass implements. Getters only return
 * the stored field, so they give null until the matching setter runs. Every inflate overload
 * reaches inflateInternal with R.layout.order_details_activity, the shorter ones filling in
 * DataBindingUtil's default component, and bind wraps a tree already inflated from that layout.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.order.viewmodel.OrderDetailsViewModel;
import com.pelvavex.mini.view.widget.CollapsibleToolbar;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import config.Constants;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class OrderDetailsActivityBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never replaced, so a reference taken
   * from the binding stays valid for its life.
   */
  @NonNull
  public final ImageView addressIv;

  @NonNull
  public final QMUIRelativeLayout addressRL;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout bottomLL;

  @NonNull
  public final Button cancelTv;

  @NonNull
  public final ImageView copyOrderNumber;

  @NonNull
  public final RelativeLayout couponRL;

  @NonNull
  public final RecyclerView courseRv;

  @NonNull
  public final RecyclerView emsRv;

  @NonNull
  public final ImageView icDottedImage;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClouds;

  @NonNull
  public final ImageView imageCountDown;

  @NonNull
  public final ImageView imagePay;

  @NonNull
  public final QMUILinearLayout moreLL;

  @NonNull
  public final TextView needPayTv;

  @NonNull
  public final TextView orderIdTV;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView textCountDown;

  @NonNull
  public final TextView textCoupon;

  @NonNull
  public final TextView textDiscounted;

  @NonNull
  public final TextView textPaid;

  @NonNull
  public final TextView textPayStatus;

  @NonNull
  public final TextView textSymbol;

  /**
   * textSymboll is a separate view from textSymbol, with its own constructor argument and field.
   */
  @NonNull
  public final TextView textSymboll;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textTotalPrice;

  @NonNull
  public final CollapsibleToolbar topView;

  @NonNull
  public final TextView userNameTv;

  /**
   * The variables are public fields. Assigning one directly bypasses the abstract setter, so
   * whatever the subclass does on a set does not happen.
   */
  @Bindable
  public Constants mDetails;

  @Bindable
  public ClickPresenter mPaymentInfo;

  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public OrderDetailsViewModel mViewModel;

  /**
   * Arguments are positional and many share a type (TextView, ImageView, RecyclerView). A swapped
   * pair still compiles and wires the wrong view into a field, so keep the order in step with the
   * field list.
   */
  public OrderDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressIv, QMUIRelativeLayout addressRL, TextView addressTv, AppBarLayout appBar,
      RelativeLayout bottomLL, Button cancelTv, ImageView copyOrderNumber,
      RelativeLayout couponRL, RecyclerView courseRv, RecyclerView emsRv, ImageView icDottedImage,
      ImageView imageBack, ImageView imageClouds, ImageView imageCountDown, ImageView imagePay,
      QMUILinearLayout moreLL, TextView needPayTv, TextView orderIdTV, TextView paymentTv,
      TextView phoneTv, TextView textCountDown, TextView textCoupon, TextView textDiscounted,
      TextView textPaid, TextView textPayStatus, TextView textSymbol, TextView textSymboll,
      TextView textTotal, TextView textTotalPrice, CollapsibleToolbar topView, TextView userNameTv) {
    // _localFieldCount is passed to ViewDataBinding for the observable slots the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressIv = addressIv;
    this.addressRL = addressRL;
    this.addressTv = addressTv;
    this.appBar = appBar;
    this.bottomLL = bottomLL;
    this.cancelTv = cancelTv;
    this.copyOrderNumber = copyOrderNumber;
    this.couponRL = couponRL;
    this.courseRv = courseRv;
    this.emsRv = emsRv;
    this.icDottedImage = icDottedImage;
    this.imageBack = imageBack;
    this.imageClouds = imageClouds;
    this.imageCountDown = imageCountDown;
    this.imagePay = imagePay;
    this.moreLL = moreLL;
    this.needPayTv = needPayTv;
    this.orderIdTV = orderIdTV;
    this.paymentTv = paymentTv;
    this.phoneTv = phoneTv;
    this.textCountDown = textCountDown;
    this.textCoupon = textCoupon;
    this.textDiscounted = textDiscounted;
    this.textPaid = textPaid;
    this.textPayStatus = textPayStatus;
    this.textSymbol = textSymbol;
    this.textSymboll = textSymboll;
    this.textTotal = textTotal;
    this.textTotalPrice = textTotalPrice;
    this.topView = topView;
    this.userNameTv = userNameTv;
  }

  /**
   * Implemented by the subclass; the getter below reads only mDetails and does not see changes
   * made elsewhere.
   */
  public abstract void setDetails(@Nullable Constants details);

  @Nullable
  public Constants getDetails() {
    return mDetails;
  }

  /**
   * Implemented by the subclass; getPaymentInfo returns whatever this last stored in mPaymentInfo.
   */
  public abstract void setPaymentInfo(@Nullable ClickPresenter paymentInfo);

  @Nullable
  public ClickPresenter getPaymentInfo() {
    return mPaymentInfo;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  /**
   * Implemented by the subclass; getViewModel returns null until this has been called.
   */
  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root. With root null it is inflated without
    // parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and attachToRoot
    // false, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does not inflate; expects the root of a tree already built from order_details_activity.
   */
  public static OrderDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsActivityBinding>inflateInternal(inflater, R.layout.order_details_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsActivityBinding>inflateInternal(inflater, R.layout.order_details_activity, null, false, component);
  }

  @Deprecated
  public static OrderDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.order_details_activity selecting this binding type, so only a
    // view from that layout fits.
    return (OrderDetailsActivityBinding)bind(component, view, R.layout.order_details_activity);
  }
}
