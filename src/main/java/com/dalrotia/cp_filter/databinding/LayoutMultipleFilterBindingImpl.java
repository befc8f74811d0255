/*
 * Binds a filter row layout: it shows the bound MoreFilterEntity's name in a text view and sends
 * taps on two image views to an ItemClickListener together with that entity. Each setter stores a
 * value, sets its bit in mDirtyFlags and requests a rebind. executeBindings then copies and clears
 * those bits under the object lock and updates only the views the bits cover. Both image click
 * listeners call back into onItemClick, which reads the current item and listener at tap time, so
 * a new listener needs no view update. The recycler views, child layout and child title are only
 * looked up and passed to the base class.
 */
package com.dalrotia.cp_filter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.cp_filter.R;

public class LayoutMultipleFilterBindingImpl extends LayoutMultipleFilterBinding implements app.click4.PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids are found by id during mapping and fill slots 4 to 7 of the
        // bindings array. Slots 0 to 3 hold the root and the three views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mFilterRecyclerView, 4);
        sViewsWithIds.put(R.id.mChildFilterRVLayout, 5);
        sViewsWithIds.put(R.id.mChildTitleTV, 6);
        sViewsWithIds.put(R.id.mChildFilterRecyclerView, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout3;
    @NonNull
    public final android.widget.TextView titleView;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;

    public LayoutMultipleFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, one slot for each view the constructor below casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutMultipleFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dalrotia.cp_filter.view.MultipleRecycleView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.dalrotia.cp_filter.view.MultipleRecycleView) bindings[4]
            );
        this.topImageView.setTag(null);
        this.bottomImageView.setTag(null);
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new app.click4.PositionClickListener(this, 2);
        firstClickListener = new app.click4.PositionClickListener(this, 1);
        // The field initializer has already set every bit; this call replaces them with just the
        // static-bindings bit. The first executeBindings still attaches the click listeners and
        // sets the title, because 0x4 falls inside both masks.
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
        // Any id other than entity or listener returns false and leaves the binding unchanged. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (com.dalrotia.cp_product.BR.entity == variableId) {
            setItem((com.dalrotia.cp_filter.entity.MoreFilterEntity) variable);
        }
        else if (com.dalrotia.cp_product.BR.listener == variableId) {
            setListener((animation.view.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalrotia.cp_filter.entity.MoreFilterEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass reread the name; the image listeners are not
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dalrotia.cp_product.BR.entity);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable animation.view.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask used by executeBindings, so a pass with only this bit
            // changes no view. onItemClick reads mListener when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dalrotia.cp_product.BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during binding sets fresh bits
        // for another pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        // The field is read once so the name comes from one item even if setItem runs meanwhile. A
        // null item leaves itemName null, and that null is passed to the title.
        com.dalrotia.cp_filter.entity.MoreFilterEntity item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Example: after setItem only, the flags are 0x1. Since 0x1 & 0x4 is 0, the listeners stay
        // as they are; since 0x1 & 0x5 is 1, the title is updated.
        if ((dirtyFlags & 0x4L) != 0) {

            this.topImageView.setOnClickListener(secondClickListener);
            this.bottomImageView.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item
        com.dalrotia.cp_filter.entity.MoreFilterEntity item = mItem;
        // listener
        animation.view.ItemClickListener listener = mListener;



        // Both cases make the same call, so only the clicked view passed along tells the listener
        // which image was tapped. A null listener turns the tap into a no-op, and an unknown
        // source id matches no case.
        switch(sourceId) {
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
