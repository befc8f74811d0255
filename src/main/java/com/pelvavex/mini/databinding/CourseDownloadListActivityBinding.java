/*
 * Types the views and variables of the course_download_list_activity layout. It holds two text
 * views, a bottom bar, the list, the refresh layout and a shadow view, along with a bindable
 * refresh handler and download-list view model. A subclass supplies the setters. The static
 * inflate methods create the layout, bind wraps an inflated view, and the short overloads pass
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.download.viewmodel.NetCourseDownloadListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class CourseDownloadListActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final RelativeLayout bottomRL;

  @NonNull
  public final TextView myDownloadTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View shadow;

  /**
   * Both bindable fields start null and change only through the abstract setters, which lets the
   * subclass record each write as a dirty bit and a rebind.
   */
  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public NetCourseDownloadListViewModel mViewModel;

  /**
   * The view parameters are ordered alphabetically by name, not by their place in the layout. The
   * subclass fills them from slots 7, 5, 4, 8, 2 and 6.
   */
  public CourseDownloadListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allTv, RelativeLayout bottomRL, TextView myDownloadTv,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.bottomRL = bottomRL;
    this.myDownloadTv = myDownloadTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shadow = shadow;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  public abstract void setViewModel(@Nullable NetCourseDownloadListViewModel viewModel);

  @Nullable
  public NetCourseDownloadListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseDownloadListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root comes back detached and its XML layout params
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDownloadListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseDownloadListActivityBinding>inflateInternal(inflater, R.layout.course_download_list_activity, null, false, component);
  }

  @NonNull
  public static CourseDownloadListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller attaches the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDownloadListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseDownloadListActivityBinding>inflateInternal(inflater, R.layout.course_download_list_activity, root, attachToRoot, component);
  }

  public static CourseDownloadListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDownloadListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // This returns the binding for a view inflated from course_download_list_activity. The cast
    // fails for a view from any other layout.
    return (CourseDownloadListActivityBinding)bind(component, view, R.layout.course_download_list_activity);
  }
}
