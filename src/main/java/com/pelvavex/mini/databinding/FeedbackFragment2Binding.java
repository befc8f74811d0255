/*
 * Holds typed references to four views of the feedback_fragment2 layout (an image, a list, a
 * pull-to-refresh container and a top view) and two bindable variables, a refresh handler and a
 * feedback view model. Every static inflate and bind overload ends at ViewDataBinding with that
 * layout id, and the shorter overloads pass DataBindingUtil's default component. The variable
 * setters are abstract, so the concrete subclass can set its dirty flags and schedule a rebind
 * whenever a variable changes.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.feedback.viewmodel.FeedbackViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class FeedbackFragment2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView feedbackFB;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View topView;

  /**
   * Read by getRefresh and written through setRefresh, so the subclass can forward the new handler
   * to the included state layout on the next binding pass.
   */
  @Bindable
  protected RefreshHandler refresh;

  @Bindable
  protected FeedbackViewModel viewModel;

  public FeedbackFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedbackFB, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackFB = feedbackFB;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
  }

  /**
   * Implementations store the handler, set a dirty bit and request a rebind; null is accepted and
   * is forwarded as null.
   */
  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return refresh;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FeedbackFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates feedback_fragment2 and builds its binding; the root is added to
    // parent only when attachToParent is true.
    return ViewDataBinding.<FeedbackFragment2Binding>inflateInternal(inflater, R.layout.feedback_fragment2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FeedbackFragment2Binding>inflateInternal(inflater, R.layout.feedback_fragment2, null, false, component);
  }

  public static FeedbackFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a feedback_fragment2 layout, since the binding returned
    // is the one built for that layout id.
    return (FeedbackFragment2Binding)bind(component, view, R.layout.feedback_fragment2);
  }
}
