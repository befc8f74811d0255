/*
 * Declares the typed binding for the news_activity layout. It holds the page indicator and view
 * pager views plus the refresh handler and news view model variables, and a subclass implements
 * the setters that record a variable. Every inflate overload ends in inflateInternal with
 * R.layout.news_activity, and the shorter forms only fill in DataBindingUtil's default component.
 * Callers use inflate for a new view tree and bind for a tree already inflated from this layout.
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
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.news.viewmodel.NewsViewModel;

import com.ui.libui.pageindicator.MagicIndicator;
import ui.refresh.RefreshHandler;

public abstract class NewsActivityBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public NewsViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree. _localFieldCount is the number of
   * observable slots the subclass watches, passed straight up to ViewDataBinding.
   */
  public NewsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  /**
   * Returns whatever the last setRefresh stored, or null before any call; it never reads the view
   * tree.
   */
  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  public abstract void setViewModel(@Nullable NewsViewModel viewModel);

  @Nullable
  public NewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with root null the layout gets no
    // parent layout params and stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload yields a binding for news_activity no matter
    // which component is passed.
    return ViewDataBinding.<NewsActivityBinding>inflateInternal(inflater, R.layout.news_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsActivityBinding>inflateInternal(inflater, R.layout.news_activity, null, false, component);
  }

  @Deprecated
  public static NewsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from news_activity, since the layout id selects the
    // binding type.
    return (NewsActivityBinding)bind(component, view, R.layout.news_activity);
  }
}
