/*
 * Binds a row whose root container, loadingRL, takes clicks and hands them to the presenter with
 * the current item. Nothing from the item is shown. The only view update is the click listener,
 * set on the first pass after invalidateAll (bit 0x4). setItem (0x2) and setPresenter (0x1) still
 * request passes, but those passes write nothing. Both values are read when a click arrives.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemMoreMaterialChildBindingImpl extends ItemMoreMaterialChildBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ItemMoreMaterialChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view, the root at index 0, is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemMoreMaterialChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.loadingRL.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id, and _internalCallbackOnClick ignores it.
        mCallback5 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 maps to the presenter and 9 to the item. Other ids return false, and a value of
        // the wrong type fails at the cast with ClassCastException.
        if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else if (9 == variableId) {
            setItem((com.pelvavex.mini.view.course.viewmodel.CourseMaterialItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvavex.mini.view.course.viewmodel.CourseMaterialItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // executeBindings never tests 0x2. The new item matters only on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Like the item bit, this bit is not tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached once, after invalidateAll. Later setters do not attach it
        // again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loadingRL.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvavex.mini.view.course.viewmodel.CourseMaterialItem item = mItem;
        ItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // A null presenter drops the click. A null item is passed on unchanged.
            presenter.onItemClick(callbackArg_0, item);
        }
    }

    /**
     * The constructor's invalidateAll replaces the all-ones start value with 0x4. A setItem and a
     * setPresenter before the first pass make it 0x7.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: presenter
        0x2L: item
        0x4L: null
    */
}
