/*
 * Declares the typed view holder for the password verification layout. It exposes the next-step
 * button, the code input and a text view as final fields, and stores three bindable variables:
 * user info, a view model and a click presenter. The setters are abstract so the concrete binding
 * can flag each change for rebinding; the getters just return the stored fields. The inflate
 * overloads go to inflateInternal with R.layout.password_verification_fragment, using the default
 * component when none is given. The bind overloads wrap a view already inflated from that layout.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.setting.viewmodel.PasswordVerificationViewModel;

import presenter.ClickPresenter;

public abstract class PasswordVerificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView bindingTextView;

  @Bindable
  protected UserInfoVo user;

  @Bindable
  protected PasswordVerificationViewModel vm;

  @Bindable
  protected ClickPresenter presenter;

  /**
   * The views arrive already looked up from the inflated layout, so they are final and set exactly
   * once; _localFieldCount tells the base class how many observable slots to keep.
   */
  public PasswordVerificationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNextStep, EditText codeEt, TextView bindingTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.codeEt = codeEt;
    this.bindingTextView = bindingTextView;
  }

  /**
   * Abstract, so the concrete binding can mark the user as changed and request a rebind.
   */
  public abstract void setUser(@Nullable UserInfoVo user);

  @Nullable
  public UserInfoVo getUser() {
    return user;
  }

  public abstract void setVm(@Nullable PasswordVerificationViewModel vm);

  @Nullable
  public PasswordVerificationViewModel getVm() {
    return vm;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static PasswordVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasswordVerificationFragmentBinding>inflateInternal(inflater, R.layout.password_verification_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PasswordVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PasswordVerificationFragmentBinding>inflateInternal(inflater, R.layout.password_verification_fragment, null, false, component);
  }

  public static PasswordVerificationFragmentBinding bind(@NonNull View view) {
    // Uses the default binding component, the same one the short inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordVerificationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PasswordVerificationFragmentBinding)bind(component, view, R.layout.password_verification_fragment);
  }
}
