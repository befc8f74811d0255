/*
 * Declares the view holder for the item_chapter_title layout: a list, a horizontal refresh
 * container, the root layout and a text view, plus bindable item and presenter variables. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.item_chapter_title and returns
 * the concrete subclass. Its setItem and setPresenter schedule view updates, and the getters here
 * return whatever those setters last stored.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.column.viewmodel.ChapterTitleViewModel;
import com.pelvavex.mini.view.widget.smartRefreshHorizontal.SmartRefreshHorizontal;

import presenter.ItemPresenter;

public abstract class ItemChapterTitleBinding extends ViewDataBinding {
  /**
   * Written through setItem so the views are flagged for rebinding; the title and the video list
   * are read from it.
   */
  @Bindable
  public ChapterTitleViewModel mItem;

  /**
   * Receives clicks on trackText; it is read at click time.
   */
  @Bindable
  public ItemPresenter mPresenter;

  @NonNull
  public final RecyclerView cateItemList;

  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView trackText;

  /**
   * Stores the views found in the inflated tree; _localFieldCount sizes the observable slots the
   * concrete binding may register.
   */
  public ItemChapterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cateItemRV, SmartRefreshHorizontal refreshLayout, LinearLayout rootLL,
      TextView trackTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateItemList = cateItemRV;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLL;
    this.trackText = trackTV;
  }

  public abstract void setItem(@Nullable ChapterTitleViewModel item);

  @Nullable
  public ChapterTitleViewModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemChapterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the new view; attachToRoot decides whether it is added to root
   * immediately.
   */
  @NonNull
  public static ItemChapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the next are where every inflate call ends, with the layout fixed to
   * item_chapter_title.
   */
  @NonNull
  @Deprecated
  public static ItemChapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemChapterTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemChapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemChapterTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter_title, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated item_chapter_title view instead of inflating a new one.
   */
  public static ItemChapterTitleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemChapterTitleBinding)bind(bindingComponent, view, R.layout.item_chapter_title);
  }
}
