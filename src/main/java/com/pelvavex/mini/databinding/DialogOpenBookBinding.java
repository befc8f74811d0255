/*
 * Holds the five typed view handles of the dialog_open_book layout and the static ways to obtain a
 * binding for it. The inflate overloads end in inflateInternal with R.layout.dialog_open_book, and
 * the bind overloads end in the base bind lookup for that id. The class declares no bindable
 * variable, so callers reach the buttons, image and texts only through these fields.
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

public abstract class DialogOpenBookBinding extends ViewDataBinding {
  @NonNull
  public final Button dismissBtn;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters follow alphabetical field order; the subclass fills each one from its slot in the
   * bindings array.
   */
  public DialogOpenBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dismissBtn, ImageView imgIv, Button positiveBtn, TextView tipTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissBtn = dismissBtn;
    this.imgIv = imgIv;
    this.positiveBtn = positiveBtn;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogOpenBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component as the component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, since there is nothing to attach to.
    return ViewDataBinding.<DialogOpenBookBinding>inflateInternal(inflater, R.layout.dialog_open_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOpenBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<DialogOpenBookBinding>inflateInternal(inflater, R.layout.dialog_open_book, null, false, component);
  }

  public static DialogOpenBookBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_open_book tree for this lookup to yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenBookBinding)bind(component, view, R.layout.dialog_open_book);
  }
}
