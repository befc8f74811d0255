/*
 * Gives typed access to the item_report layout: the choicePos text view plus the bindable item and
 * presenter variables. Both setters are abstract for the concrete subclass, which marks them dirty
 * and schedules rebinding. The static factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_report. They use DataBindingUtil.getDefaultComponent()
 * when no component is passed.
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
import com.pelvavex.mini.view.exercise.viewmodel.ReportItem;

import presenter.ItemPresenter;

public abstract class ItemReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView choicePos;

  @Bindable
  public ReportItem mItem;

  /**
   * The subclass reads this when the row is clicked, not during binding, so a new presenter takes
   * effect on the next click.
   */
  @Bindable
  public ItemPresenter mPresenter;

  /**
   * The view arrives as tvChoicePos and is stored as choicePos; the subclass passes binding slot
   * 1.
   */
  public ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChoicePos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choicePos = tvChoicePos;
  }

  public abstract void setItem(@Nullable ReportItem item);

  @Nullable
  public ReportItem getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_report, null, false, component);
  }

  public static ItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_report view instead of inflating a new one.
    return (ItemReportBinding) ViewDataBinding.bind(component, view, R.layout.item_report);
  }
}
