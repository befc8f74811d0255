/*
 * Binds the pay cancel dialog layout. The constructor fills a twelve-slot array through
 * sViewsWithIds, with eleven id-mapped views in slots 1 to 11 and the root ConstraintLayout in
 * slot 0, then passes the views to the parent in alphabetical field order. Nothing is bound by
 * expression, so the dirty-flag methods only set, test and clear flag 0x1L.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public class DialogPayCancelBindingImpl extends DialogPayCancelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers here must match the casts below. For example, yes_iv in slot 10 is cast
        // to ImageView and becomes the last argument.
        sViewsWithIds.put(R.id.dismiss_iv, 1);
        sViewsWithIds.put(R.id.content_cl, 2);
        sViewsWithIds.put(R.id.top_iv, 3);
        sViewsWithIds.put(R.id.girl_iv, 4);
        sViewsWithIds.put(R.id.text_rl, 5);
        sViewsWithIds.put(R.id.no_num_tv, 6);
        sViewsWithIds.put(R.id.num_rl, 7);
        sViewsWithIds.put(R.id.top_tv, 8);
        sViewsWithIds.put(R.id.num_tv, 9);
        sViewsWithIds.put(R.id.yes_iv, 10);
        sViewsWithIds.put(R.id.cancel_no_iv, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogPayCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: eleven mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogPayCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cancel_no_iv in slot 11 comes first because the order is alphabetical. content_cl in
        // slot 2 is passed as a plain View.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (View) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (ImageView) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind flag before asking for a rebind.
                mDirtyFlags = 0x1L;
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
            // Returns true for every id but stores nothing, matching the empty variable list in
            // the flag mapping.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so resetting the flags is all this pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
