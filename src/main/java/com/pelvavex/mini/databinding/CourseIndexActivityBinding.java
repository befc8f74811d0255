/*
 * Declares the binding for the course index activity layout: five views with ids, a view model and
 * a refresh handler variable, and static inflate and bind factories. Every factory ends in a
 * ViewDataBinding call with R.layout.course_index_activity. The setters are abstract and left to a
 * subclass, while the getters just return the stored fields.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.index.viewmodel.CourseIndexViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class CourseIndexActivityBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckedTextView radioFirst;

  @NonNull
  public final AppCompatCheckedTextView radioSecond;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Written by the subclass setters; the getters below return it as stored, so they return null
   * until a setter has run.
   */
  @Bindable
  protected CourseIndexViewModel viewModel;

  @Bindable
  protected RefreshHandler refresh;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, handed straight on to
   * ViewDataBinding.
   */
  public CourseIndexActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView radioFirstRB, AppCompatCheckedTextView radioSecRB,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioFirst = radioFirstRB;
    this.radioSecond = radioSecRB;
    this.recycler = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable CourseIndexViewModel viewModel);

  @Nullable
  public CourseIndexViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return refresh;
  }

  @NonNull
  public static CourseIndexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseIndexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseIndexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast here; attachToRoot decides
    // whether the new view is added to root.
    return (CourseIndexActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_index_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseIndexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CourseIndexActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_index_activity, null, false, component);
  }

  public static CourseIndexActivityBinding bind(@NonNull View view) {
    // bind wraps a view that is already inflated from course_index_activity instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseIndexActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseIndexActivityBinding)ViewDataBinding.bind(component, view, R.layout.course_index_activity);
  }
}
