/*
 * Exposes the views of the layout_load_state_dark layout as typed fields (a container, a button,
 * an image and a text view) plus one bindable RefreshHandler variable. The static inflate and bind
 * methods pass the layout resource to ViewDataBinding, which builds the concrete subclass. The
 * overloads that take no component use DataBindingUtil's default component. A subclass must
 * implement setRefresh so that storing a handler also schedules a rebind, while getRefresh only
 * reads the stored field.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import ui.refresh.RefreshHandler;

public abstract class LayoutLoadStateDarkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loadLayout;

  @NonNull
  public final Button loadButton;

  @NonNull
  public final AppCompatImageView loadImage;

  @NonNull
  public final AppCompatTextView loadText;

  /**
   * Written through the subclass's setRefresh and returned unchanged by getRefresh; null is
   * allowed.
   */
  @Bindable
  public RefreshHandler mRefresh;

  /**
   * The view arguments arrive already resolved from the inflated tree; _localFieldCount tells the
   * base class how many observable slots the subclass tracks.
   */
  public LayoutLoadStateDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout load, Button loadBTN, AppCompatImageView loadIV,
      AppCompatTextView loadTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadLayout = load;
    this.loadButton = loadBTN;
    this.loadImage = loadIV;
    this.loadText = loadTV;
  }

  public abstract void setRefresh(@Nullable RefreshHandler refresh);

  @Nullable
  public RefreshHandler getRefresh() {
    return mRefresh;
  }

  @NonNull
  public static LayoutLoadStateDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root lets the inflater use its layout parameters, and attachToRoot true also adds
    // the new view to that root.
    return ViewDataBinding.<LayoutLoadStateDarkBinding>inflateInternal(inflater, R.layout.layout_load_state_dark, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLoadStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadStateDarkBinding>inflateInternal(inflater, R.layout.layout_load_state_dark, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, so the view must come from
   * layout_load_state_dark for the cast in the two-argument overload to hold.
   */
  public static LayoutLoadStateDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadStateDarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLoadStateDarkBinding)bind(component, view, R.layout.layout_load_state_dark);
  }
}
