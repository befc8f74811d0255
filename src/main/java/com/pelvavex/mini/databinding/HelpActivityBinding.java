/*
 * Holds the help_activity layout's WebProgress bar, title bar and X5WebView together with one
 * bindable view model. Every inflate and bind overload loads or binds that layout through
 * ViewDataBinding and uses DataBindingUtil's default component when none is passed. The subclass
 * finds the views and passes them to the constructor, which only stores them in final fields.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.help.viewmodel.HelpViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.ycbjie.webviewlib.WebProgress;
import com.ycbjie.webviewlib.X5WebView;

public abstract class HelpActivityBinding extends ViewDataBinding {
  @NonNull
  public final WebProgress webProgress;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final X5WebView webView;

  @Bindable
  protected HelpViewModel viewModel;

  /**
   * Arguments arrive in the order progress view, title bar, web view, and are stored in that order
   * under the shorter field names.
   */
  public HelpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebProgress helpWebProgressView, CommonTitleBar helpWebTitleBar, X5WebView helpWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webProgress = helpWebProgressView;
    this.titleBar = helpWebTitleBar;
    this.webView = helpWebView;
  }

  /**
   * The concrete subclass stores the model; nothing in this layout's binding reads it.
   */
  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is added to parent only when attachToParent is true.
    return ViewDataBinding.<HelpActivityBinding>inflateInternal(inflater, R.layout.help_activity, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the root view.
    return ViewDataBinding.<HelpActivityBinding>inflateInternal(inflater, R.layout.help_activity, null, false, component);
  }

  public static HelpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a help_activity layout.
    return (HelpActivityBinding)bind(component, view, R.layout.help_activity);
  }
}
