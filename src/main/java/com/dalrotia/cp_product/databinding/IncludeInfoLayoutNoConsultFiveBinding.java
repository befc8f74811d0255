/*
 * Declares the view references and bindable variables for
 * R.layout.include_info_layout_no_consult_five, plus static factories that inflate or bind that
 * layout through the data binding runtime. A concrete subclass implements the abstract setters and
 * turns these variables into view state; the getters just return the last value stored. Factories
 * without a component argument delegate to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrotia.cp_product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.R;

import animation.view.ItemClickListener;
import app.product.ProductItem;

public abstract class IncludeInfoLayoutNoConsultFiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Found by id rather than by a binding expression; no expression writes to it.
   */
  @NonNull
  public final LinearLayout nameLayout;

  @Bindable
  public ProductItem mItem;

  @Bindable
  public ItemClickListener mProduct;

  @Bindable
  public Integer mMode;

  public IncludeInfoLayoutNoConsultFiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, TextView title, LinearLayout nameLayout) {
    // _localFieldCount is how many observable fields the subclass may register; the three views
    // must be the ones mapBindings located.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
    this.nameLayout = nameLayout;
  }

  public abstract void setItem(@Nullable ProductItem item);

  @Nullable
  public ProductItem getItem() {
    return mItem;
  }

  public abstract void setProduct(@Nullable ItemClickListener product);

  @Nullable
  public ItemClickListener getProduct() {
    return mProduct;
  }

  public abstract void setMode(@Nullable Integer mode);

  @Nullable
  public Integer getMode() {
    return mMode;
  }

  @NonNull
  public static IncludeInfoLayoutNoConsultFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeInfoLayoutNoConsultFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false the layout is inflated unattached; the cast relies
    // on this layout mapping to a subclass of this type.
    return ((IncludeInfoLayoutNoConsultFiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_info_layout_no_consult_five, null, false, bindingComponent));
  }

  @NonNull
  public static IncludeInfoLayoutNoConsultFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeInfoLayoutNoConsultFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((IncludeInfoLayoutNoConsultFiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_info_layout_no_consult_five, root, attachToRoot, bindingComponent));
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static IncludeInfoLayoutNoConsultFiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeInfoLayoutNoConsultFiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (IncludeInfoLayoutNoConsultFiveBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.include_info_layout_no_consult_five);
  }
}
