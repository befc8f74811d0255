/*
 * Binds a book type row. setItem and setPresenter record the new value, mark a bit in mDirtyFlags
 * and request a rebind. executeBindings then copies getTypeStr() from the item into typeTv, and on
 * an initial pass it also installs mCallback1 as the click listener. mCallback1 is a ClickHandler
 * created with this object as its ClickCallback and id 1. _internalCallbackOnClick forwards a
 * click to the presenter together with the item current at that moment. The setters,
 * invalidateAll, hasPendingBindings and executeBindings access mDirtyFlags only inside
 * synchronized(this).
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.model.data.BookType;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemSelectBookTypeBindingImpl extends ItemSelectBookTypeBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ItemSelectBookTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is bound, the TextView, so mapBindings gets one slot and returns it in
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemSelectBookTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the view tag once the view has been mapped, then records this binding on the
        // root.
        this.typeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Overwrites the all-ones initializer with 0x4 alone, so the first pass fills in the text
        // and attaches mCallback1.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else if (9 == variableId) {
            setItem((BookType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ItemPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable BookType item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reads and clears the flags in one locked step, so a change made after the snapshot keeps
        // its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.model.data.BookType item = mItem;
        java.lang.String itemTypeStr = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves itemTypeStr null, and null is what setText receives.
                if (item != null) {
                    // read item.typeStr
                        itemTypeStr = item.getTypeStr();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.typeTv.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTv, itemTypeStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterNotNull = false;
        // item
        com.pelvavex.mini.model.data.BookType item = mItem;
        // presenter
        ItemPresenter presenter = mPresenter;

        // sourceId is not consulted. With no presenter the click is dropped, and a null item is
        // forwarded as null.
        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
