/*
 * Binds a grade section header to a GradeTitleItem by drawing its background on a plain View and
 * its title in a TextView. setItem stores the item, sets bit 0x1 and asks for a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * applies both properties when either bit is set.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.widget.GradeTitleItem;

public class ItemDialogGradeTitleBindingImpl extends ItemDialogGradeTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemDialogGradeTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3 maps the LinearLayout root, the background View and the TextView to indices 0, 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDialogGradeTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared after mapping so that these views keep no binding tags of their
        // own.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate bit, so the first pass runs even before
                // an item is set.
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
        // Id 9 matches the id that setItem passes to notifyPropertyChanged; any other id is
        // refused.
        if (9 == variableId) {
            setItem((GradeTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GradeTitleItem Item) {
        this.item = Item;
        synchronized(this) {
            // OR-ed under the lock so that a concurrent executeBindings cannot lose the bit.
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
            // The copy and clear happen together; later setItem calls set new bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GradeTitleItem item = this.item;
        java.lang.String itemTitle = null;
        android.graphics.drawable.Drawable itemBackground = null;

        // Mask 0x3 covers the item bit and the invalidate bit, so either one refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, both locals stay null, so the pass clears the title and
                // removes the background.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.background
                    itemBackground = item.getBackground();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The background goes on the index-1 View, not on the root LinearLayout, and the title
            // goes on the index-2 TextView.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, itemBackground);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
