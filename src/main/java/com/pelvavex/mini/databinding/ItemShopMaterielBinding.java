/*
 * Declares the binding for the materiel shop row: it holds the row's views as final fields, plus
 * the bindable item wrapper and presenter, and offers static inflate and bind entry points. A
 * concrete subclass supplies setItem and setPresenter. All factory methods resolve to the
 * item_shop_materiel layout through ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class ItemShopMaterielBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout courseRL;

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
   * getItem returns this field directly, so it holds whatever was last assigned, possibly null.
   */
  @Bindable
  public ThirdCompositeCourseItemWrapper mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view arguments are stored as given.
   */
  public ItemShopMaterielBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout courseRL, TextView lessonName, TextView originTV, TextView originTv,
      LinearLayout priceLL, TextView priceTagTv, TextView priceTv, ImageView secIV,
      CountdownView seckillTimeView, TextView tagTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseRL = courseRL;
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
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemShopMaterielBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopMaterielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopMaterielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_shop_materiel and returns its binding; when attachToRoot is false, the new
    // view is not added to root.
    return ViewDataBinding.<ItemShopMaterielBinding>inflateInternal(inflater, R.layout.item_shop_materiel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShopMaterielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ItemShopMaterielBinding>inflateInternal(inflater, R.layout.item_shop_materiel, null, false, component);
  }

  public static ItemShopMaterielBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopMaterielBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes the view came from
    // item_shop_materiel.
    return (ItemShopMaterielBinding)bind(component, view, R.layout.item_shop_materiel);
  }
}
