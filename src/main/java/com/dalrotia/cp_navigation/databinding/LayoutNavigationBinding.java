/*
 * Declares the view handles and the single presenter variable for the navi_layout_main navigation
 * screen, and offers static factories that inflate or bind that layout. The eight view fields are
 * filled once through the constructor from the bound view hierarchy and cannot change afterwards
 * because they are final. A concrete subclass implements setPresenter to store the ClickHandler
 * and schedule a rebind that wires its onClick onto the views. getPresenter returns only the
 * stored field.
 */
package com.dalrotia.cp_navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.base.lib.ClickHandler;

public abstract class LayoutNavigationBinding extends ViewDataBinding {
  @NonNull
  public final View divView;

  @NonNull
  public final LinearLayout naviTopLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout naviTopViewLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView topNaviRecyclerView;

  @NonNull
  public final Space topSpaceView;

  /**
   * Read by getPresenter and by the subclass's rebind. While it is null, the title and content
   * views carry no click listener from it.
   */
  @Bindable
  public ClickHandler mPresenter;

  /**
   * The eight view arguments are positional, and several share the LinearLayout type. Swapping two
   * of them would still compile but put the wrong view in a field, so the order must match the
   * subclass's casts of the binding array.
   */
  public LayoutNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divView, LinearLayout naviTopLayout, LinearLayout mainLayout, TextView titleView,
      LinearLayout naviTopViewLayout, FrameLayout contentLayout, RecyclerView topNaviRecyclerView,
      Space topSpaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divView = divView;
    this.naviTopLayout = naviTopLayout;
    this.mainLayout = mainLayout;
    this.titleView = titleView;
    this.naviTopViewLayout = naviTopViewLayout;
    this.contentLayout = contentLayout;
    this.topNaviRecyclerView = topNaviRecyclerView;
    this.topSpaceView = topSpaceView;
  }

  public abstract void setPresenter(@Nullable ClickHandler presenter);

  @Nullable
  public ClickHandler getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil; otherwise identical to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationBinding>inflateInternal(inflater, com.dalrotia.cp_navigation.R.layout.navi_layout_main, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must attach
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationBinding>inflateInternal(inflater, com.dalrotia.cp_navigation.R.layout.navi_layout_main, null, false, component);
  }

  public static LayoutNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must be the root of a navi_layout_main inflation.
    return (LayoutNavigationBinding)bind(component, view, com.dalrotia.cp_navigation.R.layout.navi_layout_main);
  }
}
