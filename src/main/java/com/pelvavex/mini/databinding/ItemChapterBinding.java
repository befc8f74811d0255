/*
 * Declares the view holder for the item_chapter layout: a final field for each view it exposes,
 * plus two bindable variables, a chapter item model and a presenter. Every static inflate and bind
 * method ends in ViewDataBinding's inflateInternal or bind with R.layout.item_chapter. Callers get
 * back an instance of the concrete subclass, whose setItem and setPresenter schedule the view
 * updates. The views are fixed once the object is built; only mItem and mPresenter change
 * afterwards.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.column.viewmodel.ChapterItemViewModel;
import com.pelvavex.mini.view.widget.EllipsizingTextView;

import presenter.ItemPresenter;

public abstract class ItemChapterBinding extends ViewDataBinding {
  /**
   * Meant to be written through setItem, which also flags the views for rebinding; assigning this
   * public field directly leaves the views unchanged.
   */
  @Bindable
  public ChapterItemViewModel mItem;

  /**
   * Receives row clicks; the concrete binding reads it when a click arrives, not when views are
   * rebound.
   */
  @Bindable
  public ItemPresenter mPresenter;

  @NonNull
  public final RelativeLayout chapterItemLayout;

  @NonNull
  public final AspectImageView coverImage;

  @NonNull
  public final EllipsizingTextView descText;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView rewardNumText;

  /**
   * _localFieldCount tells the base class how many observable values the concrete binding can
   * watch; the view arguments arrive already found in the inflated tree and are stored once.
   */
  public ItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chapterItemLL, AspectImageView coverIv, EllipsizingTextView descTV,
      ImageView rewardIv, LinearLayout rewardLL, TextView rewardNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterItemLayout = chapterItemLL;
    this.coverImage = coverIv;
    this.descText = descTV;
    this.rewardImage = rewardIv;
    this.rewardLayout = rewardLL;
    this.rewardNumText = rewardNumTv;
  }

  public abstract void setItem(@Nullable ChapterItemViewModel item);

  @Nullable
  public ChapterItemViewModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Shortest form: uses the default binding component, passes no parent and does not attach, so
   * the root gets no layout params from a container.
   */
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * For inflating into a list or other container: root supplies layout params, and attachToRoot
   * decides whether the new row is added to it at once.
   */
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the one below are where every inflate call ends, with the layout id fixed to
   * item_chapter and the result cast to this abstract type.
   */
  @NonNull
  @Deprecated
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemChapterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemChapterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_chapter instead of inflating a new one.
   */
  public static ItemChapterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemChapterBinding)bind(bindingComponent, view, R.layout.item_chapter);
  }
}
