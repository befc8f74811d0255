/*
 * Exposes the subjectTv TextView of the item_select_subject layout with two bindable variables, a
 * ShopFilterItem subject and an ItemPresenter. inflate or bind produces the typed binding. The
 * caller then sets the variables through the abstract setters, which the implementation turns into
 * stored fields plus a scheduled rebind. The getters read those fields directly, without forcing
 * pending bindings to run first.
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

import filter.ShopFilterItem;

import presenter.ItemPresenter;

public abstract class ItemSelectSubjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView subjectTv;

  @Bindable
  public ShopFilterItem mSubject;

  @Bindable
  public ItemPresenter mPresenter;

  public ItemSelectSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subjectTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The TextView is supplied from the mapped bindings array by the subclass constructor and
    // never reassigned.
    this.subjectTv = subjectTv;
  }

  /**
   * The subject's name is shown on the next binding pass, and the subject itself is what a tap
   * hands to the presenter.
   */
  public abstract void setSubject(@Nullable ShopFilterItem subject);

  @Nullable
  public ShopFilterItem getSubject() {
    return mSubject;
  }

  /**
   * The presenter only receives taps; it has no effect on the displayed text.
   */
  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload inflates with root null and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is added here, leaving the explicit-component overloads deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSubjectBinding>inflateInternal(inflater, R.layout.item_select_subject, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSubjectBinding>inflateInternal(inflater, R.layout.item_select_subject, null, false, component);
  }

  /**
   * The view must be the root of an item_select_subject layout; the returned binding is cast to
   * this type.
   */
  public static ItemSelectSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectSubjectBinding)bind(component, view, R.layout.item_select_subject);
  }
}
