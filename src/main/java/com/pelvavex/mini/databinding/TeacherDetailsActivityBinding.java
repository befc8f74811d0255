/*
 * Declares the typed view fields and bindable variables for the teacher details activity layout,
 * along with static factories that inflate or bind that layout. The setters and binding logic are
 * left to a subclass. inflate and bind pass the teacher_details_activity layout id through
 * ViewDataBinding, so the instance returned is the one the data binding mapper creates for that
 * layout.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.teacher.viewmodel.TeacherDetailsViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ClickPresenter;

import com.ui.libui.pageindicator.MagicIndicator;
import ui.refresh.RefreshHandler;

public abstract class TeacherDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditionTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final View headerLine;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView mottoTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final QMUIRelativeLayout teacherRL;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The bindable fields are written by the subclass setters, which also flag a rebind; assigning
   * these fields directly schedules no rebind.
   */
  @Bindable
  public TeacherDetailsViewModel mViewModel;

  @Bindable
  public ClickPresenter mPresenter;

  @Bindable
  public RefreshHandler mRefresh;

  /**
   * The subclass passes views it already found in the mapped layout, and each is stored once in a
   * final field.
   */
  public TeacherDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView auditionTv, ImageView avatarIv, View headerLine, RecyclerView hotRecyclerView,
      MagicIndicator magicIndicator, TextView mottoTv, TextView nameTv, NestedScrollView scrollView,
      QMUIRelativeLayout teacherRL, CommonTitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditionTv = auditionTv;
    this.avatarIv = avatarIv;
    this.headerLine = headerLine;
    this.hotRecyclerView = hotRecyclerView;
    this.magicIndicator = magicIndicator;
    this.mottoTv = mottoTv;
    this.nameTv = nameTv;
    this.scrollView = scrollView;
    this.teacherRL = teacherRL;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TeacherDetailsViewModel viewModel);

  @Nullable
  public TeacherDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  /**
   * Inflates with no parent view, using DataBindingUtil's default component.
   */
  @NonNull
  public static TeacherDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static TeacherDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeacherDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads end in inflateInternal with this layout's id, so every inflate path
    // yields the same binding type.
    return ViewDataBinding.<TeacherDetailsActivityBinding>inflateInternal(inflater, R.layout.teacher_details_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeacherDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeacherDetailsActivityBinding>inflateInternal(inflater, R.layout.teacher_details_activity, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one; the view must
   * be that layout's root.
   */
  public static TeacherDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeacherDetailsActivityBinding)bind(component, view, R.layout.teacher_details_activity);
  }
}
