/*
 * Declares the typed view fields and bindable variables for the exercise layout, plus static entry
 * points that inflate or bind it. The constructor only stores the views it receives. The setters
 * are abstract, and each getter returns the field its setter writes, which is null until set.
 * Every inflate and bind path ends in the ViewDataBinding helpers with R.layout.exercise_activity.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.exercise.viewmodel.ExerciseViewModel;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class ExerciseActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final View topLine;

  @NonNull
  public final RelativeLayout topRL;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  public ExerciseViewModel mViewModel;

  @Bindable
  public ClickPresenter mPresenter;

  @Bindable
  public RefreshHandler mRefresh;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already looked up and are stored as given.
   */
  public ExerciseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCard, View topLine, RelativeLayout topRL, TextView tvIndex,
      TextView tvTime, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.topLine = topLine;
    this.topRL = topRL;
    this.tvIndex = tvIndex;
    this.tvTime = tvTime;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable ExerciseViewModel viewModel);

  @Nullable
  public ExerciseViewModel getViewModel() {
    return mViewModel;
  }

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

  @NonNull
  public static ExerciseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and may be null, and the new view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ExerciseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExerciseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExerciseActivityBinding>inflateInternal(inflater, R.layout.exercise_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExerciseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExerciseActivityBinding>inflateInternal(inflater, R.layout.exercise_activity, null, false, component);
  }

  /**
   * view must be the root of an inflated exercise_activity layout, and the default component is
   * used.
   */
  public static ExerciseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExerciseActivityBinding) bind(component, view, R.layout.exercise_activity);
  }
}
