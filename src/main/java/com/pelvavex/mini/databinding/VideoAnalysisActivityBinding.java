/*
 * Declares the binding for the video_analysis_activity layout. It exposes the single view with an
 * id, viewPager, keeps the bindable viewModel and presenter, and supplies static inflate and bind
 * factories. The factories without a component use DataBindingUtil's default component, and each
 * one ends in inflateInternal or bind with this layout id. The setters are abstract, which leaves
 * change tracking and rebinding to the concrete subclass.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.book.viewmodel.VideoAnalysisViewModel;
import com.pelvavex.livingroom.view.CustomViewPager;

import presenter.ClickPresenter;

public abstract class VideoAnalysisActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The subclass reads this while binding; getViewModel returns it as set, which is null until
   * setViewModel runs.
   */
  @Bindable
  public VideoAnalysisViewModel mViewModel;

  @Bindable
  public ClickPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; viewPager is taken
   * from the mapped bindings array.
   */
  public VideoAnalysisActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * An implementation is expected to store the view model and schedule a rebind so the views
   * reflect it.
   */
  public abstract void setViewModel(@Nullable VideoAnalysisViewModel viewModel);

  @Nullable
  public VideoAnalysisViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static VideoAnalysisActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoAnalysisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoAnalysisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoAnalysisActivityBinding>inflateInternal(inflater, R.layout.video_analysis_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoAnalysisActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views with no parent and does not attach them.
    return ViewDataBinding.<VideoAnalysisActivityBinding>inflateInternal(inflater, R.layout.video_analysis_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static VideoAnalysisActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAnalysisActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoAnalysisActivityBinding)bind(component, view, R.layout.video_analysis_activity);
  }
}
