package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ItemSecondRowNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout tabLayout;

  public ItemSecondRowNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ItemSecondRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type argument and should be used for specific cases only.
   * It is recommended to use {@link #inflate(LayoutInflater)} in all other cases
   * as it uses a default {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemSecondRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSecondRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type argument and should be used for specific cases only.
   * It is recommended to use {@link #inflate(LayoutInflater,ViewGroup,boolean)} in all other cases
   * as it uses a default {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemSecondRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSecondRowNewBinding>inflateInternal(inflater, R.layout.item_second_row_new, parent, attachToParent, bindingComponent);
  }

  public static ItemSecondRowNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type argument and should be used for specific cases only.
   * It is recommended to use {@link #bind(View)} in all other cases
   * as it uses a default {@link DataBindingComponent}.
   */
  @Deprecated
  public static ItemSecondRowNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemSecondRowNewBinding) bind(bindingComponent, view, R.layout.item_second_row_new);
  }
}
