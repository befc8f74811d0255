/*
 * Declares the typed binding for the recommended works row in search: a rounded container, cover
 * image, description, and a reward image and count inside a reward row. It holds one bound item
 * view model and a presenter. Its static inflate and bind methods create instances for
 * item_seacrch_recommand_works through ViewDataBinding. The setters are left to
 * ItemSeacrchRecommandWorksBindingImpl, which turns them into dirty flags and view updates.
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

import com.gcssloop.widget.RCRelativeLayout;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel2;

import presenter.ItemPresenter;

/**
 * Every field is final and assigned once in the constructor, so the view references stay fixed for
 * the binding's lifetime.
 */
public abstract class ItemSeacrchRecommandWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final ImageView rewardIv;

  @NonNull
  public final LinearLayout rewardLL;

  @NonNull
  public final TextView rewardNumTv;

  @NonNull
  public final RCRelativeLayout workRC;

  /**
   * Read by the implementation during binding and on clicks, so it should be replaced through
   * setItem, which flags the change, not by writing the field.
   */
  @Bindable
  public ColumnItemViewModel2 mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * The order of the view parameters must match the array slots the implementation passes, or the
   * casts there will receive the wrong views.
   */
  public ItemSeacrchRecommandWorksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverIv, TextView descTV, ImageView rewardIv,
      LinearLayout rewardLL, TextView rewardNumTv, RCRelativeLayout workRC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = coverIv;
    this.descTV = descTV;
    this.rewardIv = rewardIv;
    this.rewardLL = rewardLL;
    this.rewardNumTv = rewardNumTv;
    this.workRC = workRC;
  }

  /**
   * Abstract so that the implementation can mark its item flag and request a rebind.
   */
  public abstract void setItem(@Nullable ColumnItemViewModel2 item);

  @Nullable
  public ColumnItemViewModel2 getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component and inflates with no parent.
   */
  @NonNull
  public static ItemSeacrchRecommandWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSeacrchRecommandWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeacrchRecommandWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params; the view is returned detached.
    return ViewDataBinding.<ItemSeacrchRecommandWorksBinding>inflateInternal(inflater, R.layout.item_seacrch_recommand_works, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSeacrchRecommandWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeacrchRecommandWorksBinding>inflateInternal(inflater, R.layout.item_seacrch_recommand_works, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ItemSeacrchRecommandWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeacrchRecommandWorksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding builds for the view, so the view should
    // come from this layout.
    return (ItemSeacrchRecommandWorksBinding) bind(component, view, R.layout.item_seacrch_recommand_works);
  }
}
