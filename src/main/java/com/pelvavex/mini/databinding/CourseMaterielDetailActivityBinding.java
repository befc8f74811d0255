/*
 * Binds the course materiel detail activity layout and holds its recycler view, refresh layout and
 * title bar along with three bindable variables: a view model, a refresh handler and a materiel
 * handler click presenter. Setters are abstract and left to a subclass, and the getters return the
 * stored fields. Static inflate and bind factories build instances from the
 * course_materiel_detail_activity layout or from a view that already uses it.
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
import com.pelvavex.mini.view.course.viewmodel.CourseMaterielDetailViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class CourseMaterielDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The getters below return these fields as they stand, and a subclass implements the abstract
   * setters that store them.
   */
  @Bindable
  public CourseMaterielDetailViewModel mViewModel;

  @Bindable
  public RefreshHandler mRefreshHandler;

  @Bindable
  public ClickPresenter mMaterielHandler;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; the three
   * views arrive already looked up.
   */
  public CourseMaterielDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable CourseMaterielDetailViewModel viewModel);

  @Nullable
  public CourseMaterielDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRefreshHandler(@Nullable RefreshHandler refreshHandler);

  @Nullable
  public RefreshHandler getRefreshHandler() {
    return mRefreshHandler;
  }

  public abstract void setMaterielHandler(@Nullable ClickPresenter materielHandler);

  @Nullable
  public ClickPresenter getMaterielHandler() {
    return mMaterielHandler;
  }

  @NonNull
  public static CourseMaterielDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated root is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseMaterielDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseMaterielDetailActivityBinding>inflateInternal(inflater, R.layout.course_materiel_detail_activity, null, false, component);
  }

  @NonNull
  public static CourseMaterielDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseMaterielDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root takes layout parameters from that parent but
    // is not added to it.
    return ViewDataBinding.<CourseMaterielDetailActivityBinding>inflateInternal(inflater, R.layout.course_materiel_detail_activity, root, attachToRoot, component);
  }

  public static CourseMaterielDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseMaterielDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the course_materiel_detail_activity layout id and casts the result
    // to this type.
    return (CourseMaterielDetailActivityBinding)bind(component, view, R.layout.course_materiel_detail_activity);
  }
}
