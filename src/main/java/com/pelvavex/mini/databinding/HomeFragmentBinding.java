/*
 * Declares the binding contract for the home layout. A subclass constructor supplies the six named
 * views, which are kept as final fields. The view model and presenter live in bindable fields, and
 * their setters are abstract so the subclass can schedule a rebind. Every static inflate and bind
 * overload ends in inflateInternal or bind with R.layout.home_fragment, using the default
 * component when none is given.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.main.viewmodel.HomeViewModel;
import com.dalrotia.view.widget.ViewPagerFixed;

import presenter.ClickPresenter;

import com.ui.libui.pageindicator.MagicIndicator;
public abstract class HomeFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView liveIV;

  @NonNull
  public final com.ui.libui.pageindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.widget.ImageView searchIV;

  @NonNull
  public final android.widget.RelativeLayout topRL;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPagerFixed viewPager;

  @Bindable
  public HomeViewModel mViewModel;

  @Bindable
  public ClickPresenter mPresenter;

  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView liveIV, MagicIndicator magicIndicator, ImageView searchIV,
      RelativeLayout topRL, View topView, ViewPagerFixed viewPager) {
    // _localFieldCount tells the base class how many observable slots to allocate for
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveIV = liveIV;
    this.magicIndicator = magicIndicator;
    this.searchIV = searchIV;
    this.topRL = topRL;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must flag the change and request a rebind; assigning mViewModel directly
   * leaves the views unchanged.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the last value stored, or null before any setter call.
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached to any
    // container.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from home_fragment instead of inflating a new one.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
