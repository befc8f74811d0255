/*
 * Abstract binding for the coupon activity layout, holding the indicator, title bar and view pager
 * views plus a bindable view model. Its static inflate and bind entry points resolve to
 * my_coupon_activity, and the overloads without a component forward to the others with the default
 * component from DataBindingUtil.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.coupon.viewmodel.MyCouponViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import com.ui.libui.pageindicator.MagicIndicator;
public abstract class MyCouponActivityBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  public MyCouponViewModel mViewModel;

  /**
   * The view fields are final and assigned once here from the mapped views.
   */
  public MyCouponActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, CommonTitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which decides whether storing a model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable MyCouponViewModel viewModel);

  @Nullable
  public MyCouponViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through the two-argument overload, so the layout is inflated with no parent and is not
   * attached.
   */
  @NonNull
  public static MyCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_coupon_activity, root, attachToRoot, component);

  }

  @Deprecated
  @NonNull
  public static MyCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must add the root view to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_coupon_activity, null, false, component);

  }

  public static MyCouponActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCouponActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout and casts the result to this type.
    return (MyCouponActivityBinding)bind(component, view, R.layout.my_coupon_activity);
  }
}
