/*
 * Concrete binding for item_search_vertical, whose only view is the RecyclerView at slot 0 and
 * whose only variable, item, drives no view. Dirty-flag bookkeeping still runs: the constructor's
 * invalidateAll sets 0x2 and schedules a rebind, and executeBindings merely clears the flags.
 * After that, hasPendingBindings reports false until invalidateAll is called again.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemSearchVerticalBindingImpl extends ItemSearchVerticalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSearchVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemSearchVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observables are watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.columnList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // binding methods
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
        // Id 9 is the only variable this layout accepts, and any other id returns false. A
        // non-Integer value for id 9 throws ClassCastException from the cast.
        if (9 == variableId) {
            setItem((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Only stores the value; nothing in this layout is bound to it.
    @Override
    public void setItem(@Nullable java.lang.Integer Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
