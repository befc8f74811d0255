/*
 * Declares the typed view holder for the shop_activity layout. It holds five view references fixed
 * at construction and two bindable variables, a RefreshHandler and a ShopViewModel. Every inflate
 * and bind factory resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.shop_activity, and uses the default binding component when the caller passes none. The
 * setters are abstract, so the implementing class decides how a new value schedules a rebind,
 * while the getters return the stored fields.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.shop.viewmodel.ShopViewModel;

import com.ui.libui.pageindicator.MagicIndicator;
import ui.refresh.RefreshHandler;

public abstract class ShopActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView cartImageView;

  @NonNull
  public final LayoutStateBinding layoutState;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected RefreshHandler refresh;

  @Bindable
  protected ShopViewModel viewModel;

  /**
   * _localFieldCount sizes the table of observed fields used for change callbacks; the five views
   * arrive already cast from the mapped bindings array.
   */
  public ShopActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageView, ImageView cartImageView, LayoutStateBinding layoutState,
      MagicIndicator tabIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.cartImageView = cartImageView;
    this.layoutState = layoutState;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  /**
   * In ShopActivityBindingImpl this stores the value, marks dirty bit 0x8 and requests a rebind.
   */
  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return refresh;
  }

  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopActivityBinding>inflateInternal(inflater, R.layout.shop_activity, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned binding's root is detached.
   */
  @NonNull
  @Deprecated
  public static ShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopActivityBinding>inflateInternal(inflater, R.layout.shop_activity, null, false, component);
  }

  /**
   * Binds to a view already inflated from shop_activity, using the default component.
   */
  public static ShopActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopActivityBinding)bind(component, view, R.layout.shop_activity);
  }
}
