/*
 * Binds the item_collect_course_title layout to one CourseChildItem held in mItem. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id, so
 * the object returned is a subclass that implements setItem. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and call the explicit-component version.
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
import com.pelvavex.mini.widget.CourseChildItem;

public abstract class ItemCollectCourseTitleBinding extends ViewDataBinding {
  @Bindable
  public CourseChildItem mItem;

  public ItemCollectCourseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CourseChildItem item);

  @Nullable
  public CourseChildItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCollectCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectCourseTitleBinding>inflateInternal(inflater, R.layout.item_collect_course_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is not added to any
    // ViewGroup and the caller must attach it.
    return ViewDataBinding.<ItemCollectCourseTitleBinding>inflateInternal(inflater, R.layout.item_collect_course_title, null, false, component);
  }

  public static ItemCollectCourseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectCourseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_collect_course_title layout, because
    // bind picks the binding class from that layout id.
    return (ItemCollectCourseTitleBinding)bind(component, view, R.layout.item_collect_course_title);
  }
}
