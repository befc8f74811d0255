/*
 * Declares the typed binding for the attention_fragment layout: six views found by the layout
 * pass, a refresh handler and a view model that a concrete subclass stores and rebinds, and static
 * factories. The inflate overloads and bind all end in ViewDataBinding.inflateInternal or bind
 * with the attention_fragment layout id, and pass the default binding component when the caller
 * gives none.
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
import com.pelvavex.mini.view.attention.viewmodel.AttentionViewModel;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class AttentionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAttentionLogin;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final View lineView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final View topView;

  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public AttentionViewModel mVm;

  /**
   * Receives views cast from the subclass's mapped bindings array in this parameter order; the
   * subclass passes 3 as _localFieldCount for the LiveData values it observes.
   */
  public AttentionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAttentionLogin, MaterialHeader header, View lineView,
      SmartRefreshLayout refreshLayout, RecyclerView rvVideo, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttentionLogin = btnAttentionLogin;
    this.header = header;
    this.lineView = lineView;
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
    this.topView = topView;
  }

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  /**
   * Abstract so the subclass can set its refresh dirty bit and request a rebind after storing the
   * value.
   */
  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public AttentionViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass also hands this view model on to the included state layout during a binding pass.
   */
  public abstract void setVm(@Nullable AttentionViewModel vm);

  @NonNull
  public static AttentionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttentionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with root's layout params; with attachToRoot true the new view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttentionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttentionFragmentBinding>inflateInternal(inflater, R.layout.attention_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AttentionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttentionFragmentBinding>inflateInternal(inflater, R.layout.attention_fragment, null, false, component);
  }

  public static AttentionFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from attention_fragment; the cast in the two-argument bind
    // assumes the view came from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttentionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttentionFragmentBinding)bind(component, view, R.layout.attention_fragment);
  }
}
