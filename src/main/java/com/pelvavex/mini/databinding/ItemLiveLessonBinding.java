/*
 * Declares the typed views and two bindable variables for a live lesson list row. A subclass
 * supplies setItem and setPresenter and puts a ThirdCompositeCourseItemWrapper into the views. The
 * constructor only stores the views it is given and does not look them up. Each static factory
 * goes through ViewDataBinding with the item_live_lesson layout and casts the result to this type.
 */
package com.pelvavex.mini.databinding;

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

import cn.iwgang.countdownview.CountdownView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ItemPresenter;

public abstract class ItemLiveLessonBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentLL;

  @NonNull
  public final QMUIRelativeLayout courseRL;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final TextView originTV;

  @NonNull
  public final TextView originTv;

  @NonNull
  public final LinearLayout priceLL;

  @NonNull
  public final TextView priceTagTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView secIV;

  @NonNull
  public final CountdownView seckillTimeView;

  @NonNull
  public final TextView tagTV;

  /**
   * Set only through the subclass setters; the getters return the value last stored, or null
   * before any.
   */
  @Bindable
  protected ThirdCompositeCourseItemWrapper item;

  @Bindable
  protected ItemPresenter presenter;

  /**
   * Receives views the subclass has already resolved from the layout; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass will register.
   */
  public ItemLiveLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentLL, QMUIRelativeLayout courseRL, TextView labelFour, TextView labelOne,
      TextView labelThree, TextView labelTwo, TextView lessonName, TextView originTV,
      TextView originTv, LinearLayout priceLL, TextView priceTagTv, TextView priceTv, ImageView secIV,
      CountdownView seckillTimeView, TextView tagTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLL = contentLL;
    this.courseRL = courseRL;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.lessonName = lessonName;
    this.originTV = originTV;
    this.originTv = originTv;
    this.priceLL = priceLL;
    this.priceTagTv = priceTagTv;
    this.priceTv = priceTv;
    this.secIV = secIV;
    this.seckillTimeView = seckillTimeView;
    this.tagTV = tagTV;
  }

  public abstract void setItem(@Nullable ThirdCompositeCourseItemWrapper item);

  @Nullable
  public ThirdCompositeCourseItemWrapper getItem() {
    return item;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static ItemLiveLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is detached and takes no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only when the binding created for the layout extends this type; otherwise it
    // throws ClassCastException.
    return (ItemLiveLessonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_lesson, null, false,
        component);
  }

  @NonNull
  public static ItemLiveLessonBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveLessonBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (ItemLiveLessonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_lesson, root,
        attachToRoot, component);
  }

  public static ItemLiveLessonBinding bind(@NonNull View view) {
    // Wraps a view hierarchy already inflated from item_live_lesson instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveLessonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveLessonBinding) ViewDataBinding.bind(component, view, R.layout.item_live_lesson);
  }
}
