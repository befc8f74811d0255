/*
 * Declares the binding contract for the city row layout. It exposes the row container and the city
 * name text view, plus two bindable variables: the city item and the click presenter. Callers get
 * an instance from the static inflate or bind methods. These all resolve to the item_city layout
 * and use the default binding component unless one is given. The caller then assigns item and
 * presenter through the abstract setters that a concrete subclass implements.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import city.CityItem;

import presenter.ItemPresenter;

public abstract class ItemCityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView cityText;

  @Bindable
  protected CityItem item;

  @Bindable
  protected ItemPresenter presenter;

  /**
   * The layout views arrive already resolved. _localFieldCount tells the base class how many
   * observable fields the subclass will watch.
   */
  public ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.cityText = tvCity;
  }

  public abstract void setItem(@Nullable CityItem item);

  @Nullable
  public CityItem getItem() {
    return item;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_city instead of inflating a new one, using the default
   * binding component.
   */
  public static ItemCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCityBinding)bind(component, view, R.layout.item_city);
  }
}
