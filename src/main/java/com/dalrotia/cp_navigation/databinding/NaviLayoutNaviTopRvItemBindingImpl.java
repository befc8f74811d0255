/*
 * Binds one navigation item to a row layout. The title text is the item's name followed by its
 * suffix, and clicks on the content layout go to a ClickHandler together with the current item.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object lock and updates only the views whose inputs
 * are flagged. The click listener is attached only on the full-bind bit 0x8, which the constructor
 * sets through invalidateAll; setItemView sets no bit, so it never causes a rebind.
 */
package com.dalrotia.cp_navigation.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.cp_navigation.R;
import com.pelvavex.base.lib.ClickHandler;

import com.dalrotia.cp_product.BR;

import app.click2.ViewClickListener;

import navigation.decoration.NaviBean;

public class NaviLayoutNaviTopRvItemBindingImpl extends NaviLayoutNaviTopRvItemBinding implements ViewClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that hold no bound variable get fixed slots in the bindings array: arrowIV goes to
        // slot 3 and divView to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowIV, 3);
        sViewsWithIds.put(R.id.divView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public NaviLayoutNaviTopRvItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills an array of 5 view slots; slot 0 holds the root layout, and the second
        // constructor reads slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NaviLayoutNaviTopRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to find these views during mapping are cleared once the views are
        // captured.
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ViewClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets both the title and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, but 0x8 falls inside the 0x9 text
                // mask, so the title is still rebound.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((NaviBean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((ClickHandler) variable);
        }
        else if (BR.itemView == variableId) {
            setItemView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NaviBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setItemView(@Nullable android.view.View ItemView) {
        // No dirty bit and no notification: a new item view does not cause a rebind.
        this.mItemView = ItemView;
    }
    @Override
    public void setClickListener(@Nullable ClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // Taking and clearing the flags under the lock means a setter called during binding
            // adds its bit to a fresh mask for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NaviBean item = this.mItem;
        java.lang.String itemText = null;
        java.lang.String itemSuffix = null;

        // 0x9 is the item bit 0x1 plus the full-bind bit 0x8. For example, after only
        // setClickListener the flags are 0x2, so neither branch runs; the listener is read at
        // click time instead.
        if ((dirtyFlags & 0x9L) != 0) {
                java.lang.String itemName = null;

                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getSuffix()
                    itemSuffix = item.getSuffix();
                }

                // Java concatenation turns a missing part into the text null. For example, name
                // Home with a null suffix gives Homenull, and a null item gives nullnull.
                itemText = itemName + itemSuffix;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback never changes, so it only needs setting on a full bind.
            this.contentLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // item
        NaviBean item = this.mItem;
        // clickListener
        ClickHandler clickListener = this.mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // The item and listener are read when the click happens, so the latest values apply even
        // before a rebind; with no listener the click is dropped.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
