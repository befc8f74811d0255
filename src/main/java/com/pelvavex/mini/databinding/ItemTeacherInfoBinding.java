/*
 * Declares the two bindable variables of the item_teacher_info layout, an ItemPresenter and an
 * info string, and exposes no view fields. It also supplies the static inflate and bind factories
 * that build its concrete binding. The setters are abstract, so a subclass decides how a new value
 * is marked dirty and shown, while the getters return the stored fields. Overloads without a
 * component pass DataBindingUtil's default to the deprecated forms.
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

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

public abstract class ItemTeacherInfoBinding extends ViewDataBinding {
  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Holds the text last given to setInfo; it stays null until a value is set.
   */
  @Bindable
  public String mInfo;

  /**
   * No views are passed because this binding exposes none as fields; only the root and the local
   * field count reach ViewDataBinding.
   */
  public ItemTeacherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding is built for the inflated view; attachToRoot decides
    // whether the view is added to root.
    return (ItemTeacherInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_teacher_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTeacherInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_teacher_info, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view was inflated from item_teacher_info.
   */
  public static ItemTeacherInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeacherInfoBinding)bind(component, view, R.layout.item_teacher_info);
  }
}
