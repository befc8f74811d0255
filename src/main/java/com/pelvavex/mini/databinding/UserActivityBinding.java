/*
 * Declares the views of the user_activity layout that code can reach, together with a bindable
 * UserViewModel: an id-card container and the name, school and sign texts. The static inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.user_activity and cast the result to this type. Subclasses implement setViewModel.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.user.viewmodel.UserViewModel;

public abstract class UserActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout idCardLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final TextView signText;

  @Bindable
  protected UserViewModel viewModel;

  public UserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout idCardRl, TextView nameTV, TextView schoolTV, TextView signTV) {
    // The parameter names differ from the field names, so match them by position: the views go to
    // idCardLayout, nameText, schoolText and signText in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardLayout = idCardRl;
    this.nameText = nameTV;
    this.schoolText = schoolTV;
    this.signText = signTV;
  }

  @Nullable
  public UserViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the three-argument form inflates into a given parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root, if given, only supplies
    // layout parameters.
    return (UserActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity, null, false, component);
  }

  public static UserActivityBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityBinding)ViewDataBinding.bind(component, view, R.layout.user_activity);
  }
}
