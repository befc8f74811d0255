/*
 * Declares the typed view holder for the payment result screen. Three text views and a custom
 * title bar are exposed as final fields. A view model and a click presenter are kept as bindable
 * variables, and a concrete binding implements their abstract setters. The inflate overloads all
 * end in inflateInternal with R.layout.pay_result_activity, using the default binding component
 * when none is passed. The bind overloads attach to a view already inflated from that layout.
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
import com.pelvavex.mini.view.order.viewmodel.PayResultViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import presenter.ClickPresenter;

public abstract class PayResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkTv;

  @NonNull
  public final TextView studyTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final CommonTitleBar titleBar;

  @Bindable
  protected PayResultViewModel vm;

  @Bindable
  protected ClickPresenter presenter;

  /**
   * The four views come already resolved from the inflated layout and are stored once;
   * _localFieldCount passes through so the base class can size its observable slots.
   */
  public PayResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkTv, TextView studyTv, TextView tipTv, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTv = checkTv;
    this.studyTv = studyTv;
    this.tipTv = tipTv;
    this.titleBar = titleBar;
  }

  /**
   * Abstract so the subclass can mark the view model as changed and schedule a rebind; getVm only
   * returns the field.
   */
  public abstract void setVm(@Nullable PayResultViewModel vm);

  @Nullable
  public PayResultViewModel getVm() {
    return vm;
  }

  /**
   * The same pattern applies to the presenter: the subclass setter records the change, and
   * getPresenter just returns it.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayResultActivityBinding>inflateInternal(inflater, R.layout.pay_result_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root.
    return ViewDataBinding.<PayResultActivityBinding>inflateInternal(inflater, R.layout.pay_result_activity, null, false, component);
  }

  public static PayResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayResultActivityBinding)bind(component, view, R.layout.pay_result_activity);
  }
}
