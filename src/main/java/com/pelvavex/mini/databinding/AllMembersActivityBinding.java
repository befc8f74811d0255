/*
 * Declares the binding type for the all_members_activity layout. It exposes the layout's
 * RecyclerView and CommonTitleBar as final fields and holds a bindable AllMembersViewModel. The
 * static inflateBinding overloads inflate the layout through ViewDataBinding.inflateInternal, and
 * bindTo attaches to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default one, and subclasses supply setViewModel.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.information.viewmodel.AllMembersViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class AllMembersActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  @Bindable
  public AllMembersViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount is the number of
   * observables the subclass tracks.
   */
  public AllMembersActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * The implementation stores the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable AllMembersViewModel viewModel);

  @Nullable
  public AllMembersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AllMembersActivityBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false, plus the default component.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllMembersActivityBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false means the view is created without a parent and is not attached to
    // one.
    return (AllMembersActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.all_members_activity, null, false, bindingComponent);
  }

  @NonNull
  public static AllMembersActivityBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllMembersActivityBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AllMembersActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.all_members_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an inflated all_members_activity layout, since that layout id is
   * what gets passed to bind.
   */
  public static AllMembersActivityBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllMembersActivityBinding bindTo(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AllMembersActivityBinding)bind(bindingComponent, view, R.layout.all_members_activity);
  }
}
