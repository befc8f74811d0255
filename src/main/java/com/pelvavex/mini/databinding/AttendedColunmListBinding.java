/*
 * Declares the typed binding for the attended_colunm_list layout. It holds the three views found
 * by the layout pass, a column item and a presenter that a concrete subclass stores and rebinds,
 * and static factories that either inflate the layout or wrap an already inflated view. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id, and uses the
 * default binding component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

import adapter.ArrangeItem;
import presenter.ItemPresenter;

public abstract class AttendedColunmListBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final RecyclerView attendedRv;

  @NonNull
  public final TextView columnTv;

  @Bindable
  public ArrangeItem mColumnItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * The concrete subclass calls this with views cast from its mapped bindings array;
   * _localFieldCount is how many observable slots the subclass tracks for change callbacks.
   */
  public AttendedColunmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTV, RecyclerView attendedRV, TextView columnTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTV;
    this.attendedRv = attendedRV;
    this.columnTv = columnTv;
  }

  @Nullable
  public ArrangeItem getColumnItem() {
    return mColumnItem;
  }

  /**
   * Implementations must store the value and request a rebind so the layout sees it; the getter
   * only returns the stored field.
   */
  public abstract void setColumnItem(@Nullable ArrangeItem columnItem);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @NonNull
  public static AttendedColunmListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttendedColunmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendedColunmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendedColunmListBinding>inflateInternal(inflater, R.layout.attended_colunm_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AttendedColunmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttendedColunmListBinding>inflateInternal(inflater, R.layout.attended_colunm_list, null, false, component);
  }

  public static AttendedColunmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendedColunmListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttendedColunmListBinding)bind(component, view, R.layout.attended_colunm_list);
  }
}
