/*
 * Declares the binding contract for the course list header. A subclass constructor supplies four
 * checked text views and their LinearLayout container. Three bindable inputs, a selected view, a
 * presenter and a CourseViewModel, are kept in fields whose abstract setters let the subclass
 * schedule rebinds. Every static inflate and bind overload resolves to include_course_list_header,
 * falling back to the default binding component when none is passed.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseViewModel;

import presenter.ClickPresenter;

public abstract class IncludeCourseListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView textBookSynchronized;

  @NonNull
  public final AppCompatCheckedTextView textChosenLesson;

  @NonNull
  public final AppCompatCheckedTextView textLiveLesson;

  @NonNull
  public final AppCompatCheckedTextView textMaterial;

  @NonNull
  public final LinearLayout topMenuLL;

  @Bindable
  public View mSelectedView;

  @Bindable
  public ClickPresenter mPresenter;

  @Bindable
  public CourseViewModel mViewModel;

  public IncludeCourseListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView textBookSynchronized, AppCompatCheckedTextView textChosenLesson,
      AppCompatCheckedTextView textLiveLesson, AppCompatCheckedTextView textMaterial,
      LinearLayout topMenuLL) {
    // The views are already found when this runs; this class only keeps references and never looks
    // them up itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.textBookSynchronized = textBookSynchronized;
    this.textChosenLesson = textChosenLesson;
    this.textLiveLesson = textLiveLesson;
    this.textMaterial = textMaterial;
    this.topMenuLL = topMenuLL;
  }

  /**
   * Left abstract so the subclass can flag the change and request a rebind; the getter below just
   * returns what was last stored.
   */
  public abstract void setSelectedView(@Nullable View selectedView);

  @Nullable
  public View getSelectedView() {
    return mSelectedView;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @Nullable
  public CourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeCourseListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCourseListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the header root comes back detached, and no
    // container's layout params are applied.
    return ViewDataBinding.<IncludeCourseListHeaderBinding>inflateInternal(inflater, R.layout.include_course_list_header, null, false, component);
  }

  @NonNull
  public static IncludeCourseListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, matching a call to the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCourseListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCourseListHeaderBinding>inflateInternal(inflater, R.layout.include_course_list_header, root, attachToRoot, component);
  }

  public static IncludeCourseListHeaderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCourseListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated header view rather than creating one.
    return (IncludeCourseListHeaderBinding)bind(component, view, R.layout.include_course_list_header);
  }
}
