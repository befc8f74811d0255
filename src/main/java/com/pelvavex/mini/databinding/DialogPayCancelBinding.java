/*
 * Exposes the eleven typed view handles of the dialog_pay_cancel layout, along with the static
 * factories that inflate it or bind an existing tree. Each inflate overload ends in
 * inflateInternal with R.layout.dialog_pay_cancel, and each bind overload ends in the base bind
 * lookup for the same id. No variable is declared, so the dialog's contents are reached only
 * through these fields.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class DialogPayCancelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelNoIv;

  /**
   * Typed as plain View, so layout-specific methods need a cast by the caller.
   */
  @NonNull
  public final View contentCl;

  @NonNull
  public final ImageView dismissIv;

  @NonNull
  public final ImageView girlIv;

  @NonNull
  public final TextView noNumTv;

  /**
   * numRl and textRl are RelativeLayout containers that group the text views.
   */
  @NonNull
  public final RelativeLayout numRl;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RelativeLayout textRl;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final ImageView yesIv;

  /**
   * Arguments come in alphabetical field order, from cancelNoIv to yesIv. The subclass maps each
   * one from its slot.
   */
  public DialogPayCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelNoIv, View contentCl, ImageView dismissIv, ImageView girlIv, TextView noNumTv,
      RelativeLayout numRl, TextView numTv, RelativeLayout textRl, ImageView topIv, TextView topTv,
      ImageView yesIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelNoIv = cancelNoIv;
    this.contentCl = contentCl;
    this.dismissIv = dismissIv;
    this.girlIv = girlIv;
    this.noNumTv = noNumTv;
    this.numRl = numRl;
    this.numTv = numTv;
    this.textRl = textRl;
    this.topIv = topIv;
    this.topTv = topTv;
    this.yesIv = yesIv;
  }

  @NonNull
  public static DialogPayCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component through to the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPayCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only sized by it.
    return ViewDataBinding.<DialogPayCancelBinding>inflateInternal(inflater, R.layout.dialog_pay_cancel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPayCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and its root layout parameters are
    // unresolved.
    return ViewDataBinding.<DialogPayCancelBinding>inflateInternal(inflater, R.layout.dialog_pay_cancel, null, false, component);
  }

  public static DialogPayCancelBinding bind(@NonNull View view) {
    // Succeeds only for the root view of a dialog_pay_cancel tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayCancelBinding)bind(component, view, R.layout.dialog_pay_cancel);
  }
}
