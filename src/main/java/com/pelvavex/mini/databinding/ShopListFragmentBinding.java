/*
 * Declares the typed view holder for shop_list_fragment. It holds fourteen view references and two
 * bindable variables, a ClickPresenter list handler and a ShopListViewModel. The views include a
 * classify RecyclerView, a fragment container, a clearable search field, several select and order
 * rows and three divider views. Each view is handed in through the constructor and never
 * reassigned, while the variables change only through setters left abstract here. The inflate and
 * bind factories all target R.layout.shop_list_fragment and fall back to the default binding
 * component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.shop.viewmodel.ShopListViewModel;
import com.pelvavex.mini.view.widget.searchView.EditText_Clear;

import presenter.ClickPresenter;

public abstract class ShopListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classifyRecyclerView;

  @NonNull
  public final LinearLayout classifyLayout;

  /**
   * Typed as FragmentContainerView, so a child fragment can be placed into this part of the
   * layout.
   */
  @NonNull
  public final FragmentContainerView contentContainer;

  @NonNull
  public final ImageView dataImageView;

  @NonNull
  public final TextView dataTextView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final EditText_Clear searchEditText;

  /**
   * The two dividers and topDivider are plain View instances, so only generic view operations
   * apply to them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout topSelectLayout;

  @Bindable
  protected ClickPresenter listHandler;

  /**
   * Holds the last value given to setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected ShopListViewModel viewModel;

  /**
   * Parameters follow the field order above, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public ShopListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classifyRecyclerView, LinearLayout classifyLayout,
      FragmentContainerView contentContainer, ImageView dataImageView, TextView dataTextView,
      TextView discountTextView, EditText_Clear searchEditText, View divider1, View divider2,
      LinearLayout orderLayout, LinearLayout searchLayout, LinearLayout selectLayout,
      View topDivider, LinearLayout topSelectLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyRecyclerView = classifyRecyclerView;
    this.classifyLayout = classifyLayout;
    this.contentContainer = contentContainer;
    this.dataImageView = dataImageView;
    this.dataTextView = dataTextView;
    this.discountTextView = discountTextView;
    this.searchEditText = searchEditText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.orderLayout = orderLayout;
    this.searchLayout = searchLayout;
    this.selectLayout = selectLayout;
    this.topDivider = topDivider;
    this.topSelectLayout = topSelectLayout;
  }

  /**
   * Left abstract, so change notification and rebinding depend on the implementing class.
   */
  public abstract void setListHandler(@Nullable ClickPresenter listHandler);

  @Nullable
  public ClickPresenter getListHandler() {
    return listHandler;
  }

  public abstract void setViewModel(@Nullable ShopListViewModel viewModel);

  @Nullable
  public ShopListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ShopListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ShopListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopListFragmentBinding>inflateInternal(inflater, R.layout.shop_list_fragment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned binding's root is detached.
   */
  @NonNull
  @Deprecated
  public static ShopListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopListFragmentBinding>inflateInternal(inflater, R.layout.shop_list_fragment, null, false, component);
  }

  public static ShopListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type for a view inflated from shop_list_fragment.
   */
  @Deprecated
  public static ShopListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopListFragmentBinding)bind(component, view, R.layout.shop_list_fragment);
  }
}
