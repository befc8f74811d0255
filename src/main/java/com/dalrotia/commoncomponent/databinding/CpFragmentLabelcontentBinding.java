/*
 * Declares the typed holder for the cp_fragment_labelcontent layout, exposing a DropDownMenu, two
 * LinearLayouts and a ViewStubProxy for a stub that may not be inflated yet. The static inflate
 * and bind methods without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those overloads hand this layout's id to ViewDataBinding,
 * which creates the concrete subclass instance for it.
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalrotia.commoncomponent.R;
import com.dalrotia.cp_filter.DropDownMenu;

public abstract class CpFragmentLabelcontentBinding extends ViewDataBinding {
  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final LinearLayout mProductLayout;

  @NonNull
  public final LinearLayout mTopViewLayout;

  /**
   * Wraps a ViewStub, so the row's views, and any binding for them, exist only after the stub is
   * inflated through this proxy.
   */
  @NonNull
  public final ViewStubProxy secondRowStub;

  public CpFragmentLabelcontentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DropDownMenu dropDownMenu, LinearLayout mProductLayout, LinearLayout mTopViewLayout,
      ViewStubProxy secondRowStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownMenu = dropDownMenu;
    this.mProductLayout = mProductLayout;
    this.mTopViewLayout = mTopViewLayout;
    this.secondRowStub = secondRowStub;
  }

  @NonNull
  public static CpFragmentLabelcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpFragmentLabelcontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CpFragmentLabelcontentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpFragmentLabelcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CpFragmentLabelcontentBinding>inflateInternal(inflater, R.layout.cp_fragment_labelcontent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CpFragmentLabelcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a view hierarchy.
    return ViewDataBinding.<CpFragmentLabelcontentBinding>inflateInternal(inflater, R.layout.cp_fragment_labelcontent, null, false, component);
  }

  @Deprecated
  public static CpFragmentLabelcontentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this abstract type.
    return (CpFragmentLabelcontentBinding)bind(component, view, R.layout.cp_fragment_labelcontent);
  }
}
