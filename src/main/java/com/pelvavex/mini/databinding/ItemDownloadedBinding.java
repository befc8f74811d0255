/*
 * Declares the binding type for the item_downloaded layout, with a DownloadItem and an
 * ItemPresenter as variables and three named views. The static inflate and bind overloads resolve
 * the default component when none is given and cast the library's result to this type. The
 * subclass passes the views to the constructor and implements the setters, which update the public
 * mItem and mPresenter fields.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.download.viewmodel.DownloadItem;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ItemPresenter;

/**
 * Callers use leftImage, settingLayout and titleView directly, and supply data through setItem and
 * setPresenter.
 */
public abstract class ItemDownloadedBinding extends ViewDataBinding {
  @NonNull
  public static ItemDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller attaches the root.
    return (ItemDownloadedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_downloaded, null, false,
        bindingComponent);
  }

  @NonNull
  public static ItemDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemDownloadedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_downloaded, root,
        attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing item_downloaded view, using the default component.
   */
  public static ItemDownloadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemDownloadedBinding)bind(bindingComponent, view, R.layout.item_downloaded);
  }

  /**
   * Returns the field last stored by the subclass's setItem, or null before any call.
   */
  @Nullable
  public DownloadItem getItem() {
    return mItem;
  }

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations store the values in mItem and mPresenter; writing the public fields directly
   * bypasses the rebind that the setters schedule.
   */
  public abstract void setItem(@Nullable DownloadItem item);

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  /**
   * All three view fields are final and set only in the constructor from the views the subclass
   * maps.
   */
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final QMUIRelativeLayout settingLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Parameter order matters: leftRl becomes leftImage, settingLL becomes settingLayout and titleTv
   * becomes titleView.
   */
  public ItemDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftRl, QMUIRelativeLayout settingLL, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftRl;
    this.settingLayout = settingLL;
    this.titleView = titleTv;
  }

  /**
   * Public, unlike the other bindings' protected fields, so other classes can read or replace the
   * item without a rebind.
   */
  @Bindable
  public DownloadItem mItem;

  @Bindable
  public ItemPresenter mPresenter;

}
