/*
 * Declares the typed binding for the school center list row: it holds the row's container layout
 * and city text view, plus two bound variables, an item view model and an item presenter. The
 * static inflate and bind methods create an instance from a LayoutInflater or from an existing
 * view through ViewDataBinding. The concrete subclass supplies the setters, which store these
 * variables and schedule a rebind.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.setting.viewmodel.SchoolCenterViewModel;

import presenter.ItemPresenter;

public abstract class ItemSchoolCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvCity;

  @Bindable
  public SchoolCenterViewModel mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Only stores the two view references. The subclass finds them in the inflated hierarchy and
   * passes, as _localFieldCount, how many observables it watches.
   */
  public ItemSchoolCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.tvCity = tvCity;
  }

  /**
   * Abstract so that the implementation can flag the change and request a rebind; getItem only
   * returns the stored field.
   */
  public abstract void setItem(@Nullable SchoolCenterViewModel item);

  @Nullable
  public SchoolCenterViewModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemSchoolCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and delegates to the two-argument overload below, which
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSchoolCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it; a null root gives the view no parent params.
    return ViewDataBinding.<ItemSchoolCenterBinding>inflateInternal(inflater, R.layout.item_school_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSchoolCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchoolCenterBinding>inflateInternal(inflater, R.layout.item_school_center, null, false, component);
  }

  public static ItemSchoolCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, so the view should
    // be the root of an item_school_center layout.
    return (ItemSchoolCenterBinding) bind(component, view, R.layout.item_school_center);
  }
}
