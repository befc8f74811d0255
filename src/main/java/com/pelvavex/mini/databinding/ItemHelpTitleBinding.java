/*
 * Abstract binding for the item_help_title layout. It exposes the child RecyclerView and one
 * bindable HelpGroupItem view model. The static inflate and bind overloads resolve to
 * R.layout.item_help_title through ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * component-less forms use DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so a
 * subclass decides how a new view model is turned into view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.help.viewmodel.HelpGroupItem;

public abstract class ItemHelpTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childRecyclerView;

  @Bindable
  public HelpGroupItem mViewModel;

  /**
   * The RecyclerView is handed in already resolved and only stored; nothing here fills it with
   * items.
   */
  public ItemHelpTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView childRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRecyclerView = childRecyclerView;
  }

  /**
   * The subclass must store the value in mViewModel, because getViewModel returns that field.
   */
  public abstract void setViewModel(@Nullable HelpGroupItem viewModel);

  @Nullable
  public HelpGroupItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHelpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent layout params, so the caller must attach the view.
    return (ItemHelpTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_help_title, null, false,
        bindingComponent);
  }

  @NonNull
  public static ItemHelpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root is used for attaching only when attachToRoot is true, and otherwise only for layout
    // params.
    return (ItemHelpTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_help_title, root,
        attachToRoot, bindingComponent);
  }

  public static ItemHelpTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding of a view that was already inflated from item_help_title.
    return (ItemHelpTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_help_title);
  }
}
