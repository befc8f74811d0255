/*
 * Declares the views and the bindable title data for the live title item layout, and offers static
 * ways to create the binding. inflate builds R.layout.item_live_title through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent(). setLiveTitle is left to the
 * subclass, which stores mLiveTitle and schedules the rebind.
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

import live.LiveTitleData;

public abstract class ItemLiveTitleBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView titleText;
  // variables
  @Bindable
  public LiveTitleData mLiveTitle;

  /**
   * Passes the local field count on to ViewDataBinding and keeps the time and title text views
   * that the subclass picks out of the mapped view array.
   */
  public ItemLiveTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeTV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeTV;
    this.titleText = titleTV;
  }

  public abstract void setLiveTitle(@Nullable LiveTitleData LiveTitle);

  @Nullable
  public LiveTitleData getLiveTitle() {
    return mLiveTitle;
  }

  @NonNull
  public static ItemLiveTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemLiveTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveTitleBinding>inflateInternal(inflater, R.layout.item_live_title, root, attachToRoot, component);
  }
  @NonNull
  public static ItemLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemLiveTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemLiveTitleBinding>inflateInternal(inflater, R.layout.item_live_title, null, false, component);
  }
  public static ItemLiveTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemLiveTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which binds the given view against the item_live_title
    // layout id.
    return (ItemLiveTitleBinding)bind(component, view, R.layout.item_live_title);
  }
}
