/*
 * Declares the views and the two bindable variables of the item_type_six layout, and offers static
 * factories that inflate or bind that layout. Subclasses implement setItem and setListener, and
 * the getters only return the stored fields. The overloads without an explicit component use
 * DataBindingUtil's default component, and the inflater-only overload inflates with no parent and
 * without attaching.
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import animation.view.ItemClickListener;

import app.product.ProductItem;

public abstract class ItemTypeSixBinding extends ViewDataBinding {
  @NonNull
  public final AspectImageView placeImage;

  @NonNull
  public final IncludeInfoLayoutNoConsultBinding infoLayout;

  @NonNull
  public final AspectImageView thumbImage;

  @NonNull
  public final QMUIRelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  /**
   * Holds the value last passed to setItem by a subclass; null until then.
   */
  @Bindable
  protected ProductItem item;

  @Bindable
  protected ItemClickListener listener;

  public ItemTypeSixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectImageView placeImage,
      IncludeInfoLayoutNoConsultBinding infoLayout, AspectImageView thumbImage,
      QMUIRelativeLayout rootLayout, TextView titleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeImage = placeImage;
    this.infoLayout = infoLayout;
    // Makes this binding the container of the included info binding, so rebind requests from it
    // are routed through this one.
    setContainedBinding(this.infoLayout);
    this.thumbImage = thumbImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.actionText = actionText;
  }

  public abstract void setItem(@Nullable ProductItem item);

  @Nullable
  public ProductItem getItem() {
    return item;
  }

  @NonNull
  public static ItemTypeSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_type_six and returns its binding; with attachToRoot false the parent only
    // supplies layout parameters, with true the view is added to it.
    return ViewDataBinding.<ItemTypeSixBinding>inflateInternal(inflater, R.layout.item_type_six, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets layout parameters only once it is later added to a
    // container.
    return ViewDataBinding.<ItemTypeSixBinding>inflateInternal(inflater, R.layout.item_type_six, null, false, component);
  }

  public abstract void setListener(@Nullable ItemClickListener listener);

  @Nullable
  public ItemClickListener getListener() {
    return listener;
  }

  public static ItemTypeSixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeSixBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_type_six; the result is cast to this class.
    return (ItemTypeSixBinding)bind(component, view, R.layout.item_type_six);
  }
}
