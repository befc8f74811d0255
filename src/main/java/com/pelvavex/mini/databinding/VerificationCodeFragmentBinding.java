/*
 * Declares the binding for the verification_code_fragment layout. It holds the five views that
 * have ids, keeps the bindable user, viewModel and presenter, and offers static factories. The
 * overloads without a component pass DataBindingUtil's default component; each inflate overload
 * ends in inflateInternal with this layout id, and bind wraps an already inflated view using the
 * same id. The setters are abstract, so the concrete subclass tracks which variable changed and
 * schedules the rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.setting.viewmodel.VerificationCodeViewModel;
import com.pelvavex.mini.view.widget.VerifyCodeView;

import presenter.ClickPresenter;

public abstract class VerificationCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final VerifyCodeView btnObtainCode;

  @NonNull
  public final EditText codeET;

  @NonNull
  public final ConstraintLayout containerCode;

  @NonNull
  public final TextView tvBinding;

  /**
   * The subclass reads the bindable fields while binding; the getters below return them as set,
   * which is null until a setter runs.
   */
  @Bindable
  public UserInfoVo mUser;

  @Bindable
  public VerificationCodeViewModel mViewModel;

  @Bindable
  public ClickPresenter mPresenter;

  /**
   * _localFieldCount tells the superclass how many observable slots the subclass will register;
   * the views come from the mapped bindings array.
   */
  public VerificationCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextStep, VerifyCodeView btnObtainCode, EditText codeET,
      ConstraintLayout containerCode, TextView tvBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.btnObtainCode = btnObtainCode;
    this.codeET = codeET;
    this.containerCode = containerCode;
    this.tvBinding = tvBinding;
  }

  public abstract void setUser(@Nullable UserInfoVo user);

  @Nullable
  public UserInfoVo getUser() {
    return mUser;
  }

  /**
   * An implementation is expected to store the view model and mark it changed so the next pass
   * refreshes the views that depend on it.
   */
  public abstract void setViewModel(@Nullable VerificationCodeViewModel viewModel);

  @Nullable
  public VerificationCodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static VerificationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload, which passes a null root and false for attachToRoot, so the
    // views are created without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object; the non-deprecated ones above
   * supply the default component.
   */
  @Deprecated
  @NonNull
  public static VerificationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerificationCodeFragmentBinding>inflateInternal(inflater, R.layout.verification_code_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VerificationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerificationCodeFragmentBinding>inflateInternal(inflater, R.layout.verification_code_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static VerificationCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerificationCodeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VerificationCodeFragmentBinding)bind(component, view, R.layout.verification_code_fragment);
  }
}
