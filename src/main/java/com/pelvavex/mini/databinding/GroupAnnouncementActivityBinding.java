/*
 * Binding type for group_announcement_activity. It exposes an image view, a text view, a
 * TextInputEditText, a divider and a RelativeLayout container. It holds two bindable variables:
 * the announcement view model and a ClickPresenter kept as the state model. Each variable has a
 * getter here and an abstract setter for subclasses. The static inflateBinding and bindTo
 * overloads create or wrap the layout, using DataBindingUtil's default component when none is
 * passed.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.information.viewmodel.GroupAnnouncementViewModel;

import presenter.ClickPresenter;

/**
 * Binding for group_announcement_activity with two bindable variables: the view model and a
 * ClickPresenter state model.
 */
public abstract class GroupAnnouncementActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout container;

  @Bindable
  public GroupAnnouncementViewModel mViewModel;

  @Bindable
  public ClickPresenter mStateModel;

  /**
   * Each view is passed in already resolved and stored in a final field, so it stays fixed for the
   * binding's lifetime.
   */
  public GroupAnnouncementActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textView, TextInputEditText editText,
      View divider, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.editText = editText;
    this.divider = divider;
    this.container = container;
  }

  public abstract void setStateModel(@Nullable ClickPresenter stateModel);

  @Nullable
  public ClickPresenter getStateModel() {
    // Returns whatever the subclass stored in mStateModel, which is null until a state model is
    // set.
    return mStateModel;
  }

  public abstract void setViewModel(@Nullable GroupAnnouncementViewModel viewModel);

  @Nullable
  public GroupAnnouncementViewModel getViewModel() {
    // Null until a view model is set through the subclass.
    return mViewModel;
  }

  @NonNull
  public static GroupAnnouncementActivityBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupAnnouncementActivityBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (GroupAnnouncementActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.group_announcement_activity, null, false, bindingComponent);
  }

  @NonNull
  public static GroupAnnouncementActivityBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupAnnouncementActivityBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which layout is inflated, and the result is cast to this binding type.
    return (GroupAnnouncementActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.group_announcement_activity, root, attachToRoot, bindingComponent);
  }

  public static GroupAnnouncementActivityBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupAnnouncementActivityBinding bindTo(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated group_announcement_activity layout.
    return (GroupAnnouncementActivityBinding)bind(bindingComponent, view, R.layout.group_announcement_activity);
  }
}
