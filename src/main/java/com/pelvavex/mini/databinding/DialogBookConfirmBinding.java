/*
 * Base binding type for the dialog_book_confirm layout. It holds five TextViews as final fields
 * and declares no bindable variables, so callers reach the views only through these fields. The
 * static inflate and bind factories tie instances to R.layout.dialog_book_confirm and return
 * whatever implementation the data binding mapper registers for that layout.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class DialogBookConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookTv;

  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Receives views already located by the implementing class and only stores them. The base
   * constructor records the component, root and local field count.
   */
  public DialogBookConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookTv, TextView dismissBtn, TextView positiveBtn, TextView tipTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookTv = bookTv;
    this.dismissBtn = dismissBtn;
    this.positiveBtn = positiveBtn;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogBookConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBookConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogBookConfirmBinding>inflateInternal(inflater, R.layout.dialog_book_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBookConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the returned root detached.
    return ViewDataBinding.<DialogBookConfirmBinding>inflateInternal(inflater, R.layout.dialog_book_confirm, null, false, component);
  }

  public static DialogBookConfirmBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by the dialog_book_confirm layout id, so the cast relies on the view coming
    // from that layout.
    return (DialogBookConfirmBinding)bind(component, view, R.layout.dialog_book_confirm);
  }
}
