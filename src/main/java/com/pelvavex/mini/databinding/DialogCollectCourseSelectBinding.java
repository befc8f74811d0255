/*
 * Holds the views of dialog_collect_course_select and two bindable variables: a
 * CollectCourseSelectDialog and a ClickPresenter. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_collect_course_select and casts the
 * result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass fills the final view fields through the
 * constructor and implements setDialog and setPresenter. The getters return whatever those setters
 * last stored.
 */
package com.pelvavex.mini.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CollectCourseSelectDialog;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import presenter.ClickPresenter;

public abstract class DialogCollectCourseSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;
  @NonNull
  public final Button confirmBtn;
  @NonNull
  public final ImageView courseIv;
  @NonNull
  public final QMUIConstraintLayout courseRl;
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
  public final LinearLayout okLl;
  @NonNull
  public final LinearLayout priceLl;
  @NonNull
  public final TextView priceTagTv;
  @NonNull
  public final TextView priceTv;
  @NonNull
  public final RecyclerView recycleRv;
  @NonNull
  public final ImageView secIv;
  /**
   * Both variables are meant to be set through the abstract setters. Writing a field directly
   * skips whatever change tracking a subclass does there.
   */
  @Bindable
  public CollectCourseSelectDialog mDialog;
  @Bindable
  public ClickPresenter mPresenter;
  /**
   * Views are assigned by position, and the subclass must pass them in exactly this order. Several
   * parameter names (confirmBTN, courseRL, priceLL, secIV) differ in case from their fields, so
   * the order, not the name, decides which field gets which view.
   */
  public DialogCollectCourseSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, Button confirmBTN, ImageView courseIv,
      QMUIConstraintLayout courseRL, TextView labelFour, TextView labelOne, TextView labelThree,
      TextView labelTwo, TextView lessonName, LinearLayout okLl, LinearLayout priceLL,
      TextView priceTagTv, TextView priceTv, RecyclerView recycleRv, ImageView secIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.confirmBtn = confirmBTN;
    this.courseIv = courseIv;
    this.courseRl = courseRL;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.lessonName = lessonName;
    this.okLl = okLl;
    this.priceLl = priceLL;
    this.priceTagTv = priceTagTv;
    this.priceTv = priceTv;
    this.recycleRv = recycleRv;
    this.secIv = secIV;
  }

  /**
   * A subclass implements this. getDialog returns the last value stored in mDialog, which may be
   * null.
   */
  public abstract void setDialog(@Nullable CollectCourseSelectDialog dialog);

  @Nullable
  public CollectCourseSelectDialog getDialog() {
    return mDialog;
  }

  /**
   * A subclass implements this. getPresenter returns mPresenter as last stored, which may be null.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogCollectCourseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back unattached and without
    // parent layout params. The caller must place it.
    return (DialogCollectCourseSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_collect_course_select, null, false, component);
  }

  @NonNull
  public static DialogCollectCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params for the root. attachToParent true also adds the
    // root to it.
    return (DialogCollectCourseSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_collect_course_select, parent, attachToParent, component);
  }

  public static DialogCollectCourseSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCollectCourseSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from dialog_collect_course_select; the result is cast to this
    // type.
    return (DialogCollectCourseSelectBinding)bind(component, view, R.layout.dialog_collect_course_select);
  }
}
