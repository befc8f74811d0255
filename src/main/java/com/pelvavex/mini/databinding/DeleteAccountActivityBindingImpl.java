/*
 * Binds the delete account screen by collecting view references only. mapBindings gathers the root
 * LinearLayout and ten id-bearing views into an eleven-slot array, and the constructor hands them
 * to the base fields. setViewModel only stores the value and executeBindings only clears the dirty
 * mask, so a rebind changes no view.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public class DeleteAccountActivityBindingImpl extends DeleteAccountActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no includes, so mapBindings gets null for them.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot that the constructor reads back. A slot number here and its
    // index there must change together.
    sViewsWithIds.put(R.id.tipTV, 1);
    sViewsWithIds.put(R.id.imgIV, 2);
    sViewsWithIds.put(R.id.tip2TV, 3);
    sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.img2IV, 5);
    sViewsWithIds.put(R.id.tip3TV, 6);
    sViewsWithIds.put(R.id.moneyTV, 7);
    sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.contentTV, 8);
    sViewsWithIds.put(R.id.unSubscribeByPhone, 9);
    sViewsWithIds.put(R.id.unSubscribeByServer, 10);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public DeleteAccountActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root at 0 and the ten ids at 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public DeleteAccountActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nothing is observed, so the local field count is zero.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[8]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[1]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[10]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag drops the marker mapBindings used to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x2 and requests a first rebind, which only clears it.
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
    // Only id 20 is accepted. Any other id reports false.
    if (20 == variableId) {
      setViewModel((com.pelvavex.mini.view.setting.viewmodel.DeleteAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pelvavex.mini.view.setting.viewmodel.DeleteAccountViewModel ViewModel) {
    // Only stores the reference and sets no dirty bit, so no rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the mask makes hasPendingBindings return false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
