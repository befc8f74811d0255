/*
 * Declares the binding contract for the item_shop_book layout: four view references fixed at
 * construction, the item and presenter variables with getters, and static factories that either
 * inflate the layout or attach to an existing view. Each factory without a component argument
 * forwards to its Object-component twin using DataBindingUtil's default component, and those reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_shop_book. Setting the variables is
 * left to a subclass, which must also schedule the rebind.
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
import com.pelvavex.mini.view.book.viewmodel.BookItemViewModel;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ItemPresenter;

public abstract class ItemShopBookBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout coverRL;

  @NonNull
  public final TextView fileTv;

  @NonNull
  public final TextView textCourseName;

  @NonNull
  public final TextView textLearned;

  /**
   * Read back by getItem; assigning it directly instead of through setItem leaves the views
   * unchanged, since ItemShopBookBindingImpl.setItem is what marks the binding dirty.
   */
  @Bindable
  public BookItemViewModel mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Views are stored by position, so a caller must pass them in exactly this order;
   * _localFieldCount goes to the parent to size its table of observed fields.
   */
  public ItemShopBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout coverRL, TextView fileTv, TextView textCourseName, TextView textLearned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverRL = coverRL;
    this.fileTv = fileTv;
    this.textCourseName = textCourseName;
    this.textLearned = textLearned;
  }

  public abstract void setItem(@Nullable BookItemViewModel item);

  @Nullable
  public BookItemViewModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemShopBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShopBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and is not
    // added anywhere.
    return ViewDataBinding.<ItemShopBookBinding>inflateInternal(inflater, R.layout.item_shop_book, null, false, component);
  }

  @NonNull
  public static ItemShopBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShopBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopBookBinding>inflateInternal(inflater, R.layout.item_shop_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemShopBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_shop_book, wrapping it rather than inflating
    // again.
    return (ItemShopBookBinding)bind(component, view, R.layout.item_shop_book);
  }
}
