/*
 * Declares the handle for the video_details_activity layout, a single CustomViewPager. It also
 * declares two bindable variables, mPresenter and mVm, which subclasses set through the abstract
 * setters and callers read through the getters. The constructor only stores the pager. Every
 * inflate and bind overload funnels into inflateInternal or bind with
 * R.layout.video_details_activity, falling back to DataBindingUtil's default component.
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
import com.pelvavex.mini.view.video.viewmodel.VideoDetailsViewModel;
import com.pelvavex.livingroom.view.CustomViewPager;

import presenter.ClickPresenter;

public abstract class VideoDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  public ClickPresenter mPresenter;

  @Bindable
  public VideoDetailsViewModel mVm;

  /**
   * The pager is stored as passed from the subclass's mapped slots, and _localFieldCount sizes the
   * observable registrations.
   */
  public VideoDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * Whether setting a presenter marks anything dirty or requests a rebind is left to the
   * implementing class.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable VideoDetailsViewModel vm);

  @Nullable
  public VideoDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static VideoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type; with attachToRoot true the tree is added
    // to root.
    return ViewDataBinding.<VideoDetailsActivityBinding>inflateInternal(inflater, R.layout.video_details_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the tree is created detached.
    return ViewDataBinding.<VideoDetailsActivityBinding>inflateInternal(inflater, R.layout.video_details_activity, null, false, component);
  }

  public static VideoDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, creating one if none is
    // tagged on the view.
    return (VideoDetailsActivityBinding)bind(component, view, R.layout.video_details_activity);
  }
}
