/*
 * Abstract data-binding base for the about_activity layout that exposes the laid-out views as
 * final fields and holds the AboutViewModel variable. A concrete subclass supplies setViewModel
 * and writes the bound text. Callers get an instance through the static inflate or bind factories,
 * which all end in ViewDataBinding's inflateInternal or bind with the about_activity layout id.
 * The overloads that take no component fill in DataBindingUtil's default component.
 */
package com.pelvavex.mini.databinding;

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

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.setting.viewmodel.AboutViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout agreeRL;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final RelativeLayout appUpdateLayout;

  @NonNull
  public final TextView appUpdateTips;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout setPassWdLayout;

  /**
   * Last view model given to setViewModel; getViewModel and the subclass's binding pass read it,
   * and it is null until one is set.
   */
  @Bindable
  public AboutViewModel mViewModel;

  /**
   * The subclass passes in views it has already resolved, and each is stored into its field purely
   * by position, e.g. appIconIV becomes appIcon and commonTB becomes commonTitleBar, so the
   * argument order must match the subclass call.
   */
  public AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout agreeRL, ImageView appIconIV, RelativeLayout appUpdateLayout,
      TextView appUpdateTipsTv, TextView appVersionTV, CommonTitleBar commonTB, TextView nameTV,
      ImageView rightIV, TextView rightTv, RelativeLayout setPassWdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeRL = agreeRL;
    this.appIcon = appIconIV;
    this.appUpdateLayout = appUpdateLayout;
    this.appUpdateTips = appUpdateTipsTv;
    this.appVersion = appVersionTV;
    this.commonTitleBar = commonTB;
    this.name = nameTV;
    this.rightIcon = rightIV;
    this.rightText = rightTv;
    this.setPassWdLayout = setPassWdLayout;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached, so the caller must
    // add it or set it as content itself.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, null, false, component);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, component);
  }

  public static AboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view is the root of an about_activity layout.
    return (AboutActivityBinding)bind(component, view, R.layout.about_activity);
  }
}
