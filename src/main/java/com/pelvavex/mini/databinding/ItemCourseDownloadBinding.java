/*
 * Declares the binding type for the item_course_download layout: a RelativeLayout leftRl, a
 * QMUIRelativeLayout settingLL and a titleTv. It also holds @Bindable presenter and
 * ThirdCourseItemWrapper item fields. Its static bind and inflate overloads pass this layout's id
 * to ViewDataBinding helpers and cast the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setPresenter and setItem.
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
import com.pelvavex.mini.view.download.viewmodel.ThirdCourseItemWrapper;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ItemPresenter;

public abstract class ItemCourseDownloadBinding extends ViewDataBinding {
    @Bindable
    public ItemPresenter mPresenter;

    @Bindable
    public ThirdCourseItemWrapper mItem;

  @Deprecated
  public static ItemCourseDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_course_download.
    return (ItemCourseDownloadBinding)bind(component, view, R.layout.item_course_download);
  }

  public static ItemCourseDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCourseDownloadBinding)inflateInternal(inflater, R.layout.item_course_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent, so it gets no parent layout params and is not
    // attached.
    return (ItemCourseDownloadBinding)inflateInternal(inflater, R.layout.item_course_download, null, false, component);
  }

  @NonNull
  public static ItemCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass passes views found by mapBindings in the order leftRl, settingLL, titleTv; a
   * mismatched order would fail in its casts.
   */
  public ItemCourseDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftRl, QMUIRelativeLayout settingLL, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftRl = leftRl;

    this.settingLL = settingLL;

    this.titleTv = titleTv;

  }

  @NonNull

  public final RelativeLayout leftRl;

  @NonNull

  public final QMUIRelativeLayout settingLL;

  @NonNull

  public final TextView titleTv;

  public abstract void setPresenter(@Nullable ItemPresenter Presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    // Returns whatever setPresenter last stored, null if nothing has been set.
    return mPresenter;
  }

  public abstract void setItem(@Nullable ThirdCourseItemWrapper Item);

  @Nullable
  public ThirdCourseItemWrapper getItem() {
    // Returns the last wrapper given to setItem, or null before the first call.
    return mItem;
  }
}
