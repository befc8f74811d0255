/*
 * Binds a layout with two text views whose taps go to a ClickHandler, plus a content layout that
 * is only looked up. setClickHandler stores the handler, sets bit 0x1 and requests a rebind.
 * executeBindings, however, acts only on bit 0x2, which invalidateAll sets so the two click
 * listeners get attached. onItemClick reads mClickHandler when a tap arrives, so a handler set
 * later still receives clicks without any view update.
 */
package com.dalrotia.cp_filter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.cp_filter.R;

public class LayoutMultipleScrollviewBindingImpl extends LayoutMultipleScrollviewBinding implements app.click4.PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the content layout is found by id, into slot 3. Slots 0 to 2 are the root and the
        // two text views, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.contentLL, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;

    public LayoutMultipleScrollviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutMultipleScrollviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.primaryTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryTextView.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new app.click4.PositionClickListener(this, 1);
        // In executeBindings, source id 1 goes to secondaryTextView and id 2 to primaryTextView;
        // onItemClick treats both ids the same.
        secondClickListener = new app.click4.PositionClickListener(this, 2);
        // Replaces the all-ones initial value with 0x2, so the first pass attaches the listeners.
        invalidateAll();
    }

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
        // Any other variable id returns false and leaves the handler as it was.
        if (com.dalrotia.cp_product.BR.clickHandler == variableId) {
            setClickHandler((com.pelvavex.base.lib.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.pelvavex.base.lib.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Example: with flags 0x1 only, 0x1 & 0x2 is 0, so the scheduled pass clears the flag
            // and touches no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dalrotia.cp_product.BR.clickHandler);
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
            // Copying and zeroing under the lock lets a setter that races with binding leave its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryTextView.setOnClickListener(secondClickListener);
            this.secondaryTextView.setOnClickListener(firstClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // clickHandler
        com.pelvavex.base.lib.ClickHandler clickHandler = mClickHandler;



        // Either source id calls onClick with the tapped view, so the handler has to look at the
        // view to know which text was pressed. With no handler set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (clickHandler) != (null);
                if (listenerJavaLangObjectNull) {


                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (clickHandler) != (null);
                if (listenerJavaLangObjectNull) {


                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): static bindings
    flag mapping end*/
}
