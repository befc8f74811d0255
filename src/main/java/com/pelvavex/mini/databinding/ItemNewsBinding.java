/*
 * Gives typed access to the item_news layout: four views held as final fields and two bindable
 * variables, a NewsItem2 and an ItemPresenter. Each inflate and bind overload ends in a library
 * call with R.layout.item_news and casts the result to this type. The setters are abstract, so a
 * subclass such as ItemNewsBindingImpl decides how a value reaches the views; the getters only
 * return the public fields.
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
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import news.NewsItem2;

import presenter.ItemPresenter;

public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout contentRL;

  @NonNull
  public final TextView fromTV;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setItem in the subclass; direct assignment skips the dirty flag and the rebind,
   * leaving the old texts on screen.
   */
  @Bindable
  public NewsItem2 mItem;

  /**
   * Read by the subclass only when a tap arrives, so assigning it directly still takes effect on
   * the next tap.
   */
  @Bindable
  public ItemPresenter mPresenter;

  /**
   * contentRL is passed first and tvTitle last; three of the four parameters are TextView, so a
   * wrong order compiles but swaps the fields.
   */
  public ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout contentRL, TextView fromTV, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRL = contentRL;
    this.fromTV = fromTV;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable NewsItem2 item);

  @Nullable
  public NewsItem2 getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with the default component, without a parent, unlike the overload below that takes a
   * root.
   */
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemNewsBinding)ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemNewsBinding)ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  /**
   * The view must be the root of an item_news layout, or the cast on the library's result fails.
   */
  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
