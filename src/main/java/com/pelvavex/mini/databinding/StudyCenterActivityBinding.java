/*
 * Abstract binding for the study-center layout, holding the list and title-bar views found in that
 * layout and a bindable view-model slot. The static factories either inflate
 * R.layout.study_center_activity or attach to a view already built from it. Each overload without
 * a component argument supplies DataBindingUtil's default component and delegates to the
 * deprecated overload, which calls the ViewDataBinding helpers. The subclass in this package
 * implements setViewModel by storing mViewModel and scheduling a rebind.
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
import com.pelvavex.mini.view.setting.viewmodel.StudyCenterViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class StudyCenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * getViewModel returns this as-is, so it stays null until setViewModel has been given a model.
   */
  @Bindable
  public StudyCenterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The two views arrive already resolved from the bindings array.
   */
  public StudyCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable StudyCenterViewModel viewModel);

  @Nullable
  public StudyCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StudyCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false for attach produce a detached root, so the caller must add getRoot()
    // to a view hierarchy itself.
    return ViewDataBinding.<StudyCenterActivityBinding>inflateInternal(inflater, R.layout.study_center_activity, null, false, _bindingComponent);
  }

  @NonNull
  public static StudyCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root. A non-null root also
    // supplies the layout params.
    return ViewDataBinding.<StudyCenterActivityBinding>inflateInternal(inflater, R.layout.study_center_activity, root, attachToRoot, _bindingComponent);
  }

  public static StudyCenterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyCenterActivityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The base bind result is cast to this type, so the view must have been built from
    // study_center_activity.
    return (StudyCenterActivityBinding) bind(_bindingComponent, view, R.layout.study_center_activity);
  }
}
