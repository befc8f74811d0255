/*
 * Fills the chapter row's view fields by looking up the inflated views through a table of resource
 * ids. sViewsWithIds gives each id a slot from 1 to 7, and mapBindings fills an eight-slot array
 * whose slot 0 holds the root LinearLayout. The constructor then hands the slots to the parent in
 * its parameter order. No data is bound: executeBindings only clears the dirty bits, and the
 * presenter is just stored for callers to read.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

public class ItemCatalogChapterBindingImpl extends ItemCatalogChapterBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes used in the constructor. For example,
        // image_lock goes to slot 6, which is passed as the imageLock argument.
        sViewsWithIds.put(R.id.topLine, 1);
        sViewsWithIds.put(R.id.lessonRL, 2);
        sViewsWithIds.put(R.id.text_number, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_state, 5);
        sViewsWithIds.put(R.id.image_lock, 6);
        sViewsWithIds.put(R.id.text_lastHere, 7);
    }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public ItemCatalogChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ItemCatalogChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent's parameter list, not slot order: slots 6, 5, 2, 7, 3, 1, 4.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the full-refresh bit, and hasPendingBindings reports true until
            // executeBindings clears it.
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
    // 15 is the only variable id this layout accepts, and every other id returns false.
    if (15 == variableId) {
      setPresenter((ItemPresenter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setPresenter(@Nullable ItemPresenter Presenter) {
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
}
