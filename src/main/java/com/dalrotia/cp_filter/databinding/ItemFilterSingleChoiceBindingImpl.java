/*
 * Concrete binding for the single-choice filter row, driven by a dirty-bit mask: bit 0x1 marks the
 * listener, 0x2 the item and 0x4 a full invalidation. setListener and setItem store their value,
 * set their bit under the object lock, notify observers and request a rebind. executeBindings
 * later takes and clears the mask and writes the item's name into checkedTextView. Only on full
 * invalidation does it also attach the click callback to the root LinearLayout. A click on the
 * root comes back through onItemClick, which hands the clicked view and the current item to the
 * listener if one is set.
 */
package com.dalrotia.cp_filter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.cp_filter.R;

import com.dalrotia.cp_product.BR;

public class ItemFilterSingleChoiceBindingImpl extends ItemFilterSingleChoiceBinding implements app.click4.PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two Space views are located by id, into slots 2 and 3. Slot 0 (the root) and
        // slot 1 (checkedTextView) are not listed here, so mapBindings fills them from their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 2);
        sViewsWithIds.put(R.id.bottomSpace, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemFilterSingleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: root, checkedTextView and the two Space views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemFilterSingleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Slots are passed in the order the base constructor expects:
        // bottomSpace, checkedTextView, topSpace.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[3]
            , (com.dalrotia.cp_filter.view.FilterCheckedTextView) bindings[1]
            , (android.widget.Space) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the views
        // are held in fields.
        this.checkedTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.click4.PositionClickListener(this, 1);
        // Sets the full-invalidation bit so the first binding pass writes the text and installs
        // the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any bits already set. Because 0x4 passes both
                // the 0x6 and the 0x4 tests in executeBindings, every view is rewritten.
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
        // Unknown variable ids return false, so the caller can tell this layout does not declare
        // that variable.
        if (BR.listener == variableId) {
            setListener((animation.view.ItemClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.dalrotia.cp_filter.entity.DefaultFilterEntityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalrotia.cp_filter.entity.DefaultFilterEntityItem Item) {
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
        // Reading and clearing the mask in one locked step means a setter called during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.dalrotia.cp_filter.entity.DefaultFilterEntityItem item = mItem;

        // 0x6 combines the item bit 0x2 and the invalidation bit 0x4. After only setListener the
        // mask is 0x1, and 0x1 & 0x6 is 0, so no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves itemName null, so the text view is given null text.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedTextView, itemName);
        }
        // The click callback is attached only on full invalidation, because it reads mListener and
        // mItem at click time and never needs rebinding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        animation.view.ItemClickListener listener = mListener;
        com.dalrotia.cp_filter.entity.DefaultFilterEntityItem item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A click with no listener set is dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // The item passed may be null if none was bound.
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
