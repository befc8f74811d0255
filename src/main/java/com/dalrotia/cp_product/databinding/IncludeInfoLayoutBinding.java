/*
 * Exposes four views of the info layout, two LinearLayouts, a RecyclerView and a TextView, and
 * holds three bound variables: a ProductItem, an ItemClickListener and an Integer title style.
 * Each setter is abstract and each getter only returns its field, so how values reach the views is
 * left to a subclass. Every inflate and bind overload resolves R.layout.include_info_layout, the
 * shorter ones passing DataBindingUtil's default component.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.R;

import animation.view.ItemClickListener;

import app.product.ProductItem;

public abstract class IncludeInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout containerLayout;

  @Bindable
  protected ProductItem bookInfo;

  /**
   * Stored here and returned by getInfoHandler; only the subclass setter changes it.
   */
  @Bindable
  protected ItemClickListener infoHandler;

  /**
   * Boxed, so it may be null.
   */
  @Bindable
  protected Integer titleStyle;

  /**
   * Views arrive already located in the inflated layout; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public IncludeInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, RecyclerView bookList, TextView titleText,
      LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.bookList = bookList;
    this.titleText = titleText;
    this.containerLayout = containerLayout;
  }

  public abstract void setBookInfo(@Nullable ProductItem bookInfo);

  @Nullable
  public ProductItem getBookInfo() {
    return bookInfo;
  }

  public abstract void setInfoHandler(@Nullable ItemClickListener infoHandler);

  @Nullable
  public ItemClickListener getInfoHandler() {
    return infoHandler;
  }

  public abstract void setTitleStyle(@Nullable Integer titleStyle);

  @Nullable
  public Integer getTitleStyle() {
    return titleStyle;
  }

  @NonNull
  public static IncludeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; when false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static IncludeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeInfoLayoutBinding>inflateInternal(inflater, R.layout.include_info_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added
   * somewhere.
   */
  @Deprecated
  @NonNull
  public static IncludeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeInfoLayoutBinding>inflateInternal(inflater, R.layout.include_info_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from include_info_layout instead of inflating a new one.
   */
  public static IncludeInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind call is cast to this type.
   */
  @Deprecated
  public static IncludeInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeInfoLayoutBinding)bind(component, view, R.layout.include_info_layout);
  }
}
