/*
 * Declares the binding type for a finished-download row. It holds the item and presenter variables
 * and three named views, and its static factories inflate or bind the row layout and cast the
 * result to this type. The setters are abstract, so the implementing class decides how a new value
 * marks views for rebinding.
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
import com.pelvavex.mini.view.download.viewmodel.CourseDownloadFinishItem;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ItemPresenter;

public abstract class ItemCourseDownloadFinishBinding extends ViewDataBinding {
  // variables
  @Bindable
  public ItemPresenter mPresenter;
  /**
   * Holds the value last passed to setItem; this field and mPresenter are what the getters return.
   */
  @Bindable
  public CourseDownloadFinishItem mItem;
  // views
  @NonNull
  public final QMUIRelativeLayout settingLL;
  @NonNull
  public final TextView tagTv;
  @NonNull
  public final TextView titleTv;

  /**
   * localFieldCount is the number of observable slots the implementation registers.
   */
  public ItemCourseDownloadFinishBinding(Object bindingComponent, View root, int localFieldCount
      , QMUIRelativeLayout settingLL
      , TextView tagTv
      , TextView titleTv
      ) {
    super(bindingComponent, root, localFieldCount);
  this.settingLL = settingLL;
  this.tagTv = tagTv;
  this.titleTv = titleTv;
  }
  public abstract void setItem(@Nullable CourseDownloadFinishItem Item);
    @Nullable
    public CourseDownloadFinishItem getItem() {
      return mItem;
    }
  public abstract void setPresenter(@Nullable ItemPresenter Presenter);
    @Nullable
    public ItemPresenter getPresenter() {
      return mPresenter;
    }
  /**
   * Uses the default component and no parent, so the inflated row is not attached anywhere.
   */
  @NonNull
  public static ItemCourseDownloadFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCourseDownloadFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The component arrives as Object and goes straight to inflateInternal with this row's layout.
   */
  @Deprecated
  @NonNull
  public static ItemCourseDownloadFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCourseDownloadFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_download_finish, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ItemCourseDownloadFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCourseDownloadFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_download_finish, null, false, component);
  }
  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemCourseDownloadFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemCourseDownloadFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseDownloadFinishBinding)ViewDataBinding.bind(component, view, R.layout.item_course_download_finish);
  }
}
