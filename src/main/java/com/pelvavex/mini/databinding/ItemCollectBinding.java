/*
 * Declares the binding contract for the item_collect row layout. It exposes the cover image, the
 * description text, and the reward icon, layout and count views, plus the bindable item and
 * presenter variables. The static inflate and bind methods all resolve to the item_collect layout
 * and fall back to the default binding component. A concrete subclass implements the two setters,
 * which assign those variables and schedule the view updates.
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
import com.pelvavex.mini.view.mine.viewmodel.CollectItem;
import com.pelvavex.mini.view.widget.EllipsizingTextView;

import presenter.ItemPresenter;

public abstract class ItemCollectBinding extends ViewDataBinding {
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

  @Bindable
  protected CollectItem item;

  @Bindable
  protected ItemPresenter presenter;

  /**
   * The views arrive already resolved from the inflated layout, and the constructor only stores
   * them. _localFieldCount sizes the base class's table of observed fields.
   */
  public ItemCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectImageView coverIv, EllipsizingTextView descTV, ImageView rewardIv,
      LinearLayout rewardLL, TextView rewardNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = coverIv;
    this.desc = descTV;
    this.rewardIcon = rewardIv;
    this.rewardLayout = rewardLL;
    this.rewardNum = rewardNumTv;
  }

  public abstract void setItem(@Nullable CollectItem item);

  @Nullable
  public CollectItem getItem() {
    return item;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return presenter;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null but attachToRoot is false, root only supplies layout parameters and the
   * view is returned detached.
   */
  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, null, false, component);
  }

  /**
   * Binds an existing item_collect view rather than inflating a new one, using the default binding
   * component.
   */
  public static ItemCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectBinding)bind(component, view, R.layout.item_collect);
  }
}
