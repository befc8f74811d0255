/*
 * Concrete binding for item_help_title. It writes a HelpGroupItem's stats count and title into two
 * TextViews and leaves the RecyclerView for other code to fill. setViewModel ORs bit 0x1 into the
 * dirty flags, invalidateAll sets 0x2, and executeBindings rewrites both texts when either bit is
 * set. Unlike the other help item bindings, this one installs no click listener.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.help.viewmodel.HelpGroupItem;

public class ItemHelpTitleBindingImpl extends ItemHelpTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This maps R.id.child_rv to slot 3, so mapBindings finds the RecyclerView by its id while the
     * three tagged views fill slots 0 to 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.child_rv, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ItemHelpTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 sizes the bindings array to hold slots 0 to 3, including the RecyclerView
        // at slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemHelpTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the tagged views get their tags cleared; the RecyclerView was found by id and keeps
        // its own tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The flags field starts as all bits set when instance fields initialize, before this body
        // runs; invalidateAll then replaces that value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x2 replaces any pending 0x1, and the update mask 0x3 still
                // covers both bits.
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
        // Only id 9 is accepted here, and it maps to the view model; every other id returns false.
        if (9 == variableId) {
            setViewModel((HelpGroupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HelpGroupItem Item) {
        this.mViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about id 9 before the rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        String viewModelStatsText = null;
        int viewModelStats = 0;
        HelpGroupItem viewModel = mViewModel;

        // Mask 0x3 joins the view model bit and the full bit, so either setViewModel or
        // invalidateAll triggers the update.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelStats = viewModel.getStats();
                }

                // Concatenation turns the int into text: stats 5 gives "5". A null view model
                // leaves stats at 0, so the count shows "0" while the title is set to null.
                viewModelStatsText = (("") + (viewModelStats));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 receives the stats text and mboundView2 receives the title.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelStatsText);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
