/*
 * Abstract binding for the materiel course activity layout, holding the included layoutState
 * binding, the recycler view, the refresh layout and the title bar, plus a bindable refresh
 * handler and view model. Its static inflate and bind methods resolve to
 * my_materiel_course_activity, and the simpler overloads pass the default binding component from
 * DataBindingUtil.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class MyMaterielCourseActivityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutStateBinding layoutState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Both bindable fields are written by the subclass setters and read back by the getters and
   * during the subclass's binding pass.
   */
  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public CourseViewModel mViewModel;

  /**
   * The include parameter is stored as layoutState; all view fields are final and set once here.
   */
  public MyMaterielCourseActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutStateBinding include, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutState = include;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Implemented by the subclass, which stores the handler and marks the binding dirty.
   */
  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  /**
   * Implemented by the subclass, which stores the model and marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @Nullable
  public CourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyMaterielCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyMaterielCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyMaterielCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether inflateInternal adds the inflated view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_materiel_course_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyMaterielCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must add the root view to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_materiel_course_activity, null, false, component);
  }

  public static MyMaterielCourseActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyMaterielCourseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout and casts the result to this type.
    return (MyMaterielCourseActivityBinding)bind(component, view, R.layout.my_materiel_course_activity);
  }
}
