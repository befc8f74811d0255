/*
 * Declares the typed view holder for the my_order_activity layout. It keeps final references to
 * the page indicator, title bar and view pager, plus a bindable view model slot, and offers static
 * inflate and bind entry points. Every inflate overload ends in inflateInternal with the same
 * layout resource, and both bind overloads end in ViewDataBinding.bind, so view lookup happens in
 * the concrete subclass the library returns. A subclass must implement setViewModel, and
 * getViewModel just reads the field that setter writes.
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
import com.pelvavex.mini.view.order.viewmodel.MyOrderViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import com.ui.libui.pageindicator.MagicIndicator;
public abstract class MyOrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public MyOrderViewModel mViewModel;

  /**
   * The three views arrive already looked up. _localFieldCount tells the base class how many
   * observable slots to allocate, and the subclass chooses it.
   */
  public MyOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, CommonTitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MyOrderViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, and null until it has been called.
   */
  @Nullable
  public MyOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root is not attached, and the caller must add getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static MyOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With root null, the layout params
   * of the XML root element are not applied.
   */
  @NonNull
  @Deprecated
  public static MyOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyOrderActivityBinding>inflateInternal(inflater, R.layout.my_order_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyOrderActivityBinding>inflateInternal(inflater, R.layout.my_order_activity, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from my_order_activity instead of inflating a new one.
   */
  public static MyOrderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyOrderActivityBinding)bind(component, view, R.layout.my_order_activity);
  }
}
