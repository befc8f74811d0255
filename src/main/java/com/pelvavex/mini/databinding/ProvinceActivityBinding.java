/*
 * Abstract binding for the province_activity layout: it exposes the index bar, the list and the
 * side-bar hint text as fields, plus a bindable view model. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which builds the concrete binding for that layout; that
 * is why the result can be cast to this type. The overloads without a component use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.user.viewmodel.ProvinceViewModel;
import com.pelvavex.mini.view.widget.indexBar.widget.IndexBar;

public abstract class ProvinceActivityBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sideBarHint;

  @Bindable
  public ProvinceViewModel mVm;

  /**
   * The subclass passes the views it pulled from its mapped bindings array; _localFieldCount is
   * the number of observable slots it tracks.
   */
  public ProvinceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar indexBar, RecyclerView recyclerView, TextView tvSideBarHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexBar = indexBar;
    this.recyclerView = recyclerView;
    this.sideBarHint = tvSideBarHint;
  }

  /**
   * Each subclass decides whether storing the vm schedules a rebind.
   */
  public abstract void setVm(@Nullable ProvinceViewModel vm);

  @Nullable
  public ProvinceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProvinceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProvinceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProvinceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because the binding that inflateInternal builds for
    // R.layout.province_activity is of this type.
    return (ProvinceActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.province_activity, root,
        attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ProvinceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ProvinceActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.province_activity, null,
        false, bindingComponent);
  }

  /**
   * root must be the root view of an inflated province_activity layout.
   */
  public static ProvinceActivityBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProvinceActivityBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    return (ProvinceActivityBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.province_activity);
  }
}
