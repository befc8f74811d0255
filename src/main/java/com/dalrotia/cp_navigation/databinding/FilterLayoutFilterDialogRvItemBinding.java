/*
 * Declares the typed binding for the filter dialog list item: six view references fixed at
 * construction, three bindable variables whose setters a subclass implements, and static inflate
 * and bind entry points. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated form that takes one. That
 * form calls ViewDataBinding.inflateInternal or bind with
 * R.layout.filter_layout_filter_dialog_rv_item.
 */
package com.dalrotia.cp_navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_navigation.R;
import com.dalrotia.cp_navigation.filter.bean.FilterItemBean;
import com.pelvavex.base.lib.ClickHandler;

public abstract class FilterLayoutFilterDialogRvItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childerRecyclerView;

  @NonNull
  public final View divView;

  @NonNull
  public final RecyclerView labelRecyclerView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Bindable fields are written only by the subclass setters, so each getter returns whatever was
   * last set, or null until then.
   */
  @Bindable
  protected FilterItemBean item;

  @Bindable
  protected ClickHandler presenter;

  @Bindable
  protected View view;

  /**
   * The subclass finds these views in the inflated tree and passes them in. _localFieldCount is
   * the number of observable fields the base class tracks for this binding.
   */
  public FilterLayoutFilterDialogRvItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView childerRecyclerView, View divView,
      RecyclerView labelRecyclerView, Space spaceView, TextView subTitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childerRecyclerView = childerRecyclerView;
    this.divView = divView;
    this.labelRecyclerView = labelRecyclerView;
    this.spaceView = spaceView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable FilterItemBean item);

  @Nullable
  public FilterItemBean getItem() {
    return item;
  }

  public abstract void setPresenter(@Nullable ClickHandler presenter);

  @Nullable
  public ClickHandler getPresenter() {
    return presenter;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  @NonNull
  public static FilterLayoutFilterDialogRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutFilterDialogRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false inflate the view without a parent, so no parent's layout
    // parameters are applied to it.
    return ViewDataBinding.<FilterLayoutFilterDialogRvItemBinding>inflateInternal(inflater, R.layout.filter_layout_filter_dialog_rv_item, null, false, component);
  }

  @NonNull
  public static FilterLayoutFilterDialogRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutFilterDialogRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLayoutFilterDialogRvItemBinding>inflateInternal(inflater, R.layout.filter_layout_filter_dialog_rv_item, root, attachToRoot, component);
  }

  public static FilterLayoutFilterDialogRvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutFilterDialogRvItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves through the registered mappers, which reject a view whose tag is not the one for
    // this layout; the cast expects this layout's binding class back.
    return (FilterLayoutFilterDialogRvItemBinding)bind(component, view, R.layout.filter_layout_filter_dialog_rv_item);
  }
}
