/*
 * Typed handle for the layout_data_state_dark layout, with the same four views as the light
 * data-state handle: a ConstraintLayout, an image, a text and a login button. The static bind and
 * inflate overloads all end in ViewDataBinding.bind or inflateInternal with the dark layout id.
 * The overloads without a component use DataBindingUtil's default component.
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

public abstract class LayoutDataStateDarkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final ImageView dataImage;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final Button loginButton;

  /**
   * The views are passed in the order of the bindings array: root, image, text, button.
   */
  public LayoutDataStateDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dataCL, ImageView dataIV, TextView dataTV, Button loginBTN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataCL;
    this.dataImage = dataIV;
    this.dataText = dataTV;
    this.loginButton = loginBTN;
  }

  /**
   * For a view already inflated from layout_data_state_dark; the result is cast to this type.
   */
  public static LayoutDataStateDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataStateDarkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutDataStateDarkBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_data_state_dark);
  }

  @NonNull
  public static LayoutDataStateDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDataStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root given and attachToRoot false, the root only supplies layout parameters and the
    // view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDataStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (LayoutDataStateDarkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_state_dark, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutDataStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return (LayoutDataStateDarkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_data_state_dark, null, false, bindingComponent);
  }
}
