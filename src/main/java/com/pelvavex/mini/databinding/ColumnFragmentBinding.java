/*
 * Declares the typed binding for the column_fragment layout. It holds twelve final view
 * references, including the nested binding of an included header layout, and three bindable
 * variables: a ColumnViewModel, a ClickPresenter and a RefreshHandler. The constructor stores the
 * views by position, renaming several parameters on the way into fields. Each variable has a
 * getter over its field and an abstract setter. All inflate and bind overloads reach the
 * ViewDataBinding helpers with R.layout.column_fragment, and the shorter forms supply
 * DataBindingUtil's default component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.column.viewmodel.ColumnViewModel;
import com.pelvavex.mini.view.widget.JudgeNestedScrollView;
import com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class ColumnFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button attendBtnTop;

  /**
   * This is the binding of the included header layout, not a View. Its root view comes from
   * getRoot().
   */
  @NonNull
  public final ViewHeaderBinding header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton courseRadio;

  @NonNull
  public final RadioButton miniClassRadio;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ViewPagerNoScrollHorizontally viewPager;

  /**
   * The variable fields are public, so assigning them directly bypasses the abstract setters. Use
   * the setters instead.
   */
  @Bindable
  public ColumnViewModel mViewModel;

  @Bindable
  public ClickPresenter mPresenter;

  @Bindable
  public RefreshHandler mRefreshHandler;

  /**
   * Arguments are taken by position. ivClose fills closeImage, menuLL fills menuLayout, nameTV
   * fills nameText, radioGp fills radioGroup, rbCourse fills courseRadio, rbMiniClass fills
   * miniClassRadio and topRL fills topLayout. Swapping two arguments of the same type, such as
   * imageView and ivClose, still compiles but stores the wrong view in each field.
   */
  public ColumnFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button attendBtnTop, ViewHeaderBinding header, ImageView imageView, ImageView ivClose,
      LinearLayout menuLL, TextView nameTV, RadioGroup radioGp, RadioButton rbCourse,
      RadioButton rbMiniClass, JudgeNestedScrollView scrollView, RelativeLayout topRL,
      ViewPagerNoScrollHorizontally viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendBtnTop = attendBtnTop;
    this.header = header;
    this.imageView = imageView;
    this.closeImage = ivClose;
    this.menuLayout = menuLL;
    this.nameText = nameTV;
    this.radioGroup = radioGp;
    this.courseRadio = rbCourse;
    this.miniClassRadio = rbMiniClass;
    this.scrollView = scrollView;
    this.topLayout = topRL;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the implementation decides what a new view model marks for rebinding.
   * getViewModel returns whatever the implementation stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable ColumnViewModel viewModel);

  @Nullable
  public ColumnViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setRefreshHandler(@Nullable RefreshHandler refreshHandler);

  @Nullable
  public RefreshHandler getRefreshHandler() {
    return mRefreshHandler;
  }

  /**
   * Inflates with an optional parent. The default component is filled in and the call continues in
   * the four-argument overload.
   */
  @NonNull
  public static ColumnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColumnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColumnFragmentBinding>inflateInternal(inflater, R.layout.column_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ColumnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so LayoutInflater does not apply layout
    // params from a parent to the root view.
    return ViewDataBinding.<ColumnFragmentBinding>inflateInternal(inflater, R.layout.column_fragment, null, false, component);
  }

  public static ColumnFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColumnFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed on column_fragment, so the view should be the root
    // of that layout.
    return (ColumnFragmentBinding)bind(component, view, R.layout.column_fragment);
  }
}
