/*
 * Wraps the item_footer_loading layout in a binding with no views or variables of its own. Each
 * inflate and bind overload passes R.layout.item_footer_loading to ViewDataBinding, and the
 * overloads that omit a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class ItemFooterLoadingBinding extends ViewDataBinding {
  public ItemFooterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller receives a detached root and
    // must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This form takes the component explicitly, and the three-argument overload delegates here.
    return ViewDataBinding.<ItemFooterLoadingBinding>inflateInternal(inflater, R.layout.item_footer_loading, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFooterLoadingBinding>inflateInternal(inflater, R.layout.item_footer_loading, null, false, bindingComponent);
  }

  public static ItemFooterLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the library build this layout's binding for a view that is already
    // inflated, and the result is cast to ItemFooterLoadingBinding.
    return (ItemFooterLoadingBinding)bind(bindingComponent, view, R.layout.item_footer_loading);
  }
}
