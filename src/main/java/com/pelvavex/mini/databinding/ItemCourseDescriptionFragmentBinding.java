/*
 * Declares the binding type for the item_course_description_fragment layout, holding the content
 * text view, the detail image view and a CourseInfoEntity item. Its inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or the base bind with that layout id. The overloads
 * without a component use DataBindingUtil's default one. setItem is abstract, so a subclass must
 * turn an assignment into a rebind.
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
import com.pelvavex.mini.model.data.CourseInfoEntity;

public abstract class ItemCourseDescriptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView detailIv;

  /**
   * Only a subclass setItem marks this dirty. Assigning the field directly does not refresh the
   * views.
   */
  @Bindable
  public CourseInfoEntity mItem;

  /**
   * Receives contentTv and detailIv already located by the subclass. The local field count is how
   * many observables the base class tracks.
   */
  public ItemCourseDescriptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, ImageView detailIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.detailIv = detailIv;
  }

  public abstract void setItem(@Nullable CourseInfoEntity item);

  @Nullable
  public CourseInfoEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCourseDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ItemCourseDescriptionFragmentBinding>inflateInternal(inflater, R.layout.item_course_description_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDescriptionFragmentBinding>inflateInternal(inflater, R.layout.item_course_description_fragment, root, attachToRoot, component);
  }

  public static ItemCourseDescriptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseDescriptionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view of this layout and casts the base result.
    return (ItemCourseDescriptionFragmentBinding)bind(component, view, R.layout.item_course_description_fragment);
  }
}
