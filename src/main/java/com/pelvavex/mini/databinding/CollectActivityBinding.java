/*
 * Declares the typed binding for the collect_activity layout. It keeps final references to a page
 * indicator, a title bar and a ViewPager, plus one bindable QidaCollectViewModel slot. Every
 * inflate and bind overload ends in the ViewDataBinding helpers with R.layout.collect_activity,
 * and the shorter forms add DataBindingUtil's default component. The views arrive through the
 * constructor, and the view model gets a value only through the abstract setter.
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
import com.pelvavex.mini.view.mine.viewmodel.QidaCollectViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import com.ui.libui.pageindicator.MagicIndicator;
public abstract class CollectActivityBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned as-is by getViewModel. Nothing in this class assigns it, so it stays null until
   * setViewModel stores a value.
   */
  @Bindable
  public QidaCollectViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields. The three
   * views are stored unchanged, in the order indicator, title bar, pager.
   */
  public CollectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, CommonTitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable QidaCollectViewModel viewModel);

  @Nullable
  public QidaCollectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() into this one, so
   * all inflation with a parent and attach flag happens here.
   */
  @NonNull
  @Deprecated
  public static CollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectActivityBinding>inflateInternal(inflater, R.layout.collect_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectActivityBinding>inflateInternal(inflater, R.layout.collect_activity, null, false, component);
  }

  public static CollectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed on R.layout.collect_activity, so the binding found
    // is the one made for this layout.
    return (CollectActivityBinding)bind(component, view, R.layout.collect_activity);
  }
}
