/*
 * Declares the binding for a horizontal search row whose only view is a RecyclerView. It exposes
 * that list and an Integer item variable, and creates instances for item_search_hori through
 * ViewDataBinding's inflate and bind helpers. The implementation class provides setItem.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

/**
 * Callers reach the list through interestRV to attach an adapter and layout manager, since the
 * layout binds no data to it.
 */
public abstract class ItemSearchHoriBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView interestRV;

  /**
   * Stored only; no view in this layout reads it during binding.
   */
  @Bindable
  public Integer mItem;

  /**
   * Takes the inflated RecyclerView that the implementation finds at slot 0.
   */
  public ItemSearchHoriBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView interestRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestRV = interestRV;
  }

  public abstract void setItem(@Nullable Integer item);

  @Nullable
  public Integer getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchHoriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params for the returned view.
    return ViewDataBinding.<ItemSearchHoriBinding>inflateInternal(inflater, R.layout.item_search_hori, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHoriBinding>inflateInternal(inflater, R.layout.item_search_hori, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default binding component.
   */
  public static ItemSearchHoriBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHoriBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so the view should come from item_search_hori.
    return (ItemSearchHoriBinding) bind(component, view, R.layout.item_search_hori);
  }
}
