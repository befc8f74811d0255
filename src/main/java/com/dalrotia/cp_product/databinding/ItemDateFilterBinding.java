/*
 * Declares the binding for R.layout.item_date_filter. It has two bindable variables, a
 * DateFilterEntity and a ClickHandler, and three child views: the dateText TextView and the
 * leftSpace and rightSpace spacers. The subclass constructor hands in the views, which are held as
 * final fields. The variable fields are public and can be read directly, but only writes made
 * through the abstract setters are recorded by the subclass as dirty and rebound. Factories
 * without a component delegate to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.R;
import com.dalrotia.cp_product.data.DateFilterEntity;
import com.pelvavex.base.lib.ClickHandler;

public abstract class ItemDateFilterBinding extends ViewDataBinding {
    @Bindable  public DateFilterEntity dateFilter;
    @Bindable  public ClickHandler clickHandler;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final Space leftSpace;
  @NonNull
  public final Space rightSpace;

  public ItemDateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, Space leftSpace, Space rightSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views arrive already resolved from the subclass's mapBindings array, so these fields are
    // set before any binding pass runs.
    this.dateText = dateText;
    this.leftSpace = leftSpace;
    this.rightSpace = rightSpace;
  }

  public abstract void setDateFilter(@Nullable DateFilterEntity dateFilter);

  @Nullable
  public DateFilterEntity getDateFilter() {
    return dateFilter;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ItemDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged to the inflation of item_date_filter.
    return ViewDataBinding.<ItemDateFilterBinding>inflateInternal(inflater, R.layout.item_date_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view.
    return ViewDataBinding.<ItemDateFilterBinding>inflateInternal(inflater, R.layout.item_date_filter, null, false, component);
  }

  public static ItemDateFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_date_filter; the cast relies on that layout.
    return (ItemDateFilterBinding)bind(component, view, R.layout.item_date_filter);
  }
}
