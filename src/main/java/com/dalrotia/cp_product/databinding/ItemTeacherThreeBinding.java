package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.R;

import app.product.ListItem;

public abstract class ItemTeacherThreeBinding extends ViewDataBinding {
  @Bindable
  public ListItem mViewModel;

  public ItemTeacherThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ListItem viewModel);

  @Nullable
  public ListItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTeacherThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type argument and should be used for specific cases only.
   * It is recommended to use {@link #inflate(LayoutInflater)} in all other cases
   * as it uses a default {@link DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemTeacherThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTeacherThreeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemTeacherThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTeacherThreeBinding>inflateInternal(inflater, R.layout.item_teacher_three, parent, attachToParent, bindingComponent);
  }

  public static ItemTeacherThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type argument and should be used for specific cases only.
   * It is recommended to use {@link #bind(View)} in all other cases
   * as it uses a default {@link DataBindingComponent}.
   */
  @Deprecated
  public static ItemTeacherThreeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemTeacherThreeBinding) bind(bindingComponent, view, R.layout.item_teacher_three);
  }
}
