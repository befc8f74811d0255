/*
 * Gives typed access to layout_state_dark, which exposes only its FrameLayout root, plus three
 * bindable variables: a PagedViewModel, a RefreshHandler and a content View. The setters are
 * abstract for a subclass to implement, and the getters return the stored fields. The static
 * inflate and bind methods pass R.layout.layout_state_dark to ViewDataBinding, using
 * DataBindingUtil's default component when none is given. Unlike layout_state, this class exposes
 * no included panels and no loading color as fields.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.viewmodel.PagedViewModel;

import ui.refresh.RefreshHandler;

public abstract class LayoutStateDarkBinding extends ViewDataBinding {
  /**
   * The only view held as a field; any other views in the layout have to be reached through it or
   * through the root.
   */
  @NonNull
  public final FrameLayout stateRoot;

  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel; null is
   * allowed.
   */
  @Bindable
  public PagedViewModel mViewModel;

  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public View mContentView;

  /**
   * Only the root is passed in, so the subclass maps a single view for this class.
   */
  public LayoutStateDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout stateRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateRoot = stateRoot;
  }

  public abstract void setViewModel(@Nullable PagedViewModel viewModel);

  @Nullable
  public PagedViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  public abstract void setContentView(@Nullable View contentView);

  @Nullable
  public View getContentView() {
    return mContentView;
  }

  @NonNull
  public static LayoutStateDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutStateDarkBinding>inflateInternal(inflater, R.layout.layout_state_dark, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStateDarkBinding>inflateInternal(inflater, R.layout.layout_state_dark, null, false, component);
  }

  public static LayoutStateDarkBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the cast in the overload assumes
    // layout_state_dark.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStateDarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStateDarkBinding)bind(component, view, R.layout.layout_state_dark);
  }
}
