/*
 * Holds the views of dialog_book_select and a bindable ClickPresenter for a concrete subclass to
 * drive. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.dialog_book_select and casts the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). DialogBookSelectBindingImpl supplies the
 * views through the constructor and implements setPresenter.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.MaxHeightView;

import presenter.ClickPresenter;

public abstract class DialogBookSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;
  @NonNull
  public final MaxHeightView contentView;
  @NonNull
  public final Button okBtn;
  @NonNull
  public final Button resetBtn;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView selectTv;
  @NonNull
  public final Space spaceBottom;
  @NonNull
  public final RecyclerView subjectRv;
  @NonNull
  public final TextView subjectTv;
  @NonNull
  public final RecyclerView typeRv;
  @NonNull
  public final TextView typeTv;
  /**
   * Click callbacks in DialogBookSelectBindingImpl read this field. Setting it through
   * setPresenter also raises the dirty flag and the property-change notice, while writing the
   * field directly does neither.
   */
  @Bindable
  public ClickPresenter mPresenter;
  /**
   * Views are matched to fields by position. The subclass casts its slots in exactly this order,
   * so reordering parameters here silently swaps views, for example okBTN and resetBTN.
   */
  public DialogBookSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, MaxHeightView contentView, Button okBTN, Button resetBTN,
      NestedScrollView scrollView, TextView selectTv, Space spaceBottom, RecyclerView subjectRv,
      TextView subjectTv, RecyclerView typeRv, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.contentView = contentView;
    this.okBtn = okBTN;
    this.resetBtn = resetBTN;
    this.scrollView = scrollView;
    this.selectTv = selectTv;
    this.spaceBottom = spaceBottom;
    this.subjectRv = subjectRv;
    this.subjectTv = subjectTv;
    this.typeRv = typeRv;
    this.typeTv = typeTv;
  }

  /**
   * DialogBookSelectBindingImpl also reaches this from setVariable when the variable id is 15.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogBookSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent. The root comes back unattached, and the caller
    // must place it, for example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, LayoutInflater applies no parent layout params
    // to the root.
    return (DialogBookSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_book_select, null, false, component);
  }

  @NonNull
  public static DialogBookSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets LayoutInflater build layout params from it. With attachToParent true
    // the root is also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBookSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogBookSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_book_select, parent, attachToParent, component);
  }

  public static DialogBookSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from dialog_book_select; the returned binding is cast to this
    // type.
    return (DialogBookSelectBinding)bind(component, view, R.layout.dialog_book_select);
  }
}
