/*
 * Abstract binding for the item_history layout. It holds five views: the cover AspectImageView,
 * the EllipsizingTextView description, the reward icon, the reward layout and the reward number
 * TextView. It also holds two bindable variables, a HistoryItemViewModel and an ItemPresenter. The
 * static inflate and bind overloads resolve to R.layout.item_history through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent(). The setters are abstract, so a subclass turns new
 * values into view updates, and the getters return the stored fields.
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
import com.pelvavex.mini.view.mine.viewmodel.HistoryItemViewModel;
import com.pelvavex.mini.view.widget.EllipsizingTextView;

import presenter.ItemPresenter;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AspectImageView coverImage;

  @NonNull
  public final EllipsizingTextView descriptionView;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView rewardNumView;

  @Bindable
  public HistoryItemViewModel mViewModel;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * The five views are stored in the order they are passed. The caller must supply each one
   * already resolved from the inflated layout, matching the parameter types.
   */
  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectImageView coverImage, EllipsizingTextView descriptionView, ImageView rewardIcon,
      LinearLayout rewardLayout, TextView rewardNumView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.descriptionView = descriptionView;
    this.rewardIcon = rewardIcon;
    this.rewardLayout = rewardLayout;
    this.rewardNumView = rewardNumView;
  }

  /**
   * An implementation must write mViewModel, because getViewModel reads that field directly.
   */
  public abstract void setViewModel(@Nullable HistoryItemViewModel viewModel);

  @Nullable
  public HistoryItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with the view model, the implementation must store mPresenter for getPresenter to return
   * it.
   */
  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached view with no parent layout params.
    return (ItemHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history, null, false,
        bindingComponent);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root; otherwise root, if non-null, only supplies
    // layout params.
    return (ItemHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history, root, attachToRoot,
        bindingComponent);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from item_history for this cast to succeed.
    return (ItemHistoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_history);
  }
}
