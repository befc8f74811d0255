/*
 * Declares the typed binding for the item_course_living_today layout. It exposes the layout's
 * bookTV image, firstView and livingRL container, plus two bindable variables: a CourseItem item
 * and an ItemPresenter presenter. setItem and setPresenter are left to the concrete subclass. The
 * getters return the protected fields that subclass fills, which are null until set. The static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given. They
 * forward to ViewDataBinding's inflateInternal or bind with R.layout.item_course_living_today.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseItem;

import presenter.ItemPresenter;

public abstract class ItemCourseLivingTodayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookTV;

  @NonNull
  public final View firstView;

  @NonNull
  public final LinearLayout livingRL;

  /**
   * The views are stored in parameter order, so a subclass must pass them from its mapped bindings
   * array in that same order.
   */
  public ItemCourseLivingTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookTV, View firstView, LinearLayout livingRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookTV = bookTV;
    this.firstView = firstView;
    this.livingRL = livingRL;
  }

  public abstract void setItem(@Nullable CourseItem item);

  @Nullable
  public CourseItem getItem() {
    return item;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static ItemCourseLivingTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseLivingTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to its
    // hierarchy.
    return ViewDataBinding.<ItemCourseLivingTodayBinding>inflateInternal(inflater, R.layout.item_course_living_today, null, false, component);
  }

  @NonNull
  public static ItemCourseLivingTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseLivingTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseLivingTodayBinding>inflateInternal(inflater, R.layout.item_course_living_today, parent, attachToParent, component);
  }

  public static ItemCourseLivingTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseLivingTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class registered for that layout before the
    // result is cast.
    return (ItemCourseLivingTodayBinding)bind(component, view, R.layout.item_course_living_today);
  }

  @Bindable
  protected CourseItem item;

  @Bindable
  protected ItemPresenter presenter;
}
