/*
 * Wraps the item_feedbak_bottom layout in a binding that declares no views or variables of its
 * own. Every inflate and bind overload hands R.layout.item_feedbak_bottom to ViewDataBinding, and
 * those without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemFeedbakBottomBinding extends ViewDataBinding {
  public ItemFeedbakBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFeedbakBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedbakBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back detached and the caller must add
    // it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbakBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This form takes the component explicitly, and the three-argument overload routes here.
    return ViewDataBinding.<ItemFeedbakBottomBinding>inflateInternal(inflater, R.layout.item_feedbak_bottom, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemFeedbakBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFeedbakBottomBinding>inflateInternal(inflater, R.layout.item_feedbak_bottom, null, false, bindingComponent);
  }

  public static ItemFeedbakBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbakBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses the layout id to have the library build this layout's binding around an existing view,
    // then narrows the result to this type.
    return (ItemFeedbakBottomBinding)bind(bindingComponent, view, R.layout.item_feedbak_bottom);
  }
}
