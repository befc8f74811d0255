/*
 * Types the views and variables of the course_exchange_activity layout. It holds the title bar, a
 * code input field, the exchange button and a prompt text view, plus a bindable view model and
 * click presenter whose setters a subclass supplies. Static inflate and bind methods create or
 * wrap the layout's view and return this type. The overloads without a component use
 * DataBindingUtil's default.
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
import com.pelvavex.mini.view.exchange.viewmodel.CourseExchangeViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import presenter.ClickPresenter;

public abstract class CourseExchangeActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar commonTB;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final Button exchangeBTN;

  @NonNull
  public final TextView tvEnterCode;

  /**
   * Both variables start null and are written only through the abstract setters. The getters
   * simply return what was last set.
   */
  @Bindable
  public CourseExchangeViewModel mViewModel;

  @Bindable
  public ClickPresenter mPresenter;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its observed-field slots with it.
   * The four views are fixed for the life of the binding.
   */
  public CourseExchangeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBar commonTB, EditText etCode, Button exchangeBTN,
      TextView tvEnterCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTB = commonTB;
    this.etCode = etCode;
    this.exchangeBTN = exchangeBTN;
    this.tvEnterCode = tvEnterCode;
  }

  public abstract void setViewModel(@Nullable CourseExchangeViewModel viewModel);

  @Nullable
  public CourseExchangeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CourseExchangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<CourseExchangeActivityBinding>inflateInternal(inflater, R.layout.course_exchange_activity, null, false, component);
  }

  @NonNull
  public static CourseExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies layout params. With attachToRoot true, the view is also added
    // to it.
    return ViewDataBinding.<CourseExchangeActivityBinding>inflateInternal(inflater, R.layout.course_exchange_activity, root, attachToRoot, component);
  }

  public static CourseExchangeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseExchangeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the course_exchange_activity layout id, so the cast holds only
    // for a view inflated from that layout.
    return (CourseExchangeActivityBinding)bind(component, view, R.layout.course_exchange_activity);
  }
}
