/*
 * Declares the typed handle for the help_list_activity layout. It keeps the title bar and recycler
 * view found in that layout, plus two bindable variables: a help list view model and a refresh
 * handler. Callers get an instance from one of the inflate or bind factories and then call the
 * abstract setters, whose implementation marks the values dirty and schedules a rebind. The
 * getters only read back the stored fields.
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
import com.pelvavex.mini.view.help.viewmodel.HelpListViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import ui.refresh.RefreshHandler;

public abstract class HelpListActivityBinding extends ViewDataBinding {
  /**
   * Stored by setViewModel in the implementation; assigning this public field directly skips the
   * dirty bit and rebind request that the setter performs.
   */
  @Bindable
  public HelpListViewModel mViewModel;

  @Bindable
  public RefreshHandler mRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * _localFieldCount is the number of observable slots the implementation registers; the activity
   * implementation passes 1, for the loading LiveData.
   */
  public HelpListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable HelpListViewModel viewModel);

  @Nullable
  public HelpListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated views are added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static HelpListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpListActivityBinding>inflateInternal(inflater, R.layout.help_list_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static HelpListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpListActivityBinding>inflateInternal(inflater, R.layout.help_list_activity, null, false, component);
  }

  /**
   * The view must come from help_list_activity, because that layout id is passed to the lookup and
   * the result is cast to this type.
   */
  public static HelpListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpListActivityBinding)bind(component, view, R.layout.help_list_activity);
  }
}
