/*
 * Declares the typed binding for the item_course_header_2 layout and holds that layout's
 * myCourseTv TextView. Its static factories either inflate the layout or bind a view that was
 * already inflated. Each factory without a component argument fills in DataBindingUtil's default
 * component and forwards to the deprecated overload. That overload calls ViewDataBinding's
 * inflateInternal or bind with R.layout.item_course_header_2.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class ItemCourseHeader2Binding extends ViewDataBinding {
  @NonNull
  public final TextView myCourseTv;

  public ItemCourseHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myCourseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myCourseTv = myCourseTv;
  }

  @NonNull
  public static ItemCourseHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached (parent null, attachToParent false), so the
    // caller must add it to a view hierarchy itself.
    return ViewDataBinding.<ItemCourseHeader2Binding>inflateInternal(inflater, R.layout.item_course_header_2, null, false, component);
  }

  @NonNull
  public static ItemCourseHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseHeader2Binding>inflateInternal(inflater, R.layout.item_course_header_2, parent, attachToParent, component);
  }

  public static ItemCourseHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseHeader2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the cast assumes
    // the view was inflated from item_course_header_2.
    return (ItemCourseHeader2Binding)bind(component, view, R.layout.item_course_header_2);
  }
}
