/*
 * Gives typed access to the item_my_book layout: two views held as final fields, plus two bindable
 * variables, a BookItemViewModel and an ItemPresenter. Every inflate and bind overload ends in a
 * library call with R.layout.item_my_book and casts the result, so the object returned is whatever
 * subclass the library creates for that layout, such as ItemMyBookBindingImpl. The variable
 * setters are abstract, so a subclass decides how a new value reaches the views, while the getters
 * only return the public fields.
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

public abstract class ItemMyBookBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout coverRL;

  @NonNull
  public final TextView textCourseName;

  /**
   * Public and written by setBookItem in the subclass; assigning it directly skips the dirty flag
   * and rebind that setter performs, so the views keep the old data.
   */
  @Bindable
  public BookItemViewModel mBookItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Subclasses pass views already found in the inflated layout; coverRL and textCourseName are
   * stored as given, with no null check here.
   */
  public ItemMyBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout coverRL, TextView textCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverRL = coverRL;
    this.textCourseName = textCourseName;
  }

  public abstract void setBookItem(@Nullable BookItemViewModel bookItem);

  @Nullable
  public BookItemViewModel getBookItem() {
    return mBookItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; root supplies the parent and attachToRoot decides whether
   * the new view is added to it.
   */
  @NonNull
  public static ItemMyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyBookBinding)ViewDataBinding.<ItemMyBookBinding>inflateInternal(inflater, R.layout.item_my_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMyBookBinding)ViewDataBinding.<ItemMyBookBinding>inflateInternal(inflater, R.layout.item_my_book, null, false, component);
  }

  /**
   * The view must be the root of an item_my_book layout, or the cast on the library's result does
   * not hold.
   */
  public static ItemMyBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyBookBinding)bind(component, view, R.layout.item_my_book);
  }
}
