/*
 * Declares the binding type for the book_func_activity layout: a back icon, page indicator, scan
 * icon, top view and non-swiping pager, plus one bindable BookViewModel. Callers obtain it through
 * the static inflate or bind methods. The non-deprecated overloads supply DataBindingUtil's
 * default component, and the concrete subclass is chosen for the layout id. setViewModel is
 * abstract so the subclass controls what storing the model triggers.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.book.viewmodel.BookViewModel;
import com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally;

import com.ui.libui.pageindicator.MagicIndicator;
public abstract class BookFuncActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPagerNoScrollHorizontally viewPager;

  @Bindable
  public BookViewModel mViewModel;

  /**
   * The views are passed in already resolved from the subclass's bindings array. _localFieldCount
   * tells ViewDataBinding how many observables it may register.
   */
  public BookFuncActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, MagicIndicator magicIndicator, ImageView scanIv, View topView,
      ViewPagerNoScrollHorizontally viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.magicIndicator = magicIndicator;
    this.scanIv = scanIv;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BookViewModel viewModel);

  @Nullable
  public BookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookFuncActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookFuncActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookFuncActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.book_func_activity into root, attaching it only when
    // attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<BookFuncActivityBinding>inflateInternal(inflater, R.layout.book_func_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookFuncActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and not attached, so it has no parent-derived
    // LayoutParams.
    return ViewDataBinding.<BookFuncActivityBinding>inflateInternal(inflater, R.layout.book_func_activity, null, false, component);
  }

  public static BookFuncActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookFuncActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a book_func_activity layout.
    return (BookFuncActivityBinding)bind(component, view, R.layout.book_func_activity);
  }
}
