/*
 * Holds the views of dialog_course_select and a bindable ClickPresenter. Each static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_course_select
 * and casts the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass fills the final view fields through the
 * constructor and implements setPresenter. getPresenter returns whatever setPresenter last stored.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

import presenter.ClickPresenter;

public abstract class DialogCourseSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLl;
  @NonNull
  public final RecyclerView addressRv;
  @NonNull
  public final TextView addressTv;
  @NonNull
  public final ImageView closeIv;
  @NonNull
  public final Button confirmBtn;
  @NonNull
  public final TextView courseNameTv;
  @NonNull
  public final LinearLayout infoLl;
  @NonNull
  public final TextView orginPriceTv;
  @NonNull
  public final LinearLayout priceLl;
  @NonNull
  public final TextView protocolTv;
  @NonNull
  public final TextView scalePriceTv;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final LinearLayout semesterLl;
  @NonNull
  public final RecyclerView semesterRv;
  @NonNull
  public final TextView semesterTv;
  @NonNull
  public final LinearLayout subjectLl;
  @NonNull
  public final RecyclerView subjectRv;
  /**
   * Set it through setPresenter rather than by direct assignment, so the subclass can react to the
   * change. The value may be null.
   */
  @Bindable
  public ClickPresenter mPresenter;
  /**
   * Seventeen views are assigned by position, so a subclass must pass them in exactly this order.
   * Parameter names such as addressLL, confirmBTN, infoLL, priceLL, semesterLL and subjectLL
   * differ in case from their fields. The position, not the name, decides the target field.
   */
  public DialogCourseSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLL, RecyclerView addressRV, TextView addressTv, ImageView closeIv,
      Button confirmBTN, TextView courseNameTv, LinearLayout infoLL, TextView orginPriceTv,
      LinearLayout priceLL, TextView protocolTv, TextView scalePriceTv, NestedScrollView scrollView,
      LinearLayout semesterLL, RecyclerView semesterRV, TextView semesterTv, LinearLayout subjectLL,
      RecyclerView subjectRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLl = addressLL;
    this.addressRv = addressRV;
    this.addressTv = addressTv;
    this.closeIv = closeIv;
    this.confirmBtn = confirmBTN;
    this.courseNameTv = courseNameTv;
    this.infoLl = infoLL;
    this.orginPriceTv = orginPriceTv;
    this.priceLl = priceLL;
    this.protocolTv = protocolTv;
    this.scalePriceTv = scalePriceTv;
    this.scrollView = scrollView;
    this.semesterLl = semesterLL;
    this.semesterRv = semesterRV;
    this.semesterTv = semesterTv;
    this.subjectLl = subjectLL;
    this.subjectRv = subjectRV;
  }

  /**
   * A subclass implements this. Until it is called, getPresenter returns null.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogCourseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root, for example as dialog
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, LayoutInflater applies no parent layout params
    // to the root.
    return (DialogCourseSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_course_select, null, false, component);
  }

  @NonNull
  public static DialogCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false only uses parent for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogCourseSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_course_select, parent, attachToParent, component);
  }

  public static DialogCourseSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCourseSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from dialog_course_select; the result is cast to this type.
    return (DialogCourseSelectBinding)bind(component, view, R.layout.dialog_course_select);
  }
}
