/*
 * Declares the typed view handle for the downloaded_fragment layout. It holds five final view
 * references, which the constructor sets once, and two bindable variables: a refresh handler and a
 * NetDownloadCompleteViewModel. Their setters are abstract so that an implementing class can both
 * store the value and schedule a rebind. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.downloaded_fragment, and use the default
 * binding component when none is given.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.download.viewmodel.NetDownloadCompleteViewModel;

import ui.refresh.RefreshHandler;

public abstract class DownloadedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomRL;

  @NonNull
  public final Button deleteBTN;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAllTV;

  @NonNull
  public final View shadow;

  @Bindable
  public RefreshHandler mRefreshHandler;

  @Bindable
  public NetDownloadCompleteViewModel mViewModel;

  public DownloadedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomRL, Button deleteBTN, RecyclerView recyclerView, TextView selectAllTV,
      View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRL = bottomRL;
    this.deleteBTN = deleteBTN;
    this.recyclerView = recyclerView;
    this.selectAllTV = selectAllTV;
    this.shadow = shadow;
  }

  /**
   * Abstract so the implementing class can mark its own state dirty when the handler changes.
   * Until a setter runs, the getter returns null, since the field has no initializer.
   */
  public abstract void setRefreshHandler(@Nullable RefreshHandler refreshHandler);

  @Nullable
  public RefreshHandler getRefreshHandler() {
    return mRefreshHandler;
  }

  public abstract void setViewModel(@Nullable NetDownloadCompleteViewModel viewModel);

  @Nullable
  public NetDownloadCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DownloadedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null root and attachToRoot false, so the
    // inflated view is returned without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component are marked deprecated, and both pass the
    // downloaded_fragment layout id to inflateInternal.
    return ViewDataBinding.<DownloadedFragmentBinding>inflateInternal(inflater, R.layout.downloaded_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DownloadedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownloadedFragmentBinding>inflateInternal(inflater, R.layout.downloaded_fragment, null, false, component);
  }

  public static DownloadedFragmentBinding bind(@NonNull View view) {
    // Uses the same default component that the parameterless inflate uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the downloaded_fragment layout id and casts the result to this
    // type.
    return (DownloadedFragmentBinding)bind(component, view, R.layout.downloaded_fragment);
  }
}
