/*
 * Binds the course list fragment layout to a course list view model and a refresh handler. It
 * keeps references to the layout's recycler view, refresh layout, filter buttons, text views and
 * included state layout. Instances come either from inflating the layout resource or from binding
 * a view that is already inflated. The two variable setters are abstract, so a subclass supplies
 * the code that records a change and schedules a rebind, while the getters here return the stored
 * fields.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.index.viewmodel.CourseListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class CourseListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final AppCompatCheckedTextView radioFirstButton;

  @NonNull
  public final AppCompatCheckedTextView radioSecondButton;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final TextView selectTextView;

  /**
   * Binding of the included state layout, kept as its own object so its variables and pending
   * updates can be driven from this binding.
   */
  @NonNull
  public final LayoutStateBinding stateLayout;

  /**
   * Assigning this field directly bypasses setRefreshHandler, and only that setter marks the
   * change dirty and requests a rebind.
   */
  @Bindable
  public RefreshHandler mRefreshHandler;

  @Bindable
  protected CourseListViewModel mViewModel;

  /**
   * Receives views already looked up by a subclass; _localFieldCount tells the base class how many
   * observables that subclass tracks for change listening.
   */
  public CourseListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView moreTextView,
      AppCompatCheckedTextView radioFirstButton, AppCompatCheckedTextView radioSecondButton,
      LinearLayout recommendLayout, TextView selectTextView, LayoutStateBinding stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.moreTextView = moreTextView;
    this.radioFirstButton = radioFirstButton;
    this.radioSecondButton = radioSecondButton;
    this.recommendLayout = recommendLayout;
    this.selectTextView = selectTextView;
    this.stateLayout = stateLayout;
  }

  public abstract void setRefreshHandler(@Nullable RefreshHandler refreshHandler);

  @Nullable
  public RefreshHandler getRefreshHandler() {
    return mRefreshHandler;
  }

  public abstract void setViewModel(@Nullable CourseListViewModel viewModel);

  @Nullable
  public CourseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view unattached and without parent
    // layout parameters.
    return ViewDataBinding.<CourseListFragmentBinding>inflateInternal(inflater, R.layout.course_list_fragment, null, false, component);
  }

  @NonNull
  public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseListFragmentBinding>inflateInternal(inflater, R.layout.course_list_fragment, root, attachToRoot, component);
  }

  public static CourseListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the course_list_fragment layout id, so the view is expected to be
    // the root of that layout.
    return (CourseListFragmentBinding)bind(component, view, R.layout.course_list_fragment);
  }
}
