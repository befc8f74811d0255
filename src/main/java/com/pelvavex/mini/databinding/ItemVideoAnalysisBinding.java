/*
 * Abstract base for the video analysis list item, holding the cover image and its
 * QMUIRelativeLayout container, a bindable ListItem view model, a presenter field and static
 * factory methods. Every inflate overload resolves to inflateInternal with
 * R.layout.item_video_analysis, the non-deprecated ones after supplying DataBindingUtil's default
 * component. bind casts the base result for a view already inflated from that layout. The setters
 * are abstract so the concrete binding can mark what changed and request a rebind, and the getters
 * return the stored fields.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.book.viewmodel.ListItem;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ItemPresenter;

public abstract class ItemVideoAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final AspectImageView coverImage;

  @NonNull
  public final QMUIRelativeLayout coverLayout;

  @Bindable
  public ListItem mViewModel;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * The two views come from the subclass's mapped array: coverImage from slot 1 and coverLayout
   * from slot 5.
   */
  public ItemVideoAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectImageView coverImage, QMUIRelativeLayout coverLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.coverLayout = coverLayout;
  }

  public abstract void setViewModel(@Nullable ListItem viewModel);

  @Nullable
  public ListItem getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemVideoAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoAnalysisBinding>inflateInternal(inflater, R.layout.item_video_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the default component is
    // filled in before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoAnalysisBinding>inflateInternal(inflater, R.layout.item_video_analysis, null, false, component);
  }

  public static ItemVideoAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_video_analysis layout for the cast to this type to
    // hold.
    return (ItemVideoAnalysisBinding)bind(component, view, R.layout.item_video_analysis);
  }
}
