/*
 * Abstract base for the binding of the item_more_course layout. It holds the one TextView
 * reference and the bindable presenter. Its static inflate and bind helpers build the concrete
 * binding through ViewDataBinding, and the overloads without a component call the deprecated ones
 * with DataBindingUtil.getDefaultComponent().
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

public abstract class ItemMoreCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreTv;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass can register.
   * ItemMoreCourseBindingImpl passes 0.
   */
  public ItemMoreCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreTv = moreTv;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemMoreCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the view comes back detached and no
    // parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMoreCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_more_course, null, false, component);
  }

  @NonNull
  public static ItemMoreCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides whether the inflated row is added to root right away. For list rows the
    // usual choice is false, so that the list attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoreCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemMoreCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_more_course, root, attachToRoot, component);
  }

  public static ItemMoreCourseBinding bind(@NonNull View view) {
    // This attaches a binding to a view that is already inflated from item_more_course, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMoreCourseBinding) ViewDataBinding.bind(component, view, R.layout.item_more_course);
  }
}
