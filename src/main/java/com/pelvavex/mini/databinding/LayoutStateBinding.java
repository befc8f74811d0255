/*
 * Gives typed access to layout_state, a FrameLayout that holds three included sub-bindings (an
 * error panel, a loading panel and an empty-data panel) plus five bindable variables. The subclass
 * shows at most one panel at a time according to the view model's loading value, gives the refresh
 * handler to the error panel and applies the loading color to the root. Setters are abstract so
 * the subclass can flag each change and rebind, and getters return the stored fields. The static
 * inflate and bind methods pass R.layout.layout_state to ViewDataBinding.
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

import app.common.ui.page.state.PageState;
import ui.refresh.RefreshHandler;

public abstract class LayoutStateBinding extends ViewDataBinding {
  /**
   * Made visible by the subclass when the loading value is -1; it also receives the refresh
   * handler.
   */
  @NonNull
  public final LayoutLoadStateBinding dataError;

  /**
   * Made visible when the loading value is 0, which includes a null or absent value.
   */
  @NonNull
  public final LayoutLoadingBinding dataLoading;

  /**
   * Made visible when the loading value is -2.
   */
  @NonNull
  public final LayoutDataStateBinding dataNull;

  @NonNull
  public final FrameLayout stateRoot;

  /**
   * Boxed so that it can be null; the subclass unboxes null to 0 before passing it to the root's
   * background adapter.
   */
  @Bindable
  public Integer mLoadingColor;

  /**
   * Its getLoading() LiveData decides which panel is visible.
   */
  @Bindable
  public PagedViewModel mViewModel;

  @Bindable
  public RefreshHandler mRefresh;

  /**
   * The subclass only stores this value; no binding pass reads it and setting it does not trigger
   * a rebind.
   */
  @Bindable
  public View mContentView;

  /**
   * Set only through setPageState, because setVariable in the subclass has no id for it; it is
   * stored without a rebind.
   */
  @Bindable
  public PageState mPageState;

  /**
   * Child bindings come first and the root FrameLayout comes last, which does not match their slot
   * order in the subclass.
   */
  public LayoutStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLoadStateBinding dataError, LayoutLoadingBinding dataLoading,
      LayoutDataStateBinding dataNull, FrameLayout stateRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataError = dataError;
    this.dataLoading = dataLoading;
    this.dataNull = dataNull;
    this.stateRoot = stateRoot;
  }

  public abstract void setLoadingColor(@Nullable Integer loadingColor);

  @Nullable
  public Integer getLoadingColor() {
    return mLoadingColor;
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

  public abstract void setPageState(@Nullable PageState pageState);

  @Nullable
  public PageState getPageState() {
    return mPageState;
  }

  @NonNull
  public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStateBinding>inflateInternal(inflater, R.layout.layout_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStateBinding>inflateInternal(inflater, R.layout.layout_state, null, false, component);
  }

  public static LayoutStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_state.
    return (LayoutStateBinding)bind(component, view, R.layout.layout_state);
  }
}
