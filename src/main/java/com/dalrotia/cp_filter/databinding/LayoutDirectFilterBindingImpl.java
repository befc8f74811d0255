/*
 * Concrete binding for the direct filter bar. On full invalidation, two click callbacks with ids 2
 * and 1 are attached to leftTextView and rightTextView, and each click calls onClick on the bound
 * ClickHandler with the tapped view. The dirty mask uses 0x1 for the handler and 0x2 for full
 * invalidation. executeBindings acts only on 0x2, so a replaced handler takes effect at the next
 * click without rebinding. setVariable accepts the handler under the BR.listener id and routes it
 * to setItem.
 */
package com.dalrotia.cp_filter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.cp_filter.R;

import com.dalrotia.cp_product.BR;

public class LayoutDirectFilterBindingImpl extends LayoutDirectFilterBinding implements app.click4.PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view with id contentLL is located by id, into slot 3, which the constructor
        // passes as rootLayout. Slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.contentLL, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public LayoutDirectFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutDirectFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes rootLayout, slot 2 leftTextView and slot 1 rightTextView. A local field
        // count of 0 leaves onFieldChange with nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.leftTextView.setTag(null);
        // The root LinearLayout in slot 0 is kept separately from rootLayout, which holds the
        // contentLL view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.click4.PositionClickListener(this, 2);
        mCallback3 = new app.click4.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the invalidation bit, the only bit executeBindings tests.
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
        // BR.listener is the variable id mapped to setItem here; any other id returns false.
        if (BR.listener == variableId) {
            setItem((com.pelvavex.base.lib.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvavex.base.lib.ClickHandler Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under BR.listener, matching the id setVariable accepts for this
        // value.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A mask of only 0x1 from setItem fails this 0x2 test, so the views keep their callbacks
        // and the new handler is picked up at the next click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leftTextView.setOnClickListener(mCallback2);
            this.rightTextView.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvavex.base.lib.ClickHandler item = mItem;

        switch(sourceId) {
            // Case 1 is the right text view's callback; a null handler drops the click.
            case 1: {

            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                item.onClick(callbackArg_0);
            }
                break;
            }
            // Case 2 is the left text view's callback. The handler gets the tapped view in both
            // cases, so the view passed is what separates left from right.
            case 2: {

            boolean itemJavaLangObjectNull1 = false;



            itemJavaLangObjectNull1 = (item) != (null);
            if (itemJavaLangObjectNull1) {


                item.onClick(callbackArg_0);
            }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
