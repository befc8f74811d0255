/*
 * Describes the views and bindable variables of the course_collect_info_activity layout as an
 * abstract ViewDataBinding and offers static factories that inflate or bind it. The constructor
 * stores the 23 view references handed in by a concrete subclass. Four variables, a Constants
 * instance, a click presenter, a refresh handler and a CourseInfoViewModel, sit in mutable fields
 * whose setters are abstract. Each factory without a component argument delegates to the overload
 * that takes DataBindingUtil's default component, and those resolve the layout through
 * R.layout.course_collect_info_activity.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.course.viewmodel.CourseInfoViewModel;
import com.pelvavex.mini.view.widget.JudgeNestedScrollView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import config.Constants;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class CourseCollectInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blackBackIv;

  @NonNull
  public final ImageView blackShareIv;

  @NonNull
  public final TextView changeTV;

  @NonNull
  public final ImageView detailIv;

  /**
   * detailRv is a QMUIRelativeLayout, not a RecyclerView, so code using it must treat it as a
   * layout container.
   */
  @NonNull
  public final QMUIRelativeLayout detailRv;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout headerParent;

  @NonNull
  public final JudgeNestedScrollView ideaScrollView;

  @NonNull
  public final AspectImageView ivCover;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final RecyclerView markRv;

  @NonNull
  public final RelativeLayout payRL;

  /**
   * phoneIv holds a LinearLayout; treat it as one, as its declared type requires, not as an
   * ImageView.
   */
  @NonNull
  public final LinearLayout phoneIv;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final RelativeLayout selectRL;

  @NonNull
  public final TextView tagTV;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSymbol;

  /**
   * topRL is a LinearLayout here, unlike the RelativeLayout field of the same name in
   * CourseArrangeActivityBinding.
   */
  @NonNull
  public final LinearLayout topRL;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final ImageView whiteBackIv;

  @NonNull
  public final ImageView whiteShareIv;

  /**
   * Bindable field typed Constants; set it through setCollectHelper so the implementing class can
   * mark it for rebinding.
   */
  @Bindable
  public Constants mCollectHelper;

  @Bindable
  public ClickPresenter mPresenter;

  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public CourseInfoViewModel mInfoViewModel;

  /**
   * Views arrive already resolved from the layout; _localFieldCount sizes the base class's slots
   * for observable registrations.
   */
  public CourseCollectInfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blackBackIv, ImageView blackShareIv, TextView changeTV,
      ImageView detailIv, QMUIRelativeLayout detailRv, RelativeLayout header,
      LinearLayout headerParent, JudgeNestedScrollView ideaScrollView, AspectImageView ivCover,
      TextView lessonName, RecyclerView markRv, RelativeLayout payRL, LinearLayout phoneIv,
      ImageView rightArrow, ImageView selectIv, RelativeLayout selectRL, TextView tagTV,
      TextView textPrice, TextView textSymbol, LinearLayout topRL, TextView tvBuy,
      ImageView whiteBackIv, ImageView whiteShareIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackBackIv = blackBackIv;
    this.blackShareIv = blackShareIv;
    this.changeTV = changeTV;
    this.detailIv = detailIv;
    this.detailRv = detailRv;
    this.header = header;
    this.headerParent = headerParent;
    this.ideaScrollView = ideaScrollView;
    this.ivCover = ivCover;
    this.lessonName = lessonName;
    this.markRv = markRv;
    this.payRL = payRL;
    this.phoneIv = phoneIv;
    this.rightArrow = rightArrow;
    this.selectIv = selectIv;
    this.selectRL = selectRL;
    this.tagTV = tagTV;
    this.textPrice = textPrice;
    this.textSymbol = textSymbol;
    this.topRL = topRL;
    this.tvBuy = tvBuy;
    this.whiteBackIv = whiteBackIv;
    this.whiteShareIv = whiteShareIv;
  }

  /**
   * All four setters are abstract; each getter returns its stored field as last set, null
   * included.
   */
  public abstract void setCollectHelper(@Nullable Constants collectHelper);

  @Nullable
  public Constants getCollectHelper() {
    return mCollectHelper;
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

  public abstract void setInfoViewModel(@Nullable CourseInfoViewModel infoViewModel);

  @Nullable
  public CourseInfoViewModel getInfoViewModel() {
    return mInfoViewModel;
  }

  @NonNull
  public static CourseCollectInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseCollectInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned binding's root is not added to root, and the caller
    // must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseCollectInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseCollectInfoActivityBinding>inflateInternal(inflater, R.layout.course_collect_info_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseCollectInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no layout parameters from a parent view group.
    return ViewDataBinding.<CourseCollectInfoActivityBinding>inflateInternal(inflater, R.layout.course_collect_info_activity, null, false, component);
  }

  public static CourseCollectInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseCollectInfoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from course_collect_info_activity; the cast narrows the base
    // bind result to this type.
    return (CourseCollectInfoActivityBinding)bind(component, view, R.layout.course_collect_info_activity);
  }
}
