/*
 * Concrete binding for the grid single-choice cell, with the click callback placed on
 * checkedLayout. A dirty mask records changes: 0x1 for the listener, 0x2 for the item and 0x4 for
 * a full invalidation. Setters store the value, set their bit under lock, notify observers and
 * request a rebind. executeBindings takes and clears the mask. On full invalidation it attaches
 * the callback to checkedLayout, and when the item or everything changed it writes the item's name
 * into checkedTextView. onItemClick passes the clicked view and the current item to the listener
 * when one is set.
 */
package com.dalrotia.cp_filter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.cp_product.BR;

public class ItemFilterSingleGridChoiceBindingImpl extends ItemFilterSingleGridChoiceBinding implements app.click4.PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With sViewsWithIds null, no view is found by id. Both slots, checkedLayout at 0 and
        // checkedTextView at 1, are filled from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemFilterSingleGridChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size: checkedLayout and checkedTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemFilterSingleGridChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrotia.cp_filter.view.FilterCheckedLayout) bindings[0]
            , (com.dalrotia.cp_filter.view.FilterCheckedTextView) bindings[1]
            );
        // checkedLayout sits in slot 0, the root slot, so it is both the root and the click target
        // and needs no separate root field.
        this.checkedLayout.setTag(null);
        this.checkedTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.click4.PositionClickListener(this, 1);
        // Setting the invalidation bit makes the first pass attach the click callback and write
        // the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4, which passes both tests in executeBindings.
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
        // Returns false for any variable id this layout does not declare.
        if (BR.listener == variableId) {
            setListener((animation.view.ItemClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.dalrotia.cp_filter.entity.MoreFilterItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalrotia.cp_filter.entity.MoreFilterItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable animation.view.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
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
            // The mask is taken and cleared together under the lock, so bits set by a concurrent
            // setter land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.dalrotia.cp_filter.entity.MoreFilterItemEntity item = mItem;

        // The name is read when bit 0x2 or 0x4 is set. With a null item, itemName stays null and
        // the text view is given null text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Only full invalidation reattaches the callback. A later setListener leaves a mask of
        // 0x1, which matches neither 0x4 nor 0x6, so nothing on screen changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkedLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedTextView, itemName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        animation.view.ItemClickListener listener = mListener;
        com.dalrotia.cp_filter.entity.MoreFilterItemEntity item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Without a listener the click is ignored; sourceId is not checked because there is only
        // one callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // item may be null when none was bound.
            listener.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
