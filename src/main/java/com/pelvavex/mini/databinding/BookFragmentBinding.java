/*
 * Declares the binding type for the book_fragment layout: four views taken from the inflated tree
 * and one bindable BookViewModel. The static inflate and bind methods build or attach the binding,
 * and the two non-deprecated entry points fill in DataBindingUtil's default component.
 * setViewModel is left to the concrete subclass, which decides what storing the model does.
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
public abstract class BookFragmentBinding extends ViewDataBinding {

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
   * _localFieldCount sizes the observable registrations kept by ViewDataBinding. The view
   * arguments arrive already cast from the subclass's bindings array.
   */
  public BookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ImageView scanIv, View topView,
      ViewPagerNoScrollHorizontally viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static BookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.book_fragment into root (attached only if attachToRoot is
    // true) and returns the binding created for that layout.
    return ViewDataBinding.<BookFragmentBinding>inflateInternal(inflater, R.layout.book_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root's layout_ attributes get no parent LayoutParams, and the
    // view is left unattached.
    return ViewDataBinding.<BookFragmentBinding>inflateInternal(inflater, R.layout.book_fragment, null, false, component);
  }

  public static BookFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a book_fragment layout.
    return (BookFragmentBinding)bind(component, view, R.layout.book_fragment);
  }
}
