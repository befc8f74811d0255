/*
 * Holds the single TextView of the item_select_price layout plus two bindable variables, a
 * PriceType and an ItemPresenter. Callers get an instance from inflate or bind and then call the
 * abstract setters. The subclass implements those setters to store the value and schedule a
 * rebind. The getters only read back the last stored field. Every inflate overload ends in
 * inflateInternal with the same layout id and differs only in parent, attach flag and component.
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
import com.pelvavex.mini.model.data.PriceType;

import presenter.ItemPresenter;

public abstract class ItemSelectPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceTv;

  @Bindable
  public PriceType mPriceType;

  @Bindable
  public ItemPresenter mPresenter;

  public ItemSelectPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The TextView comes from the bindings array the subclass builds with mapBindings, so it is
    // fixed for the life of the binding.
    this.priceTv = priceTv;
  }

  /**
   * The implementation writes mPriceType, marks it dirty and requests a rebind. The text therefore
   * changes on the next executeBindings, not during this call.
   */
  public abstract void setPriceType(@Nullable PriceType priceType);

  @Nullable
  public PriceType getPriceType() {
    return mPriceType;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemSelectPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this goes through the two-argument overload, which inflates with root
    // null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so
    // only the deprecated overloads let a caller choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPriceBinding>inflateInternal(inflater, R.layout.item_select_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPriceBinding>inflateInternal(inflater, R.layout.item_select_price, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_select_price layout, because the lookup is keyed
   * by that layout id and the result is cast to this type.
   */
  public static ItemSelectPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectPriceBinding)bind(component, view, R.layout.item_select_price);
  }
}
