/*
 * Declares the binding type for the search_activity layout. It exposes the container FrameLayout
 * and the SearchView, holds a SearchViewModel for a subclass to set, and offers inflate and bind
 * factories. Each factory overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.search_activity, and passes the default component when the caller gives none.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.search.viewmodel.SearchViewModel;
import com.pelvavex.mini.view.widget.searchView.SearchView;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SearchView searchView;

  @Bindable
  protected SearchViewModel viewModel;

  /**
   * The subclass passes views it has already found in the layout; _localFieldCount is the number
   * of observable fields it will register.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.searchView = searchView;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater; a parent with attachToRoot false supplies
    // layout parameters without adding the view.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, null, false, component);
  }

  public static SearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from search_activity; the cast narrows the general
    // ViewDataBinding result.
    return (SearchActivityBinding)bind(component, view, R.layout.search_activity);
  }
}
