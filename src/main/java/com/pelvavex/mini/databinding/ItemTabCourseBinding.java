/*
 * Exposes the single fragment container of the item_tab_course layout and offers static inflate
 * and bind entry points that resolve to its concrete binding. The layout declares no bindable
 * variables, so the binding only gives access to the view. Overloads without a component fill in
 * DataBindingUtil's default and delegate to the deprecated versions that do the work.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pelvavex.mini.R;

public abstract class ItemTabCourseBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView contentFragment;

  public ItemTabCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView cententFv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter cententFv ends up in the public contentFragment field.
    this.contentFragment = cententFv;
  }

  @NonNull
  public static ItemTabCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way the binding for the
    // new view is returned.
    return (ItemTabCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tab_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTabCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTabCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tab_course, null, false, component);
  }

  public static ItemTabCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_tab_course, since that layout id selects the
    // binding to build.
    return (ItemTabCourseBinding)bind(component, view, R.layout.item_tab_course);
  }
}
