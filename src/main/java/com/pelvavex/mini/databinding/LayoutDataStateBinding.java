/*
 * Typed handle for the layout_data_state layout: a ConstraintLayout holding an image, a text and a
 * login button, exposed as final fields. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. The overloads without a component
 * fill in DataBindingUtil's default component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class LayoutDataStateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final ImageView dataImage;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final Button loginButton;

  /**
   * The views arrive already located, in bindings-array order: root, image, text, button.
   */
  public LayoutDataStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dataCL, ImageView dataIV, TextView dataTV, Button loginBTN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataCL;
    this.dataImage = dataIV;
    this.dataText = dataTV;
    this.loginButton = loginBTN;
  }

  /**
   * The view must already be inflated from layout_data_state, since the result is cast to this
   * type.
   */
  public static LayoutDataStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataStateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutDataStateBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_data_state);
  }

  @NonNull
  public static LayoutDataStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDataStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through; with a root given and false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDataStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutDataStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_state, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutDataStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (LayoutDataStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_state, null, false, bindingComponent);
  }
}
