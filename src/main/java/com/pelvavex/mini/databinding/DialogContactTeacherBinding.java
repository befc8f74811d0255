/*
 * Holds the five views of dialog_contact_teacher, with no bindable variables. Each static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_contact_teacher and casts the result to this type. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). DialogContactTeacherBindingImpl passes in
 * the views.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class DialogContactTeacherBinding extends ViewDataBinding {
  @NonNull
  public final Button addBtn;
  @NonNull
  public final ImageView closeIv;
  @NonNull
  public final ImageView imgIv;
  @NonNull
  public final TextView nameTv;
  @NonNull
  public final TextView titleTv;
  /**
   * Views are assigned by position. DialogContactTeacherBindingImpl casts its slots 5, 1, 3, 4 and
   * 2 in this order.
   */
  public DialogContactTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addBtn, ImageView closeIv, ImageView imgIv, TextView nameTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.closeIv = closeIv;
    this.imgIv = imgIv;
    this.nameTv = nameTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogContactTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater applies no parent layout params to the root.
    return (DialogContactTeacherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact_teacher, null, false, component);
  }

  @NonNull
  public static DialogContactTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false only uses parent for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogContactTeacherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact_teacher, parent, attachToParent, component);
  }

  public static DialogContactTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from dialog_contact_teacher.
    return (DialogContactTeacherBinding)bind(component, view, R.layout.dialog_contact_teacher);
  }
}
