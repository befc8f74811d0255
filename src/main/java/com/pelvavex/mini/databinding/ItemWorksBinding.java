/*
 * Declares the binding type for the item_works layout: it holds the cover, description and reward
 * views, plus the item and presenter variables. Every static inflate and bind variant uses
 * R.layout.item_works and falls back to DataBindingUtil's default component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel2;
import com.pelvavex.mini.view.widget.EllipsizingTextView;

import presenter.ItemPresenter;

/**
 * Concrete subclasses implement the setters; the getters return the fields those setters fill.
 */
public abstract class ItemWorksBinding extends ViewDataBinding {
  @NonNull
  public final AspectImageView cover;

  @NonNull
  public final EllipsizingTextView desc;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView rewardNum;

  /**
   * Stays null until setItem or setPresenter stores a value, so callers of the getters must handle
   * null.
   */
  @Bindable
  public ColumnItemViewModel2 mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Stores the views in the order given; _localFieldCount goes to ViewDataBinding as the number of
   * observable slots.
   */
  public ItemWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectImageView coverIv, EllipsizingTextView descTV, ImageView rewardIv,
      LinearLayout rewardLL, TextView rewardNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = coverIv;
    this.desc = descTV;
    this.rewardIcon = rewardIv;
    this.rewardLayout = rewardLL;
    this.rewardNum = rewardNumTv;
  }

  public abstract void setItem(@Nullable ColumnItemViewModel2 Item);

  @Nullable
  public ColumnItemViewModel2 getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter Presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates without a parent, so the returned root has no layout params from a container.
   */
  @NonNull
  public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads call inflateInternal with the item_works layout; the non-deprecated
   * ones pass the default component to them.
   */
  @NonNull
  @Deprecated
  public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorksBinding>inflateInternal(inflater, R.layout.item_works, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorksBinding>inflateInternal(inflater, R.layout.item_works, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from item_works; the cast fails if the view came
   * from another layout.
   */
  public static ItemWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorksBinding)bind(component, view, R.layout.item_works);
  }
}
