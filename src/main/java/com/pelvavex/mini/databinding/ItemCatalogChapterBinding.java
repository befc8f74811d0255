/*
 * Declares the binding for the item_catalog_chapter layout: seven view references for a chapter
 * row, one bindable ItemPresenter, and static factories that inflate the layout or wrap an
 * existing view. The view fields are final and set once by the constructor, and the presenter goes
 * through an abstract setPresenter that a subclass provides. There is no bindable data item, so
 * filling the row's text and images is left to whoever holds the view fields.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

public abstract class ItemCatalogChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RelativeLayout lessonRL;

  @NonNull
  public final TextView textLastHere;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Parameters are assigned in declaration order. A subclass must pass each view in the matching
   * position, because the two ImageViews and three TextViews share types, and a swapped pair would
   * still compile.
   */
  public ItemCatalogChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLock, ImageView ivState, RelativeLayout lessonRL, TextView textLastHere,
      TextView textNumber, View topLine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLock = imageLock;
    this.ivState = ivState;
    this.lessonRL = lessonRL;
    this.textLastHere = textLastHere;
    this.textNumber = textNumber;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component, and adds the new row to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemCatalogChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCatalogChapterBinding>inflateInternal(inflater, R.layout.item_catalog_chapter, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the row is returned detached.
   */
  @NonNull
  public static ItemCatalogChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCatalogChapterBinding>inflateInternal(inflater, R.layout.item_catalog_chapter, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_catalog_chapter rather than inflating one.
   */
  public static ItemCatalogChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogChapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCatalogChapterBinding)bind(component, view, R.layout.item_catalog_chapter);
  }
}
