/*
 * Binds the ad dialog by collecting the root LinearLayout and two image views into a three-slot
 * array and evaluating no expressions. setPresenter only stores the presenter, and executeBindings
 * only clears the dirty mask, so a rebind leaves the views as inflated.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.teacher.R;

import presenter.ClickPresenter;

public class DialogAdHomeBindingImpl extends DialogAdHomeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 must match the indices that the constructor casts to RoundCornerImageView and
    // ImageView.
    sViewsWithIds.put(R.id.adIV, 1);
    sViewsWithIds.put(R.id.closeIV, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public DialogAdHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0 and the two mapped ids at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DialogAdHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No fields are observed, so the local field count is zero and onFieldChange returns false.
    super(bindingComponent, root, 0
      , (com.pelvavex.mini.view.widget.RoundCornerImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and requests a first rebind, which only clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Id 15 is the only variable accepted. Others return false.
    if (15 == variableId) {
      setPresenter((ClickPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable ClickPresenter Presenter) {
    // No dirty bit is set, so storing a presenter schedules no rebind.
    this.mPresenter = Presenter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
