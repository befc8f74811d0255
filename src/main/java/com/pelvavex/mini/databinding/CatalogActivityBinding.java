/*
 * Declares the catalog activity's binding type. It holds thirteen view references from
 * catalog_activity, three bindable variables (view model, refresh handler and click presenter),
 * and static inflate and bind methods that all target that layout. Getters return the stored
 * fields directly, while setters are abstract, so assigning a variable always goes through a
 * subclass.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.book.viewmodel.CatalogViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class CatalogActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyTv;

  @NonNull
  public final CommonTitleBar commonTB;

  @NonNull
  public final QMUIRelativeLayout coverRL;

  @NonNull
  public final TextView exerciseTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView studyCountTv;

  @NonNull
  public final TextView textExercise;

  @NonNull
  public final TextView textScanCode;

  @NonNull
  public final TextView textVideoExplanation;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView videoExplainTv;

  @Bindable
  public CatalogViewModel mViewModel;

  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public ClickPresenter mPresenter;

  /**
   * Views arrive already located and in this fixed order; _localFieldCount is forwarded so the
   * base class can size its observer slots for the subclass's observed fields.
   */
  public CatalogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyTv, CommonTitleBar commonTB, QMUIRelativeLayout coverRL,
      TextView exerciseTv, View lineView, TextView nameTv, RecyclerView recyclerView,
      TextView studyCountTv, TextView textExercise, TextView textScanCode,
      TextView textVideoExplanation, View topView, TextView videoExplainTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyTv = buyTv;
    this.commonTB = commonTB;
    this.coverRL = coverRL;
    this.exerciseTv = exerciseTv;
    this.lineView = lineView;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
    this.studyCountTv = studyCountTv;
    this.textExercise = textExercise;
    this.textScanCode = textScanCode;
    this.textVideoExplanation = textVideoExplanation;
    this.topView = topView;
    this.videoExplainTv = videoExplainTv;
  }

  /**
   * The setter is left to a subclass; the getter below only returns the stored field, which stays
   * null until a value is stored.
   */
  public abstract void setViewModel(@Nullable CatalogViewModel viewModel);

  @Nullable
  public CatalogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same arrangement for the refresh handler: an abstract setter and a getter that reads mRefresh.
   */
  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  /**
   * Same arrangement for the click presenter, read back through mPresenter.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overloads delegate to the deprecated overloads, which perform the
    // inflation against catalog_activity.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CatalogActivityBinding>inflateInternal(inflater, R.layout.catalog_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<CatalogActivityBinding>inflateInternal(inflater, R.layout.catalog_activity, null, false, component);
  }

  public static CatalogActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a catalog_activity hierarchy; the base bind result is cast to
    // this type.
    return (CatalogActivityBinding)bind(component, view, R.layout.catalog_activity);
  }
}
