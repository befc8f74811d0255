/*
 * Gives typed access to the views of the search layout and to two bindable variables, a search
 * view model and a click handler, and provides static factories that inflate or bind that layout.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with R.layout.layout_search_view,
 * which returns the concrete subclass for that layout. The constructor stores every view it
 * receives, so a subclass only has to pick the views out of the inflated tree. The variable
 * setters are abstract and the getters return the protected fields those setters write.
 */
package com.dalrotia.cp_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.view.widget.searchView.EditText_Clear;
import com.dalrotia.cp_search.R;
import com.dalrotia.cp_search.SearchViewModel2;
import com.pelvavex.base.lib.databinding.BaseLayoutLoadingBinding;
import com.pelvavex.base.lib.ClickHandler;

/**
 * The view fields are final and set once in the constructor, so each keeps pointing to the same
 * view for the life of the binding.
 */
public abstract class LayoutSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView clearImageView;

  @NonNull
  public final EditText_Clear searchEditText;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView historyTitleTextView;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final TextView hotTitleTextView;

  @NonNull
  public final LinearLayout lineSelectLayout;

  /**
   * Binding of the included loading layout rather than a plain view; the constructor links it to
   * this binding as a contained child.
   */
  @NonNull
  public final BaseLayoutLoadingBinding loadingBinding;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final LinearLayout searchBlockLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Written by the subclass setter; the getter returns null until a view model has been set.
   */
  @Bindable
  protected SearchViewModel2 viewModel;

  @Bindable
  protected ClickHandler clickHandler;

  /**
   * _localFieldCount goes to the superclass, which uses it to size its table of observed fields,
   * one slot per observable the subclass registers.
   */
  public LayoutSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, TextView cancelTextView, LinearLayout contentLayout,
      ImageView clearImageView, EditText_Clear searchEditText, RelativeLayout historyLayout,
      RecyclerView historyRecyclerView, TextView historyTitleTextView, RecyclerView hotRecyclerView,
      TextView hotTitleTextView, LinearLayout lineSelectLayout, BaseLayoutLoadingBinding loadingBinding,
      NestedScrollView scrollView, ImageView deleteImageView, LinearLayout searchBlockLayout,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.cancelTextView = cancelTextView;
    this.contentLayout = contentLayout;
    this.clearImageView = clearImageView;
    this.searchEditText = searchEditText;
    this.historyLayout = historyLayout;
    this.historyRecyclerView = historyRecyclerView;
    this.historyTitleTextView = historyTitleTextView;
    this.hotRecyclerView = hotRecyclerView;
    this.hotTitleTextView = hotTitleTextView;
    this.lineSelectLayout = lineSelectLayout;
    this.loadingBinding = loadingBinding;
    // Runs after the field is assigned, so the included binding is marked as contained in this one
    // and its rebind requests are handled through this parent.
    setContainedBinding(this.loadingBinding);
    this.scrollView = scrollView;
    this.deleteImageView = deleteImageView;
    this.searchBlockLayout = searchBlockLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * A subclass must store the value in viewModel and schedule a rebind, or the views will not
   * reflect it.
   */
  public abstract void setViewModel(@Nullable SearchViewModel2 viewModel);

  @Nullable
  public SearchViewModel2 getViewModel() {
    return viewModel;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; with no parent, the root's layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned detached.
    return ViewDataBinding.<LayoutSearchViewBinding>inflateInternal(inflater, R.layout.layout_search_view, null, false, component);
  }

  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both public inflate forms share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchViewBinding>inflateInternal(inflater, R.layout.layout_search_view, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from layout_search_view; the layout id passed below selects this
   * binding class for it.
   */
  public static LayoutSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchViewBinding)bind(component, view, R.layout.layout_search_view);
  }
}
