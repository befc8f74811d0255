/*
 * Exposes the views of the choose-option layout as fields and holds its two bound variables, a
 * ChooseOptViewModel and a ClickHandler. The setters are abstract, so a subclass decides how a new
 * value reaches the views, while the getters only return the stored field. Each static inflate and
 * bind overload resolves R.layout.activity_choose_option, and the shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.PickExamView;
import com.dalrotia.cp_product.R;
import com.dalrotia.cp_product.view.viewmodel.ChooseOptViewModel;
import com.pelvavex.base.lib.ClickHandler;

public abstract class ActivityChooseOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView dragSortList;

  @NonNull
  public final PickExamView pickExamView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  /**
   * Only the subclass setter writes this, and that setter also schedules a rebind; getViewModel
   * just returns it.
   */
  @Bindable
  protected ChooseOptViewModel viewModel;

  @Bindable
  protected ClickHandler clickHandler;

  /**
   * Receives views already located in the inflated layout; _localFieldCount, the number of
   * observable slots a subclass may register, goes unchanged to ViewDataBinding.
   */
  public ActivityChooseOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, RecyclerView dragSortList, PickExamView pickExamView,
      RelativeLayout topBar, TextView titleText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dragSortList = dragSortList;
    this.pickExamView = pickExamView;
    this.topBar = topBar;
    this.titleText = titleText;
    this.labelText = labelText;
  }

  public abstract void setViewModel(@Nullable ChooseOptViewModel viewModel);

  @Nullable
  public ChooseOptViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ActivityChooseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; when false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ActivityChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseOptionBinding>inflateInternal(inflater, R.layout.activity_choose_option, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added
   * somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseOptionBinding>inflateInternal(inflater, R.layout.activity_choose_option, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_choose_option instead of inflating a new one.
   */
  public static ActivityChooseOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseOptionBinding)bind(component, view, R.layout.activity_choose_option);
  }
}
