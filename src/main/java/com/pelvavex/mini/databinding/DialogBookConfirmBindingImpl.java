/*
 * Binds the confirm dialog's views. The one-argument constructor has mapBindings walk the root
 * into a six-slot array, with the root in slot 0 and the ids in sViewsWithIds in slots 1 to 5, and
 * the second constructor casts those slots into the superclass fields. No variables are bound, so
 * executeBindings only clears the dirty flags that invalidateAll sets and hasPendingBindings
 * reads, both under the instance lock.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public class DialogBookConfirmBindingImpl extends DialogBookConfirmBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each number is a slot index into the bindings array, and the casts in the second constructor
    // rely on it, so an id and its cast must change together.
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.tip_tv, 2);
    sViewsWithIds.put(R.id.book_tv, 3);
    sViewsWithIds.put(R.id.dismiss_btn, 4);
    sViewsWithIds.put(R.id.positive_btn, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogBookConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DialogBookConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so book_tv from slot 3
    // comes first. The 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Accepts any id and returns true, but stores nothing.
    boolean variableSet = true;
    return variableSet;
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
