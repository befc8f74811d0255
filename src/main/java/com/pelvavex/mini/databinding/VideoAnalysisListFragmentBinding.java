/*
 * Declares the view handles and bindable variables for the video_analysis_list_fragment layout,
 * plus the static entry points that create a binding for it. The constructor only stores the five
 * views that the subclass pulls from its mapped tree. The presenter, refresh and vm fields are
 * written by the abstract setters, which the subclass implements, and read back by the plain
 * getters. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.video_analysis_list_fragment. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.book.viewmodel.VideoAnalysisListViewModel;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class VideoAnalysisListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView analysisList;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout topLayout;

  @Bindable
  public ClickPresenter mPresenter;

  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public VideoAnalysisListViewModel mVm;

  /**
   * Arguments arrive in the order the subclass reads its slots and are stored unchanged;
   * _localFieldCount tells ViewDataBinding how many observables the subclass may register.
   */
  public VideoAnalysisListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView analysisRV, ImageView ivClose, TextView nameTV,
      NestedScrollView scrollView, RelativeLayout topRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisList = analysisRV;
    this.closeIcon = ivClose;
    this.nameText = nameTV;
    this.scrollView = scrollView;
    this.topLayout = topRL;
  }

  /**
   * The implementing class stores the value, marks it dirty and requests a rebind, so callers need
   * not trigger one themselves.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  public abstract void setVm(@Nullable VideoAnalysisListViewModel vm);

  @Nullable
  public VideoAnalysisListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static VideoAnalysisListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoAnalysisListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoAnalysisListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type; with attachToRoot true the tree is added
    // to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<VideoAnalysisListFragmentBinding>inflateInternal(inflater, R.layout.video_analysis_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoAnalysisListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the tree is created detached and without a
    // container's layout parameters.
    return ViewDataBinding.<VideoAnalysisListFragmentBinding>inflateInternal(inflater, R.layout.video_analysis_list_fragment, null, false, component);
  }

  public static VideoAnalysisListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAnalysisListFragmentBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Returns the binding for a view already inflated from this layout, creating one if none is
    // tagged on the view.
    return (VideoAnalysisListFragmentBinding)bind(component, view, R.layout.video_analysis_list_fragment);
  }
}
