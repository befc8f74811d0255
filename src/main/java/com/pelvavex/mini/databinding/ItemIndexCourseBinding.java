/*
 * Provides the typed handle for the item_index_course layout: seven view fields, set once by the
 * constructor, and two bindable variables (an item wrapper and an ItemPresenter) whose setters a
 * concrete subclass must supply. Callers get an instance from the static inflate overloads, which
 * inflate R.layout.item_index_course, or from bind, which attaches to a view tree already inflated
 * from that layout. Each overload that takes no component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that does. After that, callers
 * assign the item and presenter through the setters, and the subclass moves their values into the
 * views.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ItemPresenter;

/**
 * Abstract because setItem and setPresenter are left to a subclass, which also decides when and
 * how the views are updated.
 */
public abstract class ItemIndexCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final QMUIRelativeLayout courseLayout;

  @NonNull
  public final View firstView;

  @NonNull
  public final QMUIAlphaTextView goTextView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final QMUIAlphaTextView listenerTextView;

  @NonNull
  public final QMUIAlphaTextView numTextView;

  /**
   * getItem returns this field as it stands; the subclass's setItem writes it and also schedules a
   * rebind.
   */
  @Bindable
  public ThirdCompositeCourseItemWrapper mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, where it sizes the table of observed
   * fields; each view argument is stored as is in its final field.
   */
  public ItemIndexCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseIv, QMUIRelativeLayout courseRL, View firstView,
      QMUIAlphaTextView goTv, LinearLayout itemLl, QMUIAlphaTextView listenerTv,
      QMUIAlphaTextView numTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseImage = courseIv;
    this.courseLayout = courseRL;
    this.firstView = firstView;
    this.goTextView = goTv;
    this.itemLayout = itemLl;
    this.listenerTextView = listenerTv;
    this.numTextView = numTv;
  }

  public abstract void setItem(@Nullable ThirdCompositeCourseItemWrapper item);

  @Nullable
  public ThirdCompositeCourseItemWrapper getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemIndexCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the inflated root is not attached to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndexCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it, which is cast to
    // this type.
    return (ItemIndexCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_index_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemIndexCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemIndexCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_index_course, null, false, component);
  }

  public static ItemIndexCourseBinding bind(@NonNull View view) {
    // Unlike inflate, this reuses a view tree that already exists instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIndexCourseBinding)bind(component, view, R.layout.item_index_course);
  }
}
