/*
 * Declares the handles for the video_course_fragment layout, a MagicIndicator and a
 * CustomViewPager. It also declares the bindable mVm of type VideoCourseViewModel, which
 * subclasses write through setVm and callers read through getVm. The constructor stores the two
 * views it receives from the subclass's mapped tree. The inflate and bind overloads all reduce to
 * inflateInternal or bind with R.layout.video_course_fragment, using DataBindingUtil's default
 * component when none is passed.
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
import com.pelvavex.mini.view.column.viewmodel.VideoCourseViewModel;
import com.pelvavex.livingroom.view.CustomViewPager;

import com.ui.libui.pageindicator.MagicIndicator;
public abstract class VideoCourseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  public VideoCourseViewModel mVm;

  /**
   * The two views are stored as passed, taken by the subclass from its mapped slots, and
   * _localFieldCount sizes the observable registrations.
   */
  public VideoCourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable VideoCourseViewModel vm);

  @Nullable
  public VideoCourseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static VideoCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCourseFragmentBinding>inflateInternal(inflater, R.layout.video_course_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the tree is created detached.
    return ViewDataBinding.<VideoCourseFragmentBinding>inflateInternal(inflater, R.layout.video_course_fragment, null, false, component);
  }

  public static VideoCourseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, creating one if none is
    // tagged on the view.
    return (VideoCourseFragmentBinding)bind(component, view, R.layout.video_course_fragment);
  }
}
