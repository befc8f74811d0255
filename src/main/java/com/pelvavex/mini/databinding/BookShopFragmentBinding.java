/*
 * Declares the book shop fragment's binding type. It holds four views from book_shop_fragment, two
 * bindable variables (view model and refresh handler), and static inflate and bind methods that
 * all resolve to that layout. Getters read the fields directly, while setters are abstract, so
 * assigning a variable goes through a subclass.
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
import com.pelvavex.mini.view.book.viewmodel.BookShopViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.refresh.RefreshHandler;

public abstract class BookShopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView typeOneTv;

  @NonNull
  public final TextView typeTwoTv;

  @Bindable
  public BookShopViewModel mViewModel;

  @Bindable
  public RefreshHandler mRefresh;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the view references arrive already located.
   */
  public BookShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView typeOneTv,
      TextView typeTwoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.typeOneTv = typeOneTv;
    this.typeTwoTv = typeTwoTv;
  }

  public abstract void setViewModel(@Nullable BookShopViewModel viewModel);

  @Nullable
  public BookShopViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  @NonNull
  public static BookShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent() and forward
    // to the deprecated overloads, which do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookShopFragmentBinding>inflateInternal(inflater, R.layout.book_shop_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<BookShopFragmentBinding>inflateInternal(inflater, R.layout.book_shop_fragment, null, false, component);
  }

  public static BookShopFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookShopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a book_shop_fragment hierarchy; the base bind result is cast to this
    // type.
    return (BookShopFragmentBinding)bind(component, view, R.layout.book_shop_fragment);
  }
}
