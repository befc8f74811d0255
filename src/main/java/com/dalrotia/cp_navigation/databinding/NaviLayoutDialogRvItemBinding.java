/*
 * Declares the title view and the item and click-listener variables for the
 * navi_layout_dialog_rv_item row, along with static factories that inflate or bind that layout.
 * Callers give the row a NaviBean and a ClickHandler through the abstract setters. A subclass
 * implements those setters to store the value and schedule a rebind. getItem and getClickListener
 * return only the stored fields, which can be newer than what the title shows until that rebind
 * runs.
 */
package com.dalrotia.cp_navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.base.lib.ClickHandler;

import navigation.decoration.NaviBean;

public abstract class NaviLayoutDialogRvItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * The row's data; the subclass shows its name in titleView and passes it to the handler when the
   * title is clicked.
   */
  @Bindable
  public NaviBean mItem;

  @Bindable
  public ClickHandler mClickListener;

  /**
   * titleView arrives already resolved from the bound hierarchy and is final, so it stays fixed
   * for the life of this binding.
   */
  public NaviLayoutDialogRvItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable NaviBean item);

  @Nullable
  public NaviBean getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable ClickHandler clickListener);

  @Nullable
  public ClickHandler getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static NaviLayoutDialogRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil; otherwise identical to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NaviLayoutDialogRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NaviLayoutDialogRvItemBinding>inflateInternal(inflater, com.dalrotia.cp_navigation.R.layout.navi_layout_dialog_rv_item, root, attachToRoot, component);
  }

  @NonNull
  public static NaviLayoutDialogRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must attach
    // the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NaviLayoutDialogRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NaviLayoutDialogRvItemBinding>inflateInternal(inflater, com.dalrotia.cp_navigation.R.layout.navi_layout_dialog_rv_item, null, false, component);
  }

  public static NaviLayoutDialogRvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NaviLayoutDialogRvItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must be the root of a navi_layout_dialog_rv_item inflation.
    return (NaviLayoutDialogRvItemBinding)bind(component, view, com.dalrotia.cp_navigation.R.layout.navi_layout_dialog_rv_item);
  }
}
