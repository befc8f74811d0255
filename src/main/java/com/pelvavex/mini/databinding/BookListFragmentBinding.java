/*
 * Declares the binding type for the book_list_fragment layout: a refresh header, RecyclerView and
 * SmartRefreshLayout from the inflated tree. It also holds three bindable variables: a
 * ClickPresenter, a RefreshHandler and a BookListViewModel. Each variable has a plain getter and
 * an abstract setter, so the concrete subclass decides how storing a value marks dirty bits and
 * updates views. The static inflate and bind methods create or attach the binding, and the
 * non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.book.viewmodel.BookListViewModel;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public abstract class BookListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public ClickPresenter mPresenter;

  @Bindable
  public RefreshHandler mRefresh;

  @Bindable
  public BookListViewModel mViewModel;

  /**
   * The three views arrive already cast from the subclass's bindings array. _localFieldCount sizes
   * the observable registrations held by ViewDataBinding.
   */
  public BookListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader header, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract so the subclass can record the change, for instance by setting a dirty bit, before
   * storing into mPresenter.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Like the other setters, left to the subclass, which must store into mRefresh for getRefresh to
   * see it.
   */
  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  public abstract void setViewModel(@Nullable BookListViewModel viewModel);

  @Nullable
  public BookListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.book_list_fragment into root, attaching it only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<BookListFragmentBinding>inflateInternal(inflater, R.layout.book_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the root gets no parent-derived LayoutParams.
    return ViewDataBinding.<BookListFragmentBinding>inflateInternal(inflater, R.layout.book_list_fragment, null, false, component);
  }

  public static BookListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a book_list_fragment layout.
    return (BookListFragmentBinding)bind(component, view, R.layout.book_list_fragment);
  }
}
