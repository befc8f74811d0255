/*
 * Declares the typed binding for the course-table child row: nine view references taken from the
 * inflated item_course_table_detail_child layout, plus two bindable variables, the row's item
 * wrapper and a presenter that receives clicks. The static inflate and bind overloads return a
 * concrete subclass that implements setItem and setPresenter. Callers set both variables after
 * inflating, and the views refresh on the library's next rebind rather than at once.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseTableChildItemWrapper;

import presenter.ItemPresenter;

public abstract class ItemCourseTableDetailChildBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final RelativeLayout lessonRl;

  @NonNull
  public final TextView pcTv;

  @NonNull
  public final LinearLayout phoneTv;

  @NonNull
  public final TextView prepareTv;

  @NonNull
  public final LinearLayout rightRl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView weekTime;

  /**
   * Last value given to setItem. getItem returns it, and ItemCourseTableDetailChildBindingImpl
   * reads it when binding views and when a click arrives. It may be null.
   */
  @Bindable
  public CourseTableChildItemWrapper mItem;

  /**
   * Receives row and PC-button clicks in ItemCourseTableDetailChildBindingImpl; while it is null
   * those clicks do nothing.
   */
  @Bindable
  public ItemPresenter mPresenter;

  /**
   * Views arrive in this fixed order, filled by the concrete binding from its mapped-view array;
   * the lessonRL parameter is stored in the lessonRl field.
   */
  public ItemCourseTableDetailChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ImageView flagIv, RelativeLayout lessonRL,
      TextView pcTv, LinearLayout phoneTv, TextView prepareTv, LinearLayout rightRl,
      TextView tvTitle, TextView weekTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.flagIv = flagIv;
    this.lessonRl = lessonRL;
    this.pcTv = pcTv;
    this.phoneTv = phoneTv;
    this.prepareTv = prepareTv;
    this.rightRl = rightRl;
    this.tvTitle = tvTitle;
    this.weekTime = weekTime;
  }

  public abstract void setItem(@Nullable CourseTableChildItemWrapper item);

  @Nullable
  public CourseTableChildItemWrapper getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCourseTableDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTableDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseTableDetailChildBinding>inflateInternal(inflater, R.layout.item_course_table_detail_child, null, false, component);
  }

  /**
   * Passing a parent lets the root's layout params resolve against it, and attachToRoot decides
   * whether the view is also added to that parent.
   */
  @NonNull
  public static ItemCourseTableDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseTableDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseTableDetailChildBinding>inflateInternal(inflater, R.layout.item_course_table_detail_child, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the overload
   * below passes the layout id that selects the binding class.
   */
  public static ItemCourseTableDetailChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseTableDetailChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseTableDetailChildBinding)bind(component, view, R.layout.item_course_table_detail_child);
  }
}
