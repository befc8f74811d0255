/*
 * Declares the title bar and web view of the android_web_activity layout plus one bindable
 * WebViewModel variable, leaving the setter to a concrete subclass. Static inflate and bind
 * overloads resolve that layout through ViewDataBinding, with the shorter ones supplying
 * DataBindingUtil's default component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.web.viewmodel.WebViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class AndroidWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Returned by getViewModel. It stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  public WebViewModel mViewModel;

  /**
   * Subclasses pass their count of observable slots through _localFieldCount.
   */
  public AndroidWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static AndroidWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AndroidWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload funnels into this call, with the layout id fixed to
   * android_web_activity.
   */
  @NonNull
  @Deprecated
  public static AndroidWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AndroidWebActivityBinding>inflateInternal(inflater, R.layout.android_web_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AndroidWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the result is returned detached from any view group.
    return ViewDataBinding.<AndroidWebActivityBinding>inflateInternal(inflater, R.layout.android_web_activity, null, false, component);
  }

  public static AndroidWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of an android_web_activity inflation.
   */
  @Deprecated
  public static AndroidWebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AndroidWebActivityBinding)ViewDataBinding.bind(component, view, R.layout.android_web_activity);
  }
}
