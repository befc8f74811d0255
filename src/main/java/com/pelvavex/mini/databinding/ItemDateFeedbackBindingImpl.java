/*
 * Binds a FeedbackItem's message to messageView and hides the view when the message is null or
 * empty. No observables are registered, so a redraw comes only from setItem (bit 0x1) or
 * invalidateAll (bit 0x2). Both of these request a rebind, and executeBindings takes and clears
 * the mask before it applies the text and the visibility.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvavex.mini.view.feedback.model.FeedbackItem;

public class ItemDateFeedbackBindingImpl extends ItemDateFeedbackBinding  {


    @Nullable
    public static final IncludedLayouts sIncludes;

    /**
     * There are no includes and no id lookups. The single view comes from slot 0 of a one-slot
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }



    /**
     * All bits are set until the invalidateAll in the constructor replaces the value with 2.
     */
    public long mDirtyFlags = -1;

    public ItemDateFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemDateFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 passes the only mask used (0x3), so the message is redrawn.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 9, the id that setItem notifies, is accepted. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((FeedbackItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FeedbackItem Item) {

        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Always returns false because no observable is registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setItem during binding triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackItem item = mItem;
        int textViewVISIBLEGONEItemMessageLength0RxGT00 = 0;
        java.lang.String itemMessage = null;
        int itemMessageLength0 = 0;
        boolean itemMessageLength0RGT0 = false;
        boolean itemMessageLength0RxGT0 = false;

        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.message
                itemMessage = item.getMessage();
            }


            // read item.message.length()
            itemMessageLength0 = itemMessage != null ? itemMessage.length() : 0;


            // read ((item.message.length()) > (0))?(true):(false)
            itemMessageLength0RGT0 = (itemMessageLength0) > (0);
            // read !(((item.message.length()) > (0))?(true):(false))
            itemMessageLength0RxGT0 = !(itemMessageLength0RGT0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemMessageLength0RxGT0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read !(((item.message.length()) > (0))?(true):(false)) ? View.GONE : View.VISIBLE
            textViewVISIBLEGONEItemMessageLength0RxGT00 = (itemMessageLength0RxGT0) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: "Thanks" has length 6, so the view is VISIBLE with that text. Null counts as
        // length 0 and "" has length 0, so both give GONE, and setText still receives the null or
        // empty value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, itemMessage);
            this.messageView.setVisibility(textViewVISIBLEGONEItemMessageLength0RxGT00);
        }
    }
}
