/*
 * Declares the binding type for search_recommend_fragment. It exposes the searchRV RecyclerView
 * and holds two bindable references, a RefreshHandler and a SearchRecommendViewModel, whose
 * setters a subclass supplies. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.search_recommend_fragment, passing the
 * default component when the caller gives none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.search.viewmodel.SearchRecommendViewModel;

import ui.refresh.RefreshHandler;

public abstract class SearchRecommendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchRV;

  @Bindable
  protected RefreshHandler refresh;

  @Bindable
  protected SearchRecommendViewModel viewModel;

  /**
   * searchRV is found by the subclass before this constructor runs; _localFieldCount is the number
   * of observables the subclass will register.
   */
  public SearchRecommendFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView searchRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchRV = searchRV;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return refresh;
  }

  public abstract void setViewModel(@Nullable SearchRecommendViewModel viewModel);

  @Nullable
  public SearchRecommendViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SearchRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload to inflateInternal with no parent and attachToRoot
    // false, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater: a parent with attachToRoot false supplies
    // layout parameters without adding the view.
    return ViewDataBinding.<SearchRecommendFragmentBinding>inflateInternal(inflater, R.layout.search_recommend_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchRecommendFragmentBinding>inflateInternal(inflater, R.layout.search_recommend_fragment, null, false, component);
  }

  public static SearchRecommendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRecommendFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from search_recommend_fragment; the cast narrows the general
    // ViewDataBinding result.
    return (SearchRecommendFragmentBinding)bind(component, view, R.layout.search_recommend_fragment);
  }
}
