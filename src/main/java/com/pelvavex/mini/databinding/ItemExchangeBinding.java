/*
 * Declares the binding for the item_exchange row, which holds the row's button, three text views
 * and a LinearLayout, plus the item and presenter variables. Getters return the stored fields
 * directly, while the abstract setters are left to the concrete binding, which records each change
 * and schedules a rebind. The static inflate and bind overloads pass R.layout.item_exchange to
 * ViewDataBinding, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import com.pelvavex.mini.view.exchange.viewmodel.ExchangeItem;

import presenter.ItemPresenter;

public abstract class ItemExchangeBinding extends ViewDataBinding {
  @NonNull
  public final Button selectBtn;

  @NonNull
  public final TextView sidTv;

  @NonNull
  public final TextView textCourseName;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout typeLl;

  @Bindable
  public ItemPresenter mPresenter;

  @Bindable
  public ExchangeItem mItem;

  /**
   * Receives the views that the concrete binding has already looked up, so each view field is
   * assigned once here and, being final, never reassigned.
   */
  public ItemExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button selectBtn, TextView sidTv, TextView textCourseName, TextView timeTv,
      LinearLayout typeLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectBtn = selectBtn;
    this.sidTv = sidTv;
    this.textCourseName = textCourseName;
    this.timeTv = timeTv;
    this.typeLl = typeLl;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable ExchangeItem item);

  @Nullable
  public ExchangeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, which leaves the caller to place the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemExchangeBinding>inflateInternal(inflater, R.layout.item_exchange, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemExchangeBinding>inflateInternal(inflater, R.layout.item_exchange, null, false, bindingComponent);
  }

  public static ItemExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemExchangeBinding)bind(bindingComponent, view, R.layout.item_exchange);
  }
}
