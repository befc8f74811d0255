/*
 * Declares the views and the two bindable variables of the item_today_live layout, together with
 * the static entry points that inflate or bind it. Every inflate overload ends in inflateInternal
 * with R.layout.item_today_live; the shorter ones supply the default DataBindingComponent and,
 * where no parent is given, null and false. bind casts the base class's result for a view that
 * already exists. A subclass implements setLiveCourse and setHandler, and the getters just return
 * mLiveCourse and mHandler.
 */
package com.dalrotia.cp_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_live.R;
import com.dalrotia.cp_live.bean.LiveCourseWrapper;
import com.dalrotia.cp_live.view.ShadowLayout;

import animation.view.LiveCourseClickListener;

public abstract class ItemTodayLiveBinding extends ViewDataBinding {
  @NonNull
  public final Button enterButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout statusBackground;

  @NonNull
  public final ShadowLayout cardLayout;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView examType;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView liveStatusText;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tagLabel;

  /**
   * Holds the course the views were last bound from; the subclass setter writes it and
   * executeBindings and click callbacks read it.
   */
  @Bindable
  public LiveCourseWrapper mLiveCourse;

  /**
   * Holds the click handler; the subclass reads it when a click arrives rather than when the views
   * are bound.
   */
  @Bindable
  public LiveCourseClickListener mHandler;

  /**
   * Views are stored in the order the subclass pulls them from its bindings array, and
   * _localFieldCount is the number of observable slots, which is 0 for ItemTodayLiveBindingImpl.
   */
  public ItemTodayLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button enterButton, ImageView statusIcon, LinearLayout contentLayout,
      LinearLayout statusBackground, ShadowLayout cardLayout, TextView courseName,
      TextView examType, TextView tagText, TextView liveStatusText, TextView liveTime,
      TextView price, TextView tagLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterButton = enterButton;
    this.statusIcon = statusIcon;
    this.contentLayout = contentLayout;
    this.statusBackground = statusBackground;
    this.cardLayout = cardLayout;
    this.courseName = courseName;
    this.examType = examType;
    this.tagText = tagText;
    this.liveStatusText = liveStatusText;
    this.liveTime = liveTime;
    this.price = price;
    this.tagLabel = tagLabel;
  }

  public abstract void setLiveCourse(@Nullable LiveCourseWrapper liveCourse);

  @Nullable
  public LiveCourseWrapper getLiveCourse() {
    return mLiveCourse;
  }

  public abstract void setHandler(@Nullable LiveCourseClickListener handler);

  @Nullable
  public LiveCourseClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemTodayLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTodayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater use the parent for layout params; attachToRoot decides
    // whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTodayLiveBinding>inflateInternal(inflater, R.layout.item_today_live, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTodayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemTodayLiveBinding>inflateInternal(inflater, R.layout.item_today_live, null, false, bindingComponent);
  }

  public static ItemTodayLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTodayLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from item_today_live, since that layout id is passed to the
    // base bind call and the result is cast to this type.
    return (ItemTodayLiveBinding)bind(bindingComponent, view, R.layout.item_today_live);
  }
}
