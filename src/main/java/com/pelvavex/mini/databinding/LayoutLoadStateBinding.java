/*
 * Typed handle for the layout_load_state layout: a ConstraintLayout with a button, an image and a
 * text, plus one bindable RefreshHandler variable. The static bind and inflate overloads end in
 * ViewDataBinding.bind or inflateInternal with that layout id, and use DataBindingUtil's default
 * component when none is given. Storing the handler is left to the subclass setter, while the
 * getter reads the field directly.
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

public abstract class LayoutLoadStateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loadLayout;

  @NonNull
  public final Button loadButton;

  @NonNull
  public final AppCompatImageView loadImage;

  @NonNull
  public final AppCompatTextView loadText;

  /**
   * Null until setRefreshHandler is called; the implementation's click callback reads it each time
   * it runs.
   */
  @Bindable
  public RefreshHandler mRefreshHandler;

  /**
   * The views arrive in bindings-array order: root, button, image, text.
   */
  public LayoutLoadStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout load, Button loadBTN, AppCompatImageView loadIV, AppCompatTextView loadTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadLayout = load;
    this.loadButton = loadBTN;
    this.loadImage = loadIV;
    this.loadText = loadTV;
  }

  public static LayoutLoadStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadStateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from layout_load_state, since the result is cast to this type.
    return (LayoutLoadStateBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_load_state);
  }

  @NonNull
  public static LayoutLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, the given root only supplies layout parameters.
    return (LayoutLoadStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_load_state, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must place the returned root.
    return (LayoutLoadStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_load_state, null, false, bindingComponent);
  }

  /**
   * Left abstract so the implementation can raise its dirty bit and notify property 16 as well as
   * storing the field.
   */
  public abstract void setRefreshHandler(@Nullable RefreshHandler refreshHandler);

  @Nullable
  public RefreshHandler getRefreshHandler() {
    // Returns the last handler set, or null before any is set.
    return mRefreshHandler;
  }
}
