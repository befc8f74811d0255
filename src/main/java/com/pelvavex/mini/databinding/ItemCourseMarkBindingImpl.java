/*
 * Concrete binding for the label row. setLabel marks bit 0x2 and requests a rebind.
 * executeBindings copies the label into the single mapped TextView when that bit or the invalidate
 * bit 0x4 is set. The presenter is only stored, so setting it never triggers a rebind.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCourseMarkBindingImpl extends ItemCourseMarkBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id-only views exist, so the one-element bindings array holds just the tagged TextView at
    // slot 0.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.TextView mLabelView;

  public ItemCourseMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemCourseMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no observables are watched, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        );
    this.mLabelView = (android.widget.TextView) bindings[0];
    this.mLabelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 15 sets the presenter and 9 the label. Any other id returns false.
    if (15 == variableId) {
        setPresenter((presenter.ItemPresenter) variable);
    }
    else if (9 == variableId) {
        setLabel((java.lang.String) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable java.lang.String Item) {
    this.mLabel = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable presenter.ItemPresenter Presenter) {
    // Stores the presenter without a dirty bit or a rebind request, because no binding in
    // executeBindings reads it.
    this.mPresenter = Presenter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String label = mLabel;

    // 0x6 is the label bit (0x2) plus the invalidate bit (0x4). The presenter bit 0x1 is never set
    // and never tested.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabelView, label);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/
}
