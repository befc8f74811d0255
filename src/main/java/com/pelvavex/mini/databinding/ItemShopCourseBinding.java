/*
 * Declares the binding contract for the item_shop_course layout: thirteen view references fixed at
 * construction, a ThirdCompositeCourseItemWrapper item and a presenter variable with getters, and
 * static factories that inflate or attach to the layout. Each overload lacking a component
 * argument forwards to its Object-component twin with DataBindingUtil's default component, and
 * those call ViewDataBinding's inflateInternal or bind with R.layout.item_shop_course. Writing the
 * variables and scheduling a rebind are left to the abstract setters of a subclass.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import presenter.ItemPresenter;

public abstract class ItemShopCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView courseIv;

  @NonNull
  public final QMUIConstraintLayout courseRL;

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
  public final TextView num1Tv;

  @NonNull
  public final LinearLayout priceLL;

  @NonNull
  public final TextView priceTagTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView secIV;

  @NonNull
  public final TextView tagTV;

  /**
   * Only getItem reads this here; a subclass setter is what must store it and mark the binding for
   * refresh.
   */
  @Bindable
  public ThirdCompositeCourseItemWrapper mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Thirteen views arrive positionally and are stored in the same order, so swapping two
   * same-typed arguments, such as the four label TextViews, would bind the wrong views without any
   * cast error.
   */
  public ItemShopCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseIv, QMUIConstraintLayout courseRL, TextView labelFour, TextView labelOne,
      TextView labelThree, TextView labelTwo, TextView lessonName, TextView num1Tv,
      LinearLayout priceLL, TextView priceTagTv, TextView priceTv, ImageView secIV, TextView tagTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseIv = courseIv;
    this.courseRL = courseRL;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.lessonName = lessonName;
    this.num1Tv = num1Tv;
    this.priceLL = priceLL;
    this.priceTagTv = priceTagTv;
    this.priceTv = priceTv;
    this.secIV = secIV;
    this.tagTV = tagTV;
  }

  public abstract void setItem(@Nullable ThirdCompositeCourseItemWrapper item);

  @Nullable
  public ThirdCompositeCourseItemWrapper getItem() {
    return mItem;
  }

  /**
   * Abstract, so the class cannot be instantiated until a subclass decides how a presenter change
   * is recorded.
   */
  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemShopCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new row is not attached to any ViewGroup.
    return ViewDataBinding.<ItemShopCourseBinding>inflateInternal(inflater, R.layout.item_shop_course, null, false, component);
  }

  @NonNull
  public static ItemShopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemShopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopCourseBinding>inflateInternal(inflater, R.layout.item_shop_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemShopCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_shop_course, whose layout id is passed
    // along.
    return (ItemShopCourseBinding)bind(component, view, R.layout.item_shop_course);
  }
}
