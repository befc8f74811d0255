/*
 * Typed binding for my_book_fragment that holds the login button, the binding of an included state
 * layout, the list and its SmartRefreshLayout. It also has two bindable slots, a RefreshHandler
 * and a MyBookViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads called without a
 * component use DataBindingUtil's default one. Subclasses implement both setters, and the getters
 * return the stored values, which are null before any set.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.book.viewmodel.MyBookViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class MyBookFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStudyLogin;

  /**
   * A nested binding object for an included layout, not a plain view; that layout's own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutStateBinding layoutState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as RefreshHandler. Assign it through setRefresh so that implementations can react to
   * the change.
   */
  @Bindable
  protected RefreshHandler mRefresh;

  /**
   * Written only by setViewModel in a subclass; getViewModel reads it directly.
   */
  @Bindable
  protected MyBookViewModel mViewModel;

  /**
   * Argument order (button, included binding, list, refresh layout) is what a subclass must pass
   * from its bindings array.
   */
  public MyBookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStudyLogin, LayoutStateBinding layoutState, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStudyLogin = btnStudyLogin;
    this.layoutState = layoutState;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Accepts null; how the layout uses the handler is left to the implementing subclass.
   */
  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  public abstract void setViewModel(@Nullable MyBookViewModel viewModel);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  @Nullable
  public MyBookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload so all inflate paths share one
    // inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false, as the two-argument overload passes, gives a detached
    // hierarchy whose root becomes the binding's root.
    return ViewDataBinding.<MyBookFragmentBinding>inflateInternal(inflater, R.layout.my_book_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyBookFragmentBinding>inflateInternal(inflater, R.layout.my_book_fragment, null, false, component);
  }

  public static MyBookFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBookFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static helper returns the base binding type, hence the cast to this layout's class.
    return (MyBookFragmentBinding)bind(component, view, R.layout.my_book_fragment);
  }
}
