/*
 * Declares the views and variables of the main_activity binding: a top view, a custom view pager,
 * and a MainViewModel, RefreshHandler and ClickPresenter. A concrete subclass stores and binds
 * those variables through the abstract setters. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.main_activity, using
 * DataBindingUtil's default component when none is given.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.main.viewmodel.MainViewModel;
import com.pelvavex.livingroom.view.CustomViewPager;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Written only through the abstract setters; the getters return the last value set, null until
   * then.
   */
  @Bindable
  public MainViewModel mVm;

  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public ClickPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Creates a detached binding: the component overload it calls inflates with no parent and
   * attachToRoot false.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; the inflated view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MainActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from main_activity in its binding.
   */
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainActivityBinding)ViewDataBinding.bind(component, view, R.layout.main_activity);
  }
}
