/*
 * Declares the typed binding for the item_course_living layout. It exposes the layout's six views
 * and two bindable variables, a CourseLiveViewModel item and an ItemPresenter presenter.
 * Subclasses implement setItem and setPresenter, and the getters here return the protected fields
 * those setters fill. The static inflate and bind overloads supply DataBindingUtil's default
 * component when none is given. They then forward to ViewDataBinding's inflateInternal or bind
 * with R.layout.item_course_living.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseLiveViewModel;

import presenter.ItemPresenter;

public abstract class ItemCourseLivingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout liveLL;

  @NonNull
  public final ImageView livingIv;

  @NonNull
  public final LinearLayout rightRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toLiveTv;

  @NonNull
  public final TextView toPcTv;

  /**
   * The view arguments are assigned to the fields in parameter order, so a subclass must pass them
   * from its mapped bindings array in that same order.
   */
  public ItemCourseLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout liveLL, ImageView livingIv, LinearLayout rightRl, TextView titleTv,
      TextView toLiveTv, TextView toPcTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveLL = liveLL;
    this.livingIv = livingIv;
    this.rightRl = rightRl;
    this.titleTv = titleTv;
    this.toLiveTv = toLiveTv;
    this.toPcTv = toPcTv;
  }

  public abstract void setItem(@Nullable CourseLiveViewModel item);

  @Nullable
  public CourseLiveViewModel getItem() {
    // Returns whatever the last setItem call stored, or null before any call; reading it triggers
    // no notification or rebind.
    return item;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static ItemCourseLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null parent, attachToParent false), so the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<ItemCourseLivingBinding>inflateInternal(inflater, R.layout.item_course_living, null, false, component);
  }

  @NonNull
  public static ItemCourseLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseLivingBinding>inflateInternal(inflater, R.layout.item_course_living, parent, attachToParent, component);
  }

  public static ItemCourseLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseLivingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseLivingBinding)bind(component, view, R.layout.item_course_living);
  }

  @Bindable
  protected CourseLiveViewModel item;

  @Bindable
  protected ItemPresenter presenter;
}
