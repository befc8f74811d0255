/*
 * Declares typed view handles and a presenter variable for the dialog_index_select layout, plus
 * static entry points that create a binding for it. Every inflate overload ends in inflateInternal
 * with R.layout.dialog_index_select, and every bind overload ends in the base bind lookup for the
 * same layout id. The returned object is therefore the concrete subclass, which supplies
 * setPresenter. getPresenter reads the field that setPresenter writes.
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

import presenter.ClickPresenter;

public abstract class DialogIndexSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RecyclerView priceRv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final RecyclerView typeRv;

  @NonNull
  public final TextView typeTv;

  /**
   * Stays null until setPresenter is called. The concrete binding skips clicks while it is null.
   */
  @Bindable
  protected ClickPresenter presenter;

  /**
   * Views arrive in alphabetical field order, not layout order, and the subclass picks each one
   * out of its own bindings slot.
   */
  public DialogIndexSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, Button okBTN, RecyclerView priceRv, TextView priceTv, Button resetBTN,
      NestedScrollView scrollView, TextView selectTv, Space spaceBottom, RecyclerView typeRv,
      TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.okBtn = okBTN;
    this.priceRv = priceRv;
    this.priceTv = priceTv;
    this.resetBtn = resetBTN;
    this.scrollView = scrollView;
    this.selectTv = selectTv;
    this.spaceBottom = spaceBottom;
    this.typeRv = typeRv;
    this.typeTv = typeTv;
  }

  /**
   * Abstract so the concrete binding can raise its dirty flag and request a rebind whenever the
   * presenter changes.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static DialogIndexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so this behaves like the component overload called
    // with that default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIndexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIndexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIndexSelectBinding>inflateInternal(inflater, R.layout.dialog_index_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogIndexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<DialogIndexSelectBinding>inflateInternal(inflater, R.layout.dialog_index_select, null, false, component);
  }

  public static DialogIndexSelectBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from dialog_index_select for the lookup to
    // return this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIndexSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogIndexSelectBinding)bind(component, view, R.layout.dialog_index_select);
  }
}
