/*
 * Abstract base for the unavailable-course layout, exposing its clearAllText TextView, a bindable
 * presenter field, and static inflate and bind entry points. Every inflate overload reaches
 * inflateInternal with R.layout.item_unavailable_course, the non-deprecated ones after filling in
 * DataBindingUtil's default component. bind casts the base result to this type. setPresenter is
 * abstract so the concrete binding can record the change, and getPresenter reads the field that
 * binding stores.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

public abstract class ItemUnavailableCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearAllText;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * clearAllText is supplied by the subclass, which takes it from slot 1 of its mapped view array.
   */
  public ItemUnavailableCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clearAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAllText = clearAllText;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemUnavailableCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnavailableCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnavailableCourseBinding>inflateInternal(inflater, R.layout.item_unavailable_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnavailableCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the default component is
    // filled in before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnavailableCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnavailableCourseBinding>inflateInternal(inflater, R.layout.item_unavailable_course, null, false, component);
  }

  public static ItemUnavailableCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnavailableCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_unavailable_course layout for the cast to this type to
    // hold.
    return (ItemUnavailableCourseBinding)bind(component, view, R.layout.item_unavailable_course);
  }
}
