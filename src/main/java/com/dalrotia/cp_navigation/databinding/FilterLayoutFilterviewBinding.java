/*
 * Declares the typed binding for the filter view layout: twelve view references fixed at
 * construction and two bindable variables, a ClickHandler presenter and a FilterConfig, whose
 * setters a subclass implements. The inflate and bind overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). They then delegate to the deprecated forms, which
 * pass R.layout.filter_layout_filterview to ViewDataBinding.inflateInternal or bind.
 */
package com.dalrotia.cp_navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_navigation.R;
import com.pelvavex.base.lib.ClickHandler;

import filterconfig.FilterConfig;

import com.ui.libui.pageindicator.MagicIndicator;
/**
 * Every field is assigned once in the constructor from views the subclass found; none of them is
 * reassigned later.
 */
public abstract class FilterLayoutFilterviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final LinearLayout examLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout filterTopViewLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final Space topSpaceView;

  /**
   * Written only by setPresenter in the subclass, and null until the first call.
   */
  @Bindable
  protected ClickHandler presenter;

  /**
   * Set through setConfig, which is registered under BR.config.
   */
  @Bindable
  protected FilterConfig config;

  /**
   * The subclass passes the views it found in the inflated tree, in exactly this parameter order,
   * together with the number of observable fields it watches.
   */
  public FilterLayoutFilterviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, View bottomLineView, LinearLayout examLayout,
      TextView titleView, LinearLayout filterTopViewLayout, ImageView arrowIcon,
      MagicIndicator magicIndicator, ImageView closeIcon, ConstraintLayout rootConstraintLayout,
      TextView subTitleView, LinearLayout filterContainer, Space topSpaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.bottomLineView = bottomLineView;
    this.examLayout = examLayout;
    this.titleView = titleView;
    this.filterTopViewLayout = filterTopViewLayout;
    this.arrowIcon = arrowIcon;
    this.magicIndicator = magicIndicator;
    this.closeIcon = closeIcon;
    this.rootConstraintLayout = rootConstraintLayout;
    this.subTitleView = subTitleView;
    this.filterContainer = filterContainer;
    this.topSpaceView = topSpaceView;
  }

  /**
   * The subclass implementation stores the value and also raises a dirty bit and requests a
   * rebind.
   */
  public abstract void setPresenter(@Nullable ClickHandler presenter);

  @Nullable
  public ClickHandler getPresenter() {
    return presenter;
  }

  /**
   * Replacing the config also changes which title and expanded observables the subclass watches.
   */
  public abstract void setConfig(@Nullable FilterConfig config);

  @Nullable
  public FilterConfig getConfig() {
    return config;
  }

  @NonNull
  public static FilterLayoutFilterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutFilterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<FilterLayoutFilterviewBinding>inflateInternal(inflater, R.layout.filter_layout_filterview, null, false, component);
  }

  @NonNull
  public static FilterLayoutFilterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutFilterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutFilterviewBinding>inflateInternal(inflater, R.layout.filter_layout_filterview, root, attachToRoot, component);
  }

  /**
   * Returns whatever the registered mappers produce for this layout id, cast to this type.
   */
  public static FilterLayoutFilterviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutFilterviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FilterLayoutFilterviewBinding)bind(component, view, R.layout.filter_layout_filterview);
  }
}
