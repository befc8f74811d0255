/*
 * Holds the five views of the item_column layout and two bindable variables, an
 * InteresetItemViewModelWrapper in mItem and an ItemPresenter in mPresenter. A subclass passes the
 * already-located views to the constructor. The static inflate and bind factories create that
 * subclass from R.layout.item_column, using DataBindingUtil.getDefaultComponent() when no
 * component is given. setItem and setPresenter are abstract so the subclass can mark its own dirty
 * bits when either variable changes.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.column.viewmodel.InteresetItemViewModelWrapper;

import de.hdodenhof.circleimageview.CircleImageView;

import presenter.ItemPresenter;

public abstract class ItemColumnBinding extends ViewDataBinding {
  @NonNull
  public final Button attendBtn;

  @NonNull
  public final RelativeLayout columnRL;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final TextView titleTv;

  /**
   * getItem and getPresenter return these fields directly, so they reflect the last value passed
   * to the setters.
   */
  @Bindable
  public InteresetItemViewModelWrapper mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register;
   * the view arguments are stored as they are and must already match the layout.
   */
  public ItemColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button attendBtn, RelativeLayout columnRL, TextView followTv, CircleImageView ivCover,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendBtn = attendBtn;
    this.columnRL = columnRL;
    this.followTv = followTv;
    this.ivCover = ivCover;
    this.titleTv = titleTv;
  }

  public abstract void setItem(@Nullable InteresetItemViewModelWrapper item);

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public InteresetItemViewModelWrapper getItem() {
    return mItem;
  }

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColumnBinding>inflateInternal(inflater, R.layout.item_column, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied to the root
    // view, and the caller must add it to a container itself.
    return ViewDataBinding.<ItemColumnBinding>inflateInternal(inflater, R.layout.item_column, null, false, component);
  }

  public static ItemColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColumnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemColumnBinding)bind(component, view, R.layout.item_column);
  }
}
