/*
 * Binds help_activity without any data expressions: it maps four views, keeps the root
 * LinearLayout and hands the other three to the base. The view model is stored when set, but no
 * flag, observer or view update depends on it, so executeBindings does nothing but clear the dirty
 * bits.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public class HelpActivityBindingImpl extends HelpActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; the ids map the title bar, web view and progress view to slots 1, 2 and
    // 3.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.helpWebTitleBar, 1);
    sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.helpWebView, 2);
    sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.helpWebProgressView, 3);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout linearLayout;

  public HelpActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public HelpActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 reserves no observer slots, since nothing in this layout is
      // observed.
      super(bindingComponent, root, 0
      , (com.ycbjie.webviewlib.WebProgress) bindings[3]
      , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[1]
      , (com.ycbjie.webviewlib.X5WebView) bindings[2]
      );
    // Clears the binding marker tag on the root layout now that it has been mapped.
    this.linearLayout = (android.widget.LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, which makes hasPendingBindings true until the next pass clears it.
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
    // Id 20 is the view model; any other id returns false.
    if (20 == variableId) {
      setViewModel((com.pelvavex.mini.view.help.viewmodel.HelpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pelvavex.mini.view.help.viewmodel.HelpViewModel ViewModel) {
    // Sets no flag and requests no rebind, so hasPendingBindings is unchanged by a new model.
    this.viewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change report is ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the bits under the lock is the whole pass; hasPendingBindings then returns false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
