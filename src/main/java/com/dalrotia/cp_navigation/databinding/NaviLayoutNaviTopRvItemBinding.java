/*
 * Declares four view handles and three bindable variables for the navi_layout_navi_top_rv_item row
 * layout, and offers static factories that inflate or bind that layout. The view fields come from
 * the bound hierarchy through the constructor and are final afterwards. An item, a click handler
 * and a View are assigned through abstract setters that a subclass implements, and the matching
 * getters return only the stored fields. Each factory ends in inflateInternal or bind with
 * navi_layout_navi_top_rv_item; they differ only in parent, attachment and component.
 */
package com.dalrotia.cp_navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.base.lib.ClickHandler;

import navigation.decoration.NaviBean;

public abstract class NaviLayoutNaviTopRvItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @Bindable
  public NaviBean mItem;

  @Bindable
  public ClickHandler mClickListener;

  /**
   * Holds whatever View was last passed to setItemView, which may be null; it is a variable, not
   * one of the final view handles above.
   */
  @Bindable
  public View mItemView;

  /**
   * The four view arguments are positional. dividerView is typed as a plain View, so any view type
   * passed in that slot is accepted without a cast error.
   */
  public NaviLayoutNaviTopRvItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, View dividerView, LinearLayout contentLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable NaviBean item);

  @Nullable
  public NaviBean getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable ClickHandler clickListener);

  @Nullable
  public ClickHandler getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract, so the subclass decides how the view is used; getItemView returns the last value
   * stored in mItemView.
   */
  public abstract void setItemView(@Nullable View ItemView);

  @Nullable
  public View getItemView() {
    return mItemView;
  }

  @NonNull
  public static NaviLayoutNaviTopRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil; otherwise identical to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NaviLayoutNaviTopRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NaviLayoutNaviTopRvItemBinding>inflateInternal(inflater, com.dalrotia.cp_navigation.R.layout.navi_layout_navi_top_rv_item, root, attachToRoot, component);
  }

  @NonNull
  public static NaviLayoutNaviTopRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must attach
    // the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NaviLayoutNaviTopRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NaviLayoutNaviTopRvItemBinding>inflateInternal(inflater, com.dalrotia.cp_navigation.R.layout.navi_layout_navi_top_rv_item, null, false, component);
  }

  public static NaviLayoutNaviTopRvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NaviLayoutNaviTopRvItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must be the root of a navi_layout_navi_top_rv_item
    // inflation.
    return (NaviLayoutNaviTopRvItemBinding)bind(component, view, com.dalrotia.cp_navigation.R.layout.navi_layout_navi_top_rv_item);
  }
}
