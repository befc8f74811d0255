/*
 * Shows a ColumnTitleItem's title in the TextView held at binding slot 0. setViewModel and
 * invalidateAll raise bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, and if either the item bit or the invalidate
 * bit was set, it reads the title and writes it into the TextView. No observable fields are
 * tracked, so changes made inside the item show only after setViewModel or invalidateAll runs
 * again.
 */
package com.pelvavex.mini.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.view.column.viewmodel.ColumnTitleItem;

public class ItemSearchTitleBindingImpl extends ItemSearchTitleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public ItemSearchTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the root's views; with no includes and no
        // id-only views, slot 0 is the only entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemSearchTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // binding methods
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a full invalidate drops any pending item bit. That
            // loses nothing, because the 0x3 mask in executeBindings treats bit 0x2 the same as
            // bit 0x1.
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
        if (9 == variableId) {
            setViewModel((ColumnTitleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ColumnTitleItem Item) {
        this.mViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel call made during
            // binding raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.pelvavex.mini.view.column.viewmodel.ColumnTitleItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the title stays null and setText is called with null, which
                // empties the view. Example: setViewModel sets 0x1; with the constructor's 0x2
                // still pending this gives 0x3, and 0x3 & 0x3 is non-zero, so the title is read
                // once.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
