/*
 * Declares the views and the two bindable variables of the item_today_live_single layout, with
 * static entry points that inflate or bind it. The inflate overloads all end in inflateInternal
 * with R.layout.item_today_live_single; the shorter ones supply the default DataBindingComponent
 * and, where no parent is given, null and false. bind casts the base class's result for a view
 * that already exists. The handler type is the ItemClickListener from the animation.view package,
 * and a subclass implements both setters.
 */
package com.dalrotia.cp_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalrotia.cp_live.view.LabelLinearLayout;

import animation.view.ItemClickListener;

public abstract class ItemTodayLiveSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LabelLinearLayout labelLayout;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView examText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the course bound to this row; the subclass setter writes it, and the getter below
   * returns it as it is.
   */
  @Bindable
  public LiveCourseWrapper mLiveCourse;

  /**
   * Holds the row's click handler of type animation.view.ItemClickListener; a subclass setter
   * writes it.
   */
  @Bindable
  public ItemClickListener mHandler;

  /**
   * Views are stored in the order the subclass passes them from its bindings array;
   * _localFieldCount is the number of observable slots it will register.
   */
  public ItemTodayLiveSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, LabelLinearLayout labelLayout,
      LinearLayout leftContainer, LinearLayout rightContainer, ImageView arrowImage,
      TextView timeText, TextView statusText, TextView priceText, TextView examText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.labelLayout = labelLayout;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.arrowImage = arrowImage;
    this.timeText = timeText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.examText = examText;
    this.subtitleText = subtitleText;
  }

  public abstract void setLiveCourse(@Nullable LiveCourseWrapper liveCourse);

  @Nullable
  public LiveCourseWrapper getLiveCourse() {
    return mLiveCourse;
  }

  public abstract void setHandler(@Nullable ItemClickListener handler);

  @Nullable
  public ItemClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemTodayLiveSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTodayLiveSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater use the parent for layout params; attachToRoot decides
    // whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayLiveSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTodayLiveSingleBinding>inflateInternal(inflater, R.layout.item_today_live_single, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTodayLiveSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller has to add the root view to a
    // container itself.
    return ViewDataBinding.<ItemTodayLiveSingleBinding>inflateInternal(inflater, R.layout.item_today_live_single, null, false, bindingComponent);
  }

  public static ItemTodayLiveSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTodayLiveSingleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view has to come from item_today_live_single, since that layout id is passed to the base
    // bind call before the result is cast to this type.
    return (ItemTodayLiveSingleBinding)bind(bindingComponent, view, R.layout.item_today_live_single);
  }
}
