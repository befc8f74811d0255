/*
 * Declares the binding for the item_category_column layout: a CardView, a ButtonStyle view and an
 * ImageView, plus two bindable values, a Category and an ItemPresenter. Both setters are abstract,
 * so a subclass decides how a change reaches the views, while the getters return the stored
 * fields. The static factories inflate item_category_column or wrap an existing view, and the
 * shorter forms supply the default binding component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.ButtonStyle;

import id.Category;

import presenter.ItemPresenter;

public abstract class ItemCategoryColumnBinding extends ViewDataBinding {
  @NonNull
  public final CardView cateItemLayout;

  @NonNull
  public final ButtonStyle focusView;

  @NonNull
  public final ImageView imageView;

  @Bindable
  public Category mCategory;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * The parameter names differ from the fields they fill: cateItemLL goes to cateItemLayout,
   * focusIV to focusView and imgIV to imageView, in that order.
   */
  public ItemCategoryColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cateItemLL, ButtonStyle focusIV, ImageView imgIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateItemLayout = cateItemLL;
    this.focusView = focusIV;
    this.imageView = imgIV;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Adds the inflated column to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemCategoryColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryColumnBinding>inflateInternal(inflater, R.layout.item_category_column, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the column is returned detached.
   */
  @NonNull
  public static ItemCategoryColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryColumnBinding>inflateInternal(inflater, R.layout.item_category_column, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_category_column.
   */
  public static ItemCategoryColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryColumnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryColumnBinding)bind(component, view, R.layout.item_category_column);
  }
}
