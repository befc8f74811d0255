/*
 * Declares the binding type for the course description fragment layout. It exposes the layout's
 * RecyclerView and two bindable variables, a refresh handler and a view model, and leaves their
 * setters to a concrete subclass. Every static inflate and bind method resolves to
 * R.layout.course_description_fragment. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseDescViewModel;

import ui.refresh.RefreshHandler;

public abstract class CourseDescriptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public CourseDescViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the RecyclerView
   * arrives already looked up from the inflated tree.
   */
  public CourseDescriptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  public abstract void setViewModel(@Nullable CourseDescViewModel viewModel);

  @Nullable
  public CourseDescViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With no parent, the returned binding's root is not attached anywhere.
   */
  @NonNull
  public static CourseDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding type registered for that layout
    // id.
    return ViewDataBinding.<CourseDescriptionFragmentBinding>inflateInternal(inflater, R.layout.course_description_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseDescriptionFragmentBinding>inflateInternal(inflater, R.layout.course_description_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout, this attaches a binding instead of inflating a
   * new one.
   */
  public static CourseDescriptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDescriptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseDescriptionFragmentBinding)ViewDataBinding.bind(component, view, R.layout.course_description_fragment);
  }
}
