/*
 * Typed holder for the new_pwd_activity layout. It exposes the password input, its TextInputLayout
 * wrapper, and the title and prompt labels, plus a bindable NewPwdViewModel slot. The inflate
 * overloads pass the new_pwd_activity id to inflateInternal, and the bind overloads go to
 * ViewDataBinding.bind. The concrete subclass implements setViewModel and keeps the views in step
 * with the model.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.login.viewmodel.NewPwdViewModel;

public abstract class NewPwdActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  public NewPwdViewModel mViewModel;

  /**
   * These final fields are filled once here from views the subclass has already looked up. The
   * subclass passes 1 as the local field count.
   */
  public NewPwdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordEditText, TextView promptText, TextInputLayout passwordLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordEditText = passwordEditText;
    this.promptText = promptText;
    this.passwordLayout = passwordLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable NewPwdViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, and null until the first call.
   */
  @Nullable
  public NewPwdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static NewPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With root null, the XML root
   * element's layout params are not applied.
   */
  @NonNull
  @Deprecated
  public static NewPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewPwdActivityBinding>inflateInternal(inflater, R.layout.new_pwd_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewPwdActivityBinding>inflateInternal(inflater, R.layout.new_pwd_activity, null, false, component);
  }

  /**
   * Wraps an existing view tree from new_pwd_activity instead of inflating a new one.
   */
  public static NewPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPwdActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewPwdActivityBinding)bind(component, view, R.layout.new_pwd_activity);
  }
}
