/*
 * Describes the views and bindable variables of the course_arrange_activity layout as an abstract
 * ViewDataBinding, with static factories that inflate or bind that layout. The constructor fixes
 * each view reference once, from the views the concrete subclass resolves and passes in. The view
 * model, refresh handler and click presenter are mutable fields whose setters are abstract, so the
 * subclass can mark them dirty and schedule a rebind. Every inflate and bind overload without a
 * component argument delegates to a sibling that uses DataBindingUtil's default component, so all
 * paths reach ViewDataBinding with the same layout id.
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
import com.pelvavex.mini.view.course.viewmodel.CourseArrangeViewModel;
import com.pelvavex.mini.view.widget.JudgeNestedScrollView;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class CourseArrangeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrangeTv;

  @NonNull
  public final ImageView blackBackIv;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout headerParent;

  @NonNull
  public final JudgeNestedScrollView ideaScrollView;

  @NonNull
  public final AspectImageView ivCover;

  @NonNull
  public final TextView materialTv;

  @NonNull
  public final TextView qqTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topRL;

  @NonNull
  public final ImageView whiteBackIv;

  /**
   * Set through setViewModel, which the subclass uses to flag a rebind; assigning this public
   * field directly skips that flag.
   */
  @Bindable
  public CourseArrangeViewModel mViewModel;

  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public ClickPresenter mPresenter;

  /**
   * Receives views already resolved and cast by the subclass; _localFieldCount tells the base
   * class how many observable registration slots to reserve.
   */
  public CourseArrangeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrangeTv, ImageView blackBackIv, TextView callTv, TextView copyTv,
      TextView downloadTv, RelativeLayout header, LinearLayout headerParent,
      JudgeNestedScrollView ideaScrollView, AspectImageView ivCover, TextView materialTv, TextView qqTv,
      RecyclerView recyclerView, RelativeLayout topRL, ImageView whiteBackIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrangeTv = arrangeTv;
    this.blackBackIv = blackBackIv;
    this.callTv = callTv;
    this.copyTv = copyTv;
    this.downloadTv = downloadTv;
    this.header = header;
    this.headerParent = headerParent;
    this.ideaScrollView = ideaScrollView;
    this.ivCover = ivCover;
    this.materialTv = materialTv;
    this.qqTv = qqTv;
    this.recyclerView = recyclerView;
    this.topRL = topRL;
    this.whiteBackIv = whiteBackIv;
  }

  /**
   * Abstract so the implementation can record which variable changed before requesting a rebind;
   * the getters below only read the stored fields.
   */
  public abstract void setViewModel(@Nullable CourseArrangeViewModel viewModel);

  @Nullable
  public CourseArrangeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CourseArrangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the binding's root is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseArrangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the root take layout parameters from that parent
    // while leaving attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseArrangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, resolving the layout through
    // R.layout.course_arrange_activity.
    return ViewDataBinding.<CourseArrangeActivityBinding>inflateInternal(inflater, R.layout.course_arrange_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseArrangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseArrangeActivityBinding>inflateInternal(inflater, R.layout.course_arrange_activity, null, false, component);
  }

  public static CourseArrangeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseArrangeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy inflated from course_arrange_activity; the cast narrows the base
    // bind result to this type.
    return (CourseArrangeActivityBinding)bind(component, view, R.layout.course_arrange_activity);
  }
}
