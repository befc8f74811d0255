/*
 * Declares the blurLayout and operatorText views of the transition_activity layout, a bindable
 * TransitionViewModel and the static factories that produce a binding for that layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those call ViewDataBinding.bind or ViewDataBinding.inflateInternal and cast the result to this
 * type. Storing a new view model is left to the subclass's setViewModel.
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
import com.pelvavex.mini.view.transition.viewmodel.TransitionViewModel;
import com.pelvavex.mini.view.widget.blurkit.BlurLayout;

public abstract class TransitionActivityBinding extends ViewDataBinding {
  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final TextView operatorText;

  @Bindable
  protected TransitionViewModel viewModel;

  public TransitionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurLayout blurLayout, TextView operatorText) {
    // The local field count is forwarded so the base class knows how many observed fields the
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurLayout = blurLayout;
    this.operatorText = operatorText;
  }

  public static TransitionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransitionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TransitionActivityBinding)ViewDataBinding.bind(component, view, R.layout.transition_activity);
  }

  @NonNull
  public static TransitionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the three-argument form inflates into a given parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransitionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransitionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root, if given, only supplies
    // layout parameters.
    return (TransitionActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.transition_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransitionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TransitionActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.transition_activity, null, false, component);
  }

  @Nullable
  public TransitionViewModel getViewModel() {
    // Returns the last stored view model, or null before one is set.
    return viewModel;
  }

  public abstract void setViewModel(@Nullable TransitionViewModel viewModel);
}
