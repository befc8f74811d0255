/*
 * Exposes the protocolTv TextView of the item_select_protocol layout along with a bindable
 * ProtocolType and ItemPresenter. A caller inflates or binds, then sets both variables through the
 * abstract setters, whose implementation stores each value and schedules a rebind. The getters
 * return only what was last stored. Every factory method resolves to inflateInternal or bind with
 * the same layout id, so a wrong root view or layout cannot yield this type.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.ProtocolType;

import presenter.ItemPresenter;

public abstract class ItemSelectProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView protocolTv;

  @Bindable
  public ProtocolType mProtocolType;

  @Bindable
  public ItemPresenter mPresenter;

  public ItemSelectProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView protocolTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // protocolTv is the view the subclass takes from bindings[0], and it stays the same object for
    // the life of the binding.
    this.protocolTv = protocolTv;
  }

  /**
   * Null is accepted; the next binding pass then sets a null protocol name into protocolTv.
   */
  public abstract void setProtocolType(@Nullable ProtocolType protocolType);

  @Nullable
  public ProtocolType getProtocolType() {
    return mProtocolType;
  }

  /**
   * The presenter is read only when a tap happens, so setting it changes no text.
   */
  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemSelectProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the deprecated component overload with the default component, which
    // inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers of this overload never pass one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectProtocolBinding>inflateInternal(inflater, R.layout.item_select_protocol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectProtocolBinding>inflateInternal(inflater, R.layout.item_select_protocol, null, false, component);
  }

  /**
   * The view must be the root of an item_select_protocol layout; the cast fails for any other
   * binding type.
   */
  public static ItemSelectProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectProtocolBinding)bind(component, view, R.layout.item_select_protocol);
  }
}
