/*
 * Declares the views and bindable variables of the item_subject layout and provides static inflate
 * and bind factories that return its concrete binding. The two variables are a CourseSubjectEntity
 * and an ItemPresenter. The subclass implements their setters, while the getters here only return
 * the stored fields. Each overload without a component passes DataBindingUtil's default component
 * to a deprecated form, which does the inflating or binding.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CourseSubjectEntity;

import presenter.ItemPresenter;

public abstract class ItemSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView subjectTv;

  /**
   * Set through setPresenter so the binding is also marked dirty; writing the field directly would
   * store the value without requesting a rebind.
   */
  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Read both when the name is bound and when a click is handled, so it can change between the
   * two.
   */
  @Bindable
  public CourseSubjectEntity mItem;

  public ItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIv, TextView subjectTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIv = checkIv;
    this.subjectTv = subjectTv;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable CourseSubjectEntity item);

  @Nullable
  public CourseSubjectEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is still used for layout parameters, but the caller must add
    // the returned view to a parent itself.
    return (ItemSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subject, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_subject, null, false, component);
  }

  public static ItemSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for this view; the cast assumes the
    // view was inflated from item_subject.
    return (ItemSubjectBinding)bind(component, view, R.layout.item_subject);
  }
}
