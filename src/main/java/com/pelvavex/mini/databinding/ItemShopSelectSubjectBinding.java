/*
 * Declares the binding for a subject filter row: one AppCompatCheckedTextView, a bindable
 * ShopFilterItem and ItemPresenter, and static helpers that inflate the item_shop_select_subject
 * layout or bind an existing view. Setters are abstract, so storing a value and scheduling the
 * view update happen in a subclass; the getters return the last stored field, null until set.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

import filter.ShopFilterItem;

public abstract class ItemShopSelectSubjectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView subjectTv;

  @Bindable
  public ItemPresenter mPresenter;

  @Bindable
  public ShopFilterItem mItem;

  /**
   * _localFieldCount is how many observables the subclass may register with the base class;
   * subjectTv is the view the subclass found in the layout.
   */
  public ItemShopSelectSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView subjectTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subjectTv = subjectTv;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable ShopFilterItem item);

  @Nullable
  public ShopFilterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShopSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ItemShopSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShopSelectSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_select_subject, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShopSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemShopSelectSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_select_subject, null, false, component);
  }

  /**
   * The layout id tells bind which binding class to expect for the view, and the result is cast to
   * this type.
   */
  public static ItemShopSelectSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopSelectSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopSelectSubjectBinding)bind(component, view, R.layout.item_shop_select_subject);
  }
}
