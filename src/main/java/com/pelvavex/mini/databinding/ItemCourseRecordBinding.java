/*
 * Declares the typed view fields and the bindable item and presenter variables for the
 * course-record list item, plus static inflate and bind helpers that all resolve to
 * R.layout.item_course_record. The concrete subclass supplies setItem and setPresenter and passes
 * the views into the constructor in a fixed order. The getters return the last values those
 * setters stored. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.pelvavex.mini.model.data.CourseRecordItemWrapper;

import presenter.ItemPresenter;

public abstract class ItemCourseRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseNameTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView lessonNameTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView replayTv;

  @NonNull
  public final TextView tagTv;

  @Bindable
  public CourseRecordItemWrapper mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * The view arguments are matched by position. The subclass casts entries of its bindings array
   * in exactly this order, so reordering the parameters would assign views to the wrong fields.
   * _localFieldCount sets how many observables the binding can track.
   */
  public ItemCourseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseNameTv, TextView dateTv, TextView detailsTv, TextView lessonNameTv,
      TextView progressTv, TextView replayTv, TextView tagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseNameTv = courseNameTv;
    this.dateTv = dateTv;
    this.detailsTv = detailsTv;
    this.lessonNameTv = lessonNameTv;
    this.progressTv = progressTv;
    this.replayTv = replayTv;
    this.tagTv = tagTv;
  }

  public abstract void setItem(@Nullable CourseRecordItemWrapper item);

  @Nullable
  public CourseRecordItemWrapper getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null, and the
    // overload without root passes false.
    return ViewDataBinding.<ItemCourseRecordBinding>inflateInternal(inflater, R.layout.item_course_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseRecordBinding>inflateInternal(inflater, R.layout.item_course_record, null, false, component);
  }

  public static ItemCourseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_course_record.
    return (ItemCourseRecordBinding) bind(component, view, R.layout.item_course_record);
  }
}
