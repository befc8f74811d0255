/*
 * Concrete binding for about_activity that pushes AboutViewModel data into two TextViews: the
 * observable versionTip feeds appUpdateTips and the plain versionCheck string feeds rightText.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the object lock and updates just the
 * views whose inputs changed. Views are located once at construction through mapBindings, using
 * the id-to-slot table built in the static block.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.teacher.R;

public class AboutActivityBindingImpl extends AboutActivityBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 10 are found by view id; slot 0 is the root and slots 1 and 2 are the bound
    // TextViews, which mapBindings locates through their layout tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.commonTB, 3);
    sViewsWithIds.put(com.pelvavex.mini.R.id.appIconIV, 4);
    sViewsWithIds.put(com.pelvavex.mini.R.id.nameTV, 5);
    sViewsWithIds.put(com.pelvavex.mini.R.id.setPassWdLayout, 6);
    sViewsWithIds.put(R.id.appVersionTV, 7);
    sViewsWithIds.put(com.pelvavex.mini.R.id.appUpdateLayout, 8);
    sViewsWithIds.put(com.pelvavex.mini.R.id.rightIV, 9);
    sViewsWithIds.put(com.pelvavex.mini.R.id.agreeRL, 10);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public AboutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots cover indices 0 to 10 of the bindings array handed to the second constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public AboutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field slot, used for versionTip.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        );
    this.appUpdateTips.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rightText.setTag(null);
    setRootTag(root);
    // Forces the first binding pass to fill every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means everything is stale; bit 0x2 marks a new view model and 0x1 a versionTip
        // change.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 20 is the binding id of the view model variable
    if (20 == variableId) {
      setViewModel((com.pelvavex.mini.view.setting.viewmodel.AboutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pelvavex.mini.view.setting.viewmodel.AboutViewModel Vm) {
    this.mViewModel = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVersionTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelVersionTip(androidx.databinding.ObservableField<java.lang.String> VmVersionTip, int fieldId) {
    // Only fieldId 0, the whole-value change notification, marks versionTip dirty; returning true
    // lets the base class schedule a rebind, while false leaves the views alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means changes that arrive during the pass set
    // fresh bits and trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvavex.mini.view.setting.viewmodel.AboutViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelVersionTip = null;
    java.lang.String viewModelVersionTipGet = null;
    java.lang.String vmVersionCheck = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.versionTip
          viewModelVersionTip = viewModel.getVersionTip();
        }
        // Registering slot 0, even with null, moves the listener to the current versionTip
        // observable so its later changes reach onFieldChange.
        updateRegistration(0, viewModelVersionTip);

        if (viewModelVersionTip != null) {
          viewModelVersionTipGet = viewModelVersionTip.get();
        }
      // versionCheck is not observable, so it is reread only when the view model is replaced or
      // everything is invalidated.
      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.versionCheck
          vmVersionCheck = viewModel.getVersionCheck();
        }
      }
    }
    // Example: a versionTip change alone gives flags 0x1, so 0x1 & 0x7 updates appUpdateTips while
    // 0x1 & 0x6 is zero and rightText keeps its text.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appUpdateTips, viewModelVersionTipGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, vmVersionCheck);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
