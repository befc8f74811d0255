/*
 * Abstract binding for the study-materiel layout, holding its list, refresh layout and title bar
 * plus two bindable slots: a refresh handler and a view model. The static factories inflate
 * R.layout.study_materiel_activity or attach to a view already built from it. The overloads
 * without a component argument supply DataBindingUtil's default component and delegate to the
 * deprecated ones. The subclass in this package implements both setters by storing the value,
 * marking a dirty bit and requesting a rebind.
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
import com.pelvavex.mini.view.materiel.viewmodel.StudyMaterielViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class StudyMaterielActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * getRefreshHandler returns this as-is. It is null until setRefreshHandler is called, and the
   * subclass forwards it to the included state layout.
   */
  @Bindable
  public RefreshHandler mRefreshHandler;

  /**
   * getViewModel returns this as-is and it is null until set. The subclass reads its refresh and
   * loading LiveData from it.
   */
  @Bindable
  public StudyMaterielViewModel mViewModel;

  /**
   * The three views are resolved from the bindings array by the subclass. _localFieldCount is the
   * number of LiveData slots it registers.
   */
  public StudyMaterielActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * The subclass implementation marks only the handler bit, so a new handler does not force the
   * LiveData to be read again.
   */
  public abstract void setRefreshHandler(@Nullable RefreshHandler refreshHandler);

  @Nullable
  public RefreshHandler getRefreshHandler() {
    return mRefreshHandler;
  }

  public abstract void setViewModel(@Nullable StudyMaterielViewModel viewModel);

  @Nullable
  public StudyMaterielViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StudyMaterielActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyMaterielActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attach false gives a detached root, which the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<StudyMaterielActivityBinding>inflateInternal(inflater, R.layout.study_materiel_activity, null, false, _bindingComponent);
  }

  @NonNull
  public static StudyMaterielActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyMaterielActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the layout is added to root. A non-null root also supplies layout
    // params.
    return ViewDataBinding.<StudyMaterielActivityBinding>inflateInternal(inflater, R.layout.study_materiel_activity, root, attachToRoot, _bindingComponent);
  }

  public static StudyMaterielActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyMaterielActivityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The result is cast, so the view must come from study_materiel_activity.
    return (StudyMaterielActivityBinding) bind(_bindingComponent, view, R.layout.study_materiel_activity);
  }
}
