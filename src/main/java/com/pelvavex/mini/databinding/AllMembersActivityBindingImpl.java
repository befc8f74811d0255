/*
 * Concrete binding for all_members_activity. The constructor has mapBindings collect three views
 * into an array by id, with index 0 as the root LinearLayout, and hands the title bar and the list
 * to the base class. The layout binds no expressions, so executeBindings only clears the dirty
 * flags, setViewModel just stores the model and onFieldChange reports no change.
 */
package com.pelvavex.mini.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.teacher.R;
import com.pelvavex.mini.view.information.viewmodel.AllMembersViewModel;

public class AllMembersActivityBindingImpl extends AllMembersActivityBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array: titleBar to 1 and recyclerView to 2.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings stays true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

    public AllMembersActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AllMembersActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so the first pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only clears the flags under the lock.
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports whether any dirty flag is still set.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((AllMembersViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllMembersViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, because nothing in the layout reads the
        // model.
        this.mViewModel = ViewModel;
    }
}
