/*
 * Declares the views and variables of the materiel_course_list_activity binding: an ImageView, an
 * EditText_Clear, a RecyclerView inside a SmartRefreshLayout, a LinearLayout, a plain View, and an
 * included LayoutStateBinding. It also declares a MaterielCourseListViewModel and a
 * RefreshHandler, set through abstract setters. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.materiel_course_list_activity, using DataBindingUtil's default component when none is
 * supplied. A concrete subclass passes the found views to the constructor and reacts to the
 * variables.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.materiel.viewmodel.MaterielCourseListViewModel;
import com.pelvavex.mini.view.widget.searchView.EditText_Clear;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class MaterielCourseListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cartIv;

  @NonNull
  public final EditText_Clear etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLL;

  /**
   * The included layout is exposed as its own binding, so its views and variables are reached
   * through it rather than directly.
   */
  @NonNull
  public final LayoutStateBinding stateLayout;

  @NonNull
  public final View topLine;

  /**
   * Null until the subclass setter runs; the getters only return the stored value.
   */
  @Bindable
  public MaterielCourseListViewModel mVm;

  @Bindable
  public RefreshHandler mRefresh;

  /**
   * Every view arrives already found in the layout; the fields are final and never change after
   * construction.
   */
  public MaterielCourseListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cartIv, EditText_Clear etSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LinearLayout searchLL, LayoutStateBinding stateLayout,
      View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartIv = cartIv;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLL = searchLL;
    this.stateLayout = stateLayout;
    this.topLine = topLine;
  }

  public abstract void setVm(@Nullable MaterielCourseListViewModel vm);

  @Nullable
  public MaterielCourseListViewModel getVm() {
    return mVm;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  /**
   * Both short inflate overloads use the default component; the one-argument form inflates with no
   * parent and without attaching.
   */
  @NonNull
  public static MaterielCourseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaterielCourseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as an untyped Object and pass it straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static MaterielCourseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MaterielCourseListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.materiel_course_list_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaterielCourseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MaterielCourseListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.materiel_course_list_activity, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout in its binding.
   */
  public static MaterielCourseListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterielCourseListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MaterielCourseListActivityBinding)ViewDataBinding.bind(component, view, R.layout.materiel_course_list_activity);
  }
}
