/*
 * Binds the item_empty layout, which holds only its root RelativeLayout and no data. Its dirty
 * bits only drive the rebind cycle. invalidateAll sets 0x1, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemEmptyBindingImpl extends ItemEmptyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  public long mDirtyFlags = -1L;
  @NonNull
  public final RelativeLayout mboundView0;

  public ItemEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One view slot, the root, since nothing else in the layout is bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
          // Reports success for every id while storing nothing, so setting any variable here has
          // no effect on the view.
          return true;
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
  }
}
