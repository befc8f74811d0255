/*
 * Declares the binding type for the search_column_fragment layout. It exposes no child views, only
 * a SearchColumnViewModel reference that a subclass sets. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.search_column_fragment, and use the
 * default component when none is passed.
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
import com.pelvavex.mini.view.search.viewmodel.SearchColumnViewModel;

public abstract class SearchColumnFragmentBinding extends ViewDataBinding {
  @Bindable
  protected SearchColumnViewModel viewModel;

  public SearchColumnFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // Only forwards to ViewDataBinding; the subclass decides how many observable fields it
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SearchColumnViewModel viewModel);

  @Nullable
  public SearchColumnViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SearchColumnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload, inflating with no parent and attachToRoot false, so
    // the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchColumnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchColumnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater: a parent with attachToRoot false supplies
    // layout parameters but does not add the view.
    return ViewDataBinding.<SearchColumnFragmentBinding>inflateInternal(inflater, R.layout.search_column_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchColumnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchColumnFragmentBinding>inflateInternal(inflater, R.layout.search_column_fragment, null, false, component);
  }

  public static SearchColumnFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchColumnFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from search_column_fragment; the cast narrows the general
    // ViewDataBinding result.
    return (SearchColumnFragmentBinding)bind(component, view, R.layout.search_column_fragment);
  }
}
