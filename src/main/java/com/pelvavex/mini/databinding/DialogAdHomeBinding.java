/*
 * Base binding type for the dialog_ad_home layout, exposing an ad image and a close image as final
 * fields and a ClickPresenter as a bindable variable. The concrete class supplies setPresenter and
 * the view references. The static inflate and bind factories all resolve through
 * R.layout.dialog_ad_home.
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
import com.pelvavex.mini.view.widget.RoundCornerImageView;

import presenter.ClickPresenter;

public abstract class DialogAdHomeBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView adImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * Read back by getPresenter. Because the field is public, it can also be assigned without the
   * setter.
   */
  @Bindable
  public ClickPresenter mPresenter;

  /**
   * The concrete class passes the views found at slots 1 and 2 of its bindings array.
   */
  public DialogAdHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView adImage, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.closeImage = closeImage;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogAdHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_ad_home and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogAdHomeBinding>inflateInternal(inflater, R.layout.dialog_ad_home, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned view has no parent.
    return ViewDataBinding.<DialogAdHomeBinding>inflateInternal(inflater, R.layout.dialog_ad_home, null, false, component);
  }

  public static DialogAdHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the dialog_ad_home layout id before casting, so the view must come from that
    // layout.
    return (DialogAdHomeBinding)bind(component, view, R.layout.dialog_ad_home);
  }
}
