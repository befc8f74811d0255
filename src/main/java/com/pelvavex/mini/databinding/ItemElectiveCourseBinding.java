/*
 * Typed view holder for the item_elective_course layout: final references to its views plus two
 * bindable variables, a SignUtil item and an ItemPresenter. The static inflate and bind overloads
 * end in ViewDataBinding's inflateInternal or bind with that layout id. When no component is
 * given, they use DataBindingUtil's default binding component. The variable setters are abstract,
 * and a concrete binding implements them to push the item's values into these views.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.pelvavex.mini.view.elective.SignUtil;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ItemPresenter;

public abstract class ItemElectiveCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout composeTv;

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
  public final CheckBox selectRB;

  @NonNull
  public final TextView tagTV;

  /**
   * Read back by getItem and getPresenter; the subclass setters assign these fields, mark them
   * dirty and schedule a rebind.
   */
  @Bindable
  public SignUtil mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Stores views the caller has already located. _localFieldCount is the number of observable
   * slots the subclass registers, and it is passed unchanged to ViewDataBinding.
   */
  public ItemElectiveCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout composeTv, TextView contentLL, QMUIRelativeLayout courseRL, TextView labelFour,
      TextView labelOne, TextView labelThree, TextView labelTwo, TextView lessonName,
      TextView originTV, TextView originTv, LinearLayout priceLL, TextView priceTagTv,
      TextView priceTv, ImageView secIV, CountdownView seckillTimeView, CheckBox selectRB,
      TextView tagTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeTv = composeTv;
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
    this.selectRB = selectRB;
    this.tagTV = tagTV;
  }

  /**
   * Implementations store the item and request a rebind. A null item is allowed and binds default
   * values.
   */
  public abstract void setItem(@Nullable SignUtil item);

  @Nullable
  public SignUtil getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates without a parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ItemElectiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflated root take layout params from it; attachToRoot decides
   * whether it is also added to that parent.
   */
  @NonNull
  public static ItemElectiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElectiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a component end here, with this layout's resource id fixed.
    return ViewDataBinding.<ItemElectiveCourseBinding>inflateInternal(inflater, R.layout.item_elective_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemElectiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemElectiveCourseBinding>inflateInternal(inflater, R.layout.item_elective_course, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ItemElectiveCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemElectiveCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_elective_course, or the returned binding will not be of
    // this type.
    return (ItemElectiveCourseBinding)bind(component, view, R.layout.item_elective_course);
  }
}
