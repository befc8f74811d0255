/*
 * Declares the course header item binding, with a date TextView, a title TextView and a bindable
 * MaterielCourseEntity. The static inflate and bind methods create or attach the binding for
 * R.layout.item_materiel_course_header, using DataBindingUtil.getDefaultComponent() when no
 * component is given. setCourse is left to the subclass, which turns the course into the text of
 * the two views.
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

public abstract class ItemMaterielCourseHeaderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView titleText;
  // variables
  @Bindable
  public MaterielCourseEntity mCourse;

  /**
   * Stores the two text views that the subclass takes from the mapped view array, the date at
   * index 2 and the title at index 1.
   */
  public ItemMaterielCourseHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = tvDate;
    this.titleText = tvTitle;
  }

  public abstract void setCourse(@Nullable MaterielCourseEntity Course);

  @Nullable
  public MaterielCourseEntity getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemMaterielCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, keeping the caller's parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMaterielCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterielCourseHeaderBinding>inflateInternal(inflater, R.layout.item_materiel_course_header, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMaterielCourseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemMaterielCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the returned root is not yet in
    // any view hierarchy.
    return ViewDataBinding.<ItemMaterielCourseHeaderBinding>inflateInternal(inflater, R.layout.item_materiel_course_header, null, false, component);
  }
  public static ItemMaterielCourseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMaterielCourseHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the view and the course header layout id.
    return (ItemMaterielCourseHeaderBinding)bind(component, view, R.layout.item_materiel_course_header);
  }
}
