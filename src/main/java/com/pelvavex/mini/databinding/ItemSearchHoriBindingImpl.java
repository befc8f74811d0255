/*
 * Gives the horizontal search row a minimal binding: the single RecyclerView is resolved and
 * untagged in the constructor, setItem only stores its value, and executeBindings only clears the
 * dirty flags, because no view depends on any variable or observable.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemSearchHoriBindingImpl extends ItemSearchHoriBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // dirty flag
  public long mDirtyFlags = -1L;

  public ItemSearchHoriBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, for the root RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemSearchHoriBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since no observable is watched.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    this.interestRV.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is the full-invalidate bit; executeBindings clears it without touching any view.
        mDirtyFlags = 2L;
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

  // 9 is the BR id of item
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (9 == variableId) {
        setItem((Integer) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Integer Item) {
    // Sets no flag and requests no rebind, since no binding expression reads item.
    this.mItem = Item;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no observables are registered for this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flags, so hasPendingBindings reports false after the first pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
