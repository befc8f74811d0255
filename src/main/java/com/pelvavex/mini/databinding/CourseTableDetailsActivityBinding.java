/*
 * Gives typed access to the 33 views of the course_table_details_activity layout and declares
 * three bindable variables: a CourseTableDetailsViewModel, a RefreshHandler and a ClickPresenter.
 * A concrete subclass locates the views, passes them to the constructor and implements the three
 * setters; the getters return the fields those setters fill. Instances come from the static
 * inflate and bind factories, which end in the base ViewDataBinding methods with this layout's id
 * and cast the result to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel;
import com.pelvavex.mini.view.widget.JudgeNestedScrollView;
import com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally;

import presenter.ClickPresenter;

import com.ui.libui.pageindicator.MagicIndicator;
import ui.refresh.RefreshHandler;

public abstract class CourseTableDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView blueIv;

  @NonNull
  public final ImageView classHoursIv;

  @NonNull
  public final TextView classHoursTv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView courseDownloadTv;

  @NonNull
  public final TextView courseDownloadTv2;

  @NonNull
  public final TextView coursePromptTv;

  @NonNull
  public final TextView coursePromptTv2;

  /**
   * Typed as JudgeNestedScrollView, so callers reach that class's own methods without casting.
   */
  @NonNull
  public final JudgeNestedScrollView ideaScrollView;

  @NonNull
  public final RelativeLayout linearLiving;

  @NonNull
  public final ImageView livingIv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView overDegreeIv;

  @NonNull
  public final TextView overDegreeTv;

  @NonNull
  public final ConstraintLayout protocolCl;

  @NonNull
  public final ImageView protocolIv;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rightRl;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final TextView space1;

  @NonNull
  public final TextView space2;

  @NonNull
  public final RelativeLayout tabRL;

  @NonNull
  public final LinearLayout tableLl;

  @NonNull
  public final LinearLayout tipLl;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toLiveTv;

  @NonNull
  public final TextView toPcTv;

  @NonNull
  public final LinearLayout twoContentLl;

  /**
   * Typed as ViewPagerNoScrollHorizontally rather than a plain pager, so its own methods are
   * available directly.
   */
  @NonNull
  public final ViewPagerNoScrollHorizontally viewPager;

  /**
   * Null until the subclass setter runs; the getters below return these fields unchanged.
   */
  @Bindable
  public CourseTableDetailsViewModel mViewModel;

  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public ClickPresenter mPresenter;

  /**
   * Arguments are stored in the order given. Many share a type (TextView, ImageView,
   * LinearLayout), so two swapped arguments would still compile yet bind the wrong view to a
   * field.
   */
  public CourseTableDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ImageView blueIv, ImageView classHoursIv,
      TextView classHoursTv, LinearLayout contentLl, TextView courseDownloadTv,
      TextView courseDownloadTv2, TextView coursePromptTv, TextView coursePromptTv2,
      JudgeNestedScrollView ideaScrollView, RelativeLayout linearLiving, ImageView livingIv,
      MagicIndicator magicIndicator, ImageView overDegreeIv, TextView overDegreeTv,
      ConstraintLayout protocolCl, ImageView protocolIv, TextView protocolTv, TextView readTv,
      RecyclerView recyclerView, LinearLayout rightRl, TextView serviceTv, TextView space1,
      TextView space2, RelativeLayout tabRL, LinearLayout tableLl, LinearLayout tipLl,
      ConstraintLayout titleBar, TextView titleTv, TextView toLiveTv, TextView toPcTv,
      LinearLayout twoContentLl, ViewPagerNoScrollHorizontally viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.blueIv = blueIv;
    this.classHoursIv = classHoursIv;
    this.classHoursTv = classHoursTv;
    this.contentLl = contentLl;
    this.courseDownloadTv = courseDownloadTv;
    this.courseDownloadTv2 = courseDownloadTv2;
    this.coursePromptTv = coursePromptTv;
    this.coursePromptTv2 = coursePromptTv2;
    this.ideaScrollView = ideaScrollView;
    this.linearLiving = linearLiving;
    this.livingIv = livingIv;
    this.magicIndicator = magicIndicator;
    this.overDegreeIv = overDegreeIv;
    this.overDegreeTv = overDegreeTv;
    this.protocolCl = protocolCl;
    this.protocolIv = protocolIv;
    this.protocolTv = protocolTv;
    this.readTv = readTv;
    this.recyclerView = recyclerView;
    this.rightRl = rightRl;
    this.serviceTv = serviceTv;
    this.space1 = space1;
    this.space2 = space2;
    this.tabRL = tabRL;
    this.tableLl = tableLl;
    this.tipLl = tipLl;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.toLiveTv = toLiveTv;
    this.toPcTv = toPcTv;
    this.twoContentLl = twoContentLl;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CourseTableDetailsViewModel viewModel);

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public CourseTableDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the overload that supplies the
   * layout id.
   */
  @NonNull
  public static CourseTableDetailsActivityBinding inflateWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseTableDetailsActivityBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.course_table_details_activity under the given parent,
    // honoring attachToRoot, and the resulting binding is cast to this type.
    return (CourseTableDetailsActivityBinding)inflateInternal(inflater, R.layout.course_table_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CourseTableDetailsActivityBinding inflateWithoutRoot(
      @NonNull LayoutInflater inflater) {
    return inflateWithoutRootAndComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseTableDetailsActivityBinding inflateWithoutRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, leaving the caller to
    // add it.
    return (CourseTableDetailsActivityBinding)inflateInternal(inflater, R.layout.course_table_details_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, deferring to the two-argument overload with the default
   * component.
   */
  public static CourseTableDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseTableDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind receives this layout's id along with the view and component; the binding it returns is
    // cast to this type.
    return (CourseTableDetailsActivityBinding)bind(component, view, R.layout.course_table_details_activity);
  }
}
