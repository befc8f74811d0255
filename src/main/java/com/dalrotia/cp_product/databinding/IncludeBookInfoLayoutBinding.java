/*
 * Exposes bookList and bookTitle from the book-info layout and holds two bound variables, a
 * ProductItem and an Integer title style. The setters are abstract for a subclass to implement and
 * the getters return the stored fields. Every inflate and bind overload resolves
 * R.layout.include_book_info_layout, the shorter ones using DataBindingUtil's default component.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.R;

import app.product.ProductItem;

public abstract class IncludeBookInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final TextView bookTitle;

  @Bindable
  protected ProductItem bookInfo;

  /**
   * Boxed, so it may be null; the subclass decides how null is treated.
   */
  @Bindable
  protected Integer titleStyle;

  /**
   * Takes views already found in the inflated layout, bookList before bookTitle.
   */
  public IncludeBookInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bookList, TextView bookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookList = bookList;
    this.bookTitle = bookTitle;
  }

  public abstract void setBookInfo(@Nullable ProductItem bookInfo);

  @Nullable
  public ProductItem getBookInfo() {
    return bookInfo;
  }

  public abstract void setTitleStyle(@Nullable Integer titleStyle);

  @Nullable
  public Integer getTitleStyle() {
    return titleStyle;
  }

  @NonNull
  public static IncludeBookInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static IncludeBookInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeBookInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBookInfoLayoutBinding>inflateInternal(inflater, R.layout.include_book_info_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added
   * somewhere.
   */
  @Deprecated
  @NonNull
  public static IncludeBookInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeBookInfoLayoutBinding>inflateInternal(inflater, R.layout.include_book_info_layout, null, false, component);
  }

  public static IncludeBookInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @Deprecated
  public static IncludeBookInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeBookInfoLayoutBinding)bind(component, view, R.layout.include_book_info_layout);
  }
}
