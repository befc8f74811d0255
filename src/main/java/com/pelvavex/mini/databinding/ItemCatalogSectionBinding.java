/*
 * Declares the binding for the item_catalog_section layout: a RelativeLayout and two text views
 * for a section row, one bindable ItemPresenter, and static factories. The factories that take a
 * component call inflateInternal or bind with R.layout.item_catalog_section, and the others supply
 * the default binding component first, so every factory path ends in one of those two calls.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

public abstract class ItemCatalogSectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lessonRL;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Views are assigned by position. tvStatus and tvTitle are both TextView, so a subclass that
   * swaps them would still compile.
   */
  public ItemCatalogSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lessonRL, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonRL = lessonRL;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Adds the row to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemCatalogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCatalogSectionBinding>inflateInternal(inflater, R.layout.item_catalog_section, root, attachToRoot, component);
  }

  /**
   * Leaves the row detached, with parent null and attachToRoot false.
   */
  @NonNull
  public static ItemCatalogSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCatalogSectionBinding>inflateInternal(inflater, R.layout.item_catalog_section, null, false, component);
  }

  /**
   * Wraps an existing item_catalog_section view instead of inflating a new one.
   */
  public static ItemCatalogSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCatalogSectionBinding)bind(component, view, R.layout.item_catalog_section);
  }
}
