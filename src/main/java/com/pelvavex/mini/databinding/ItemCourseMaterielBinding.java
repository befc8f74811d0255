/*
 * Abstract binding for item_course_materiel. It holds final references to a QMUIRelativeLayout
 * container and its tag and title TextViews, plus bindable MaterielCourseEntity and ItemPresenter
 * variables. The generated subclass fills in the views and implements setEntity and setPresenter.
 * Callers obtain an instance through the static inflate or bind factories, then set the variables.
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
import com.pelvavex.mini.model.data.MaterielCourseEntity;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ItemPresenter;

public abstract class ItemCourseMaterielBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout materialLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  /**
   * Entity shown by this row; null until setEntity runs.
   */
  @Bindable
  public MaterielCourseEntity mEntity;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Parameter names map onto differently named fields: materialRL to materialLayout, tagTv to
   * tagText and tvTitle to titleText, so callers must pass views in this order.
   */
  public ItemCourseMaterielBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout materialRL, TextView tagTv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialLayout = materialRL;
    this.tagText = tagTv;
    this.titleText = tvTitle;
  }

  /**
   * Implemented by the subclass. getEntity only returns the stored field.
   */
  public abstract void setEntity(@Nullable MaterielCourseEntity entity);

  @Nullable
  public MaterielCourseEntity getEntity() {
    return mEntity;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCourseMaterielBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseMaterielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list parent with attachToRoot false to get the parent's layout params without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseMaterielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.item_course_materiel.
    return ViewDataBinding.<ItemCourseMaterielBinding>inflateInternal(inflater, R.layout.item_course_materiel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseMaterielBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseMaterielBinding>inflateInternal(inflater, R.layout.item_course_materiel, null, false, component);
  }

  public static ItemCourseMaterielBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseMaterielBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_course_materiel.
    return (ItemCourseMaterielBinding)bind(component, view, R.layout.item_course_materiel);
  }
}
