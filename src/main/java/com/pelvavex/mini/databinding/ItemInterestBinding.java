/*
 * Provides the typed handle for the item_interest layout: four final view fields (deleteImage,
 * attendButton, coverImage, titleTextView) set once by the constructor, and two bindable
 * variables, an InteresetItemViewModelWrapper item and an ItemPresenter. The setters are abstract,
 * so a concrete subclass decides how each new value reaches the views, while the getters return
 * the stored fields. Instances come from the inflate overloads for R.layout.item_interest or from
 * bind on a view tree already inflated from it, and each overload without a component argument
 * uses DataBindingUtil.getDefaultComponent().
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.column.viewmodel.InteresetItemViewModelWrapper;

import de.hdodenhof.circleimageview.CircleImageView;

import presenter.ItemPresenter;

/**
 * Abstract so that a subclass supplies setItem and setPresenter, along with any tracking of what
 * changed.
 */
public abstract class ItemInterestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final Button attendButton;

  @NonNull
  public final CircleImageView coverImage;

  @NonNull
  public final TextView titleTextView;

  /**
   * getItem returns this field directly; writing it through the subclass setter is what gets the
   * views updated.
   */
  @Bindable
  public InteresetItemViewModelWrapper mItem;

  @Bindable
  public ItemPresenter mPresenter;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the four view arguments are stored as they
   * are.
   */
  public ItemInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIv, Button interestAttendBtn, CircleImageView ivCover,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImage = deleteIv;
    this.attendButton = interestAttendBtn;
    this.coverImage = ivCover;
    this.titleTextView = titleTv;
  }

  public abstract void setItem(@Nullable InteresetItemViewModelWrapper item);

  @Nullable
  public InteresetItemViewModelWrapper getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemPresenter presenter);

  @Nullable
  public ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view, so the inflated root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_interest and returns its binding, which is cast to this type.
    return (ItemInterestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_interest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return (ItemInterestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_interest, null, false, component);
  }

  public static ItemInterestBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterestBinding)bind(component, view, R.layout.item_interest);
  }
}
