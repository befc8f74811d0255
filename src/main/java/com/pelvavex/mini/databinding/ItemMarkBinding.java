/*
 * Declares the mark item binding, which holds a bindable text and presenter but no named views,
 * and offers inflate and bind factories for R.layout.item_mark. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Both setters are left to the subclass, which decides
 * whether each change schedules a rebind.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

public abstract class ItemMarkBinding extends ViewDataBinding {
  // variables
  @Bindable
  public String mText;
  @Bindable
  public ItemPresenter mPresenter;

  /**
   * No view fields are passed, because the layout exposes only its root, which the subclass maps
   * itself.
   */
  public ItemMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setPresenter(@Nullable ItemPresenter Presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarkBinding>inflateInternal(inflater, R.layout.item_mark, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to attach the root.
    return ViewDataBinding.<ItemMarkBinding>inflateInternal(inflater, R.layout.item_mark, null, false, component);
  }
  public static ItemMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for the view and the item_mark layout id.
    return (ItemMarkBinding)bind(component, view, R.layout.item_mark);
  }
}
