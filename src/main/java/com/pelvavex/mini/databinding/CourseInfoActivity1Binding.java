/*
 * Declares the view fields and four bindable variables for the course_info_activity1 layout, plus
 * static factories that inflate or bind that layout. The bind and inflate methods delegate to
 * ViewDataBinding with this layout's id and cast the result back to this type. What callers
 * actually receive is the concrete subclass that implements the abstract setters. The constructor
 * only stores each view reference it is given, and the getters return bindable fields that stay
 * null until the matching setter runs.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.course.viewmodel.CourseInfoViewModel;

import common.Constants;

import de.hdodenhof.circleimageview.CircleImageView;

import com.ui.libui.pageindicator.MagicIndicator;
import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

/**
 * Callers hold this type, while storing variables and rebinding the views is left to whatever
 * concrete subclass implements the abstract setters.
 */
public abstract class CourseInfoActivity1Binding extends ViewDataBinding {
  @NonNull
  public final TextView addCart;

  @NonNull
  public final CircleImageView assistantIv;

  @NonNull
  public final TextView assistantTv;

  @NonNull
  public final RecyclerView auditionRV;

  @NonNull
  public final ImageView blackBackIv;

  @NonNull
  public final ImageView blackShareIv;

  @NonNull
  public final TextView bookTv;

  @NonNull
  public final ImageView cartIv;

  @NonNull
  public final TextView changeTV;

  @NonNull
  public final TextView chartNumTv;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout headerParent;

  @NonNull
  public final NestedScrollView ideaScrollView;

  @NonNull
  public final AspectImageView ivCover;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView markRv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orginTV;

  @NonNull
  public final TextView orginTV2;

  @NonNull
  public final RelativeLayout payRL;

  @NonNull
  public final LinearLayout phoneIv;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView seckillIv;

  @NonNull
  public final TextView seckillPriceTv;

  @NonNull
  public final TextView seckillPriceTv2;

  @NonNull
  public final CountdownView seckillTimeView;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final RelativeLayout selectRL;

  @NonNull
  public final ImageView serviceIv;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final TextView tagTV;

  @NonNull
  public final CircleImageView teacherIv;

  @NonNull
  public final RelativeLayout teacherRL;

  @NonNull
  public final TextView teacherTv;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSymbol;

  @NonNull
  public final RelativeLayout topRL;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final LinearLayout twoLL;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView whiteBackIv;

  @NonNull
  public final ImageView whiteShareIv;

  /**
   * Holds a Constants value from the common package; getClickHandler and setClickHandler expose
   * it.
   */
  @Bindable
  public Constants mClickHandler;

  /**
   * Holds a ClickPresenter under the name stateHandler, which is the name the getter and setter
   * use.
   */
  @Bindable
  public ClickPresenter mStateHandler;

  @Bindable
  public RefreshHandler mRefreshHandler;

  @Bindable
  public CourseInfoViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class as the number of observable fields a subclass
   * tracks; the views are stored as passed, with no null check despite the NonNull markers.
   */
  public CourseInfoActivity1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCart, CircleImageView assistantIv, TextView assistantTv,
      RecyclerView auditionRV, ImageView blackBackIv, ImageView blackShareIv, TextView bookTv,
      ImageView cartIv, TextView changeTV, TextView chartNumTv, RelativeLayout header,
      LinearLayout headerParent, NestedScrollView ideaScrollView, AspectImageView ivCover,
      View lineVertical, MagicIndicator magicIndicator, RecyclerView markRv, TextView nameTv,
      TextView orginTV, TextView orginTV2, RelativeLayout payRL, LinearLayout phoneIv,
      ImageView rightArrow, ImageView seckillIv, TextView seckillPriceTv, TextView seckillPriceTv2,
      CountdownView seckillTimeView, ImageView selectIv, RelativeLayout selectRL,
      ImageView serviceIv, TextView serviceTv, TextView tagTV, CircleImageView teacherIv,
      RelativeLayout teacherRL, TextView teacherTv, TextView textPrice, TextView textSymbol,
      RelativeLayout topRL, TextView tvBuy, TextView tvRegister, LinearLayout twoLL,
      ViewPager viewPager, ImageView whiteBackIv, ImageView whiteShareIv) {
    // The base class must be set up before the view fields are assigned, since Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCart = addCart;
    this.assistantIv = assistantIv;
    this.assistantTv = assistantTv;
    this.auditionRV = auditionRV;
    this.blackBackIv = blackBackIv;
    this.blackShareIv = blackShareIv;
    this.bookTv = bookTv;
    this.cartIv = cartIv;
    this.changeTV = changeTV;
    this.chartNumTv = chartNumTv;
    this.header = header;
    this.headerParent = headerParent;
    this.ideaScrollView = ideaScrollView;
    this.ivCover = ivCover;
    this.lineVertical = lineVertical;
    this.magicIndicator = magicIndicator;
    this.markRv = markRv;
    this.nameTv = nameTv;
    this.orginTV = orginTV;
    this.orginTV2 = orginTV2;
    this.payRL = payRL;
    this.phoneIv = phoneIv;
    this.rightArrow = rightArrow;
    this.seckillIv = seckillIv;
    this.seckillPriceTv = seckillPriceTv;
    this.seckillPriceTv2 = seckillPriceTv2;
    this.seckillTimeView = seckillTimeView;
    this.selectIv = selectIv;
    this.selectRL = selectRL;
    this.serviceIv = serviceIv;
    this.serviceTv = serviceTv;
    this.tagTV = tagTV;
    this.teacherIv = teacherIv;
    this.teacherRL = teacherRL;
    this.teacherTv = teacherTv;
    this.textPrice = textPrice;
    this.textSymbol = textSymbol;
    this.topRL = topRL;
    this.tvBuy = tvBuy;
    this.tvRegister = tvRegister;
    this.twoLL = twoLL;
    this.viewPager = viewPager;
    this.whiteBackIv = whiteBackIv;
    this.whiteShareIv = whiteShareIv;
  }

  /**
   * Uses the app-wide default binding component, which is null unless one has been set.
   */
  public static CourseInfoActivity1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)} instead.
   */
  @Deprecated
  public static CourseInfoActivity1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a course_info_activity1 layout; the cast fails with
    // ClassCastException if that layout maps to a different binding class.
    return (CourseInfoActivity1Binding)bind(component, view, R.layout.course_info_activity1);
  }

  @NonNull
  public static CourseInfoActivity1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root view is created detached and gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseInfoActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup,
   * boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static CourseInfoActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates course_info_activity1 and builds its binding in one call, so the
    // views are ready when this returns.
    return (CourseInfoActivity1Binding)inflateInternal(inflater, R.layout.course_info_activity1, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static CourseInfoActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return (CourseInfoActivity1Binding)inflateInternal(inflater, R.layout.course_info_activity1, null, false, component);
  }

  @Nullable
  public Constants getClickHandler() {
    // Returns whatever the last setClickHandler stored, or null before any call; the other getters
    // behave the same for their own fields.
    return mClickHandler;
  }

  @Nullable
  public ClickPresenter getStateHandler() {
    return mStateHandler;
  }

  @Nullable
  public RefreshHandler getRefreshHandler() {
    return mRefreshHandler;
  }

  @Nullable
  public CourseInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each setter is abstract, so assigning a variable has an effect only through a concrete
   * subclass.
   */
  public abstract void setClickHandler(@Nullable Constants clickHandler);

  public abstract void setStateHandler(@Nullable ClickPresenter stateHandler);

  public abstract void setRefreshHandler(@Nullable RefreshHandler refreshHandler);

  public abstract void setViewModel(@Nullable CourseInfoViewModel viewModel);
}
