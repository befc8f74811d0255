/*
 * Declares the typed view handle for the elective_activity layout. It holds nineteen final view
 * references, among them a SmartRefreshLayout with a MaterialHeader, a QMUIRelativeLayout and a
 * RecyclerView, which the constructor sets once. It also holds three bindable variables: a
 * ClickPresenter, a RefreshHandler and an ElectiveViewModel. Their setters are abstract so an
 * implementing class can store the value and schedule a rebind, while the getters only return the
 * stored field. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.elective_activity, using the default binding component when none is given.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.elective.viewmodel.ElectiveViewModel;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class ElectiveActivityBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allSelectRB;

  @NonNull
  public final ImageView backImage;

  /**
   * Named like the bottom bar of the downloaded layout, but typed here as a LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomRL;

  @NonNull
  public final TextView couponOneTv;

  @NonNull
  public final QMUIRelativeLayout couponRL;

  @NonNull
  public final TextView couponThreeTv;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView couponTwoTv;

  @NonNull
  public final Button deleteBtn;

  /**
   * Typed as a TextView despite its name, so code that needs it as an EditText cannot cast it to
   * one.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final Button goElectiveBtn;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView realPayText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button settlementBtn;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView totalDiscountText;

  @Bindable
  public ClickPresenter mClickHandler;

  @Bindable
  public RefreshHandler mRefreshHandler;

  @Bindable
  public ElectiveViewModel mViewModel;

  /**
   * The three leading values go straight to ViewDataBinding. The view arguments follow in
   * alphabetical order of field name, and that order fixes each view's position in the argument
   * list.
   */
  public ElectiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allSelectRB, ImageView backImage, LinearLayout bottomRL, TextView couponOneTv,
      QMUIRelativeLayout couponRL, TextView couponThreeTv, TextView couponTv, TextView couponTwoTv,
      Button deleteBtn, TextView editText, Button goElectiveBtn, MaterialHeader header,
      View lineView, TextView realPayText, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      Button settlementBtn, RelativeLayout titleBar, TextView totalDiscountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelectRB = allSelectRB;
    this.backImage = backImage;
    this.bottomRL = bottomRL;
    this.couponOneTv = couponOneTv;
    this.couponRL = couponRL;
    this.couponThreeTv = couponThreeTv;
    this.couponTv = couponTv;
    this.couponTwoTv = couponTwoTv;
    this.deleteBtn = deleteBtn;
    this.editText = editText;
    this.goElectiveBtn = goElectiveBtn;
    this.header = header;
    this.lineView = lineView;
    this.realPayText = realPayText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.settlementBtn = settlementBtn;
    this.titleBar = titleBar;
    this.totalDiscountText = totalDiscountText;
  }

  /**
   * Abstract so the implementing class can record the change. Until a setter runs, each of the
   * three getters returns null.
   */
  public abstract void setClickHandler(@Nullable ClickPresenter clickHandler);

  @Nullable
  public ClickPresenter getClickHandler() {
    return mClickHandler;
  }

  public abstract void setRefreshHandler(@Nullable RefreshHandler refreshHandler);

  @Nullable
  public RefreshHandler getRefreshHandler() {
    return mRefreshHandler;
  }

  public abstract void setViewModel(@Nullable ElectiveViewModel viewModel);

  @Nullable
  public ElectiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ElectiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with a null root and attachToRoot false, so the
    // inflated view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElectiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component are marked deprecated, and both pass the
    // elective_activity layout id to inflateInternal.
    return ViewDataBinding.<ElectiveActivityBinding>inflateInternal(inflater, R.layout.elective_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElectiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ElectiveActivityBinding>inflateInternal(inflater, R.layout.elective_activity, null, false, component);
  }

  public static ElectiveActivityBinding bind(@NonNull View view) {
    // Uses the same default component that the parameterless inflate uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectiveActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the elective_activity layout id and casts it to this class.
    return (ElectiveActivityBinding)bind(component, view, R.layout.elective_activity);
  }
}
