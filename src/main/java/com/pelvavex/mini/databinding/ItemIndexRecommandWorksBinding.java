/*
 * Provides the typed handle for the item_index_recommand_works layout: six final view fields
 * assigned once in the constructor, plus a ColumnItemViewModel2 item and an ItemPresenter as
 * bindable variables. The two setters are abstract, so a concrete subclass decides how new values
 * reach the views, while the getters simply return the stored fields. Instances come from the
 * inflate overloads, which inflate R.layout.item_index_recommand_works, or from bind on a view
 * tree already inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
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
 * Leaves setItem and setPresenter abstract, so the subclass owns change tracking and view updates.
 */
public abstract class ItemIndexRecommandWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView rewardNumTextView;

  @NonNull
  public final RCRelativeLayout workLayout;

  /**
   * getItem returns this field as it stands; writing it through the subclass's setItem also
   * schedules a rebind.
   */
  @Bindable
  public ColumnItemViewModel2 mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; each view
   * argument is stored unchanged.
   */
  public ItemIndexRecommandWorksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverIv, TextView descTV, ImageView rewardIv,
      LinearLayout rewardLL, TextView rewardNumTv, RCRelativeLayout workRC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverIv;
    this.descTextView = descTV;
    this.rewardImage = rewardIv;
    this.rewardLayout = rewardLL;
    this.rewardNumTextView = rewardNumTv;
    this.workLayout = workRC;
  }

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

  @NonNull
  public static ItemIndexRecommandWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexRecommandWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexRecommandWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its attached binding, which is cast to this
    // type.
    return (ItemIndexRecommandWorksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_index_recommand_works, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIndexRecommandWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ItemIndexRecommandWorksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_index_recommand_works, null, false, component);
  }

  public static ItemIndexRecommandWorksBinding bind(@NonNull View view) {
    // Reuses an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexRecommandWorksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIndexRecommandWorksBinding)bind(component, view, R.layout.item_index_recommand_works);
  }
}
