/*
 * Holds the two views of the item_semester layout, checkIv and semesterTv, and the bindable
 * SemesterEntity and ItemPresenter variables. Callers obtain it through inflate or bind, then set
 * the variables through the abstract setters. The implementation stores each value and schedules a
 * rebind that writes the semester text. The getters return the stored fields. Each factory method
 * uses the same layout id, so the views always line up with the constructor arguments.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.SemesterEntity;

import presenter.ItemPresenter;

public abstract class ItemSemesterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView semesterTv;

  @Bindable
  public SemesterEntity mSemester;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * checkIv and semesterTv arrive as separate constructor arguments because they come from
   * different slots of the bindings array (2 and 1 in the implementation); swapping them would
   * break the casts.
   */
  public ItemSemesterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIv, TextView semesterTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIv = checkIv;
    // Both view fields are final, so a binding stays tied to the views it was created with.
    this.semesterTv = semesterTv;
  }

  /**
   * The entity's semester text is written into semesterTv on the next pass; checkIv is not
   * affected by it.
   */
  public abstract void setSemester(@Nullable SemesterEntity semester);

  @Nullable
  public SemesterEntity getSemester() {
    return mSemester;
  }

  /**
   * The presenter is consulted only when semesterTv is tapped.
   */
  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated with root null and attachToRoot false using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that only the deprecated overloads take an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSemesterBinding>inflateInternal(inflater, R.layout.item_semester, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSemesterBinding>inflateInternal(inflater, R.layout.item_semester, null, false, component);
  }

  /**
   * The view must be the root of an item_semester layout; the result is cast to this type.
   */
  public static ItemSemesterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSemesterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSemesterBinding)bind(component, view, R.layout.item_semester);
  }
}
