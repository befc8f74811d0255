/*
 * Abstract data-binding base for the address_edit_activity layout that exposes its title bar, a
 * plain View and the name EditText as final fields. It also holds an AddressEditViewModel variable
 * whose setter a concrete subclass supplies. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with the address_edit_activity layout id. Those
 * without a component argument use DataBindingUtil's default component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.address.viewmodel.AddressEditViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class AddressEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final View lineView;

  @NonNull
  public final EditText nameEditText;

  /**
   * Backs getViewModel; as a field it starts null.
   */
  @Bindable
  public AddressEditViewModel mViewModel;

  /**
   * Stores the views resolved by the subclass purely by position: commonTB becomes commonTitleBar
   * and nameET becomes nameEditText, so the subclass must pass them in this order.
   */
  public AddressEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar commonTB, View lineView, EditText nameET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBar = commonTB;
    this.lineView = lineView;
    this.nameEditText = nameET;
  }

  public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);

  @Nullable
  public AddressEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tree detached from any parent; the caller attaches it.
    return ViewDataBinding.<AddressEditActivityBinding>inflateInternal(inflater, R.layout.address_edit_activity, null, false, component);
  }

  @NonNull
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressEditActivityBinding>inflateInternal(inflater, R.layout.address_edit_activity, root, attachToRoot, component);
  }

  public static AddressEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view is the root of an address_edit_activity layout.
    return (AddressEditActivityBinding)bind(component, view, R.layout.address_edit_activity);
  }
}
