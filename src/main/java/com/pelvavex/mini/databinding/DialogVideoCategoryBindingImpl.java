/*
 * Concrete binding for the video-category dialog that maps three child views by id and keeps a
 * ClickPresenter. The constructor fills a four-slot array, passes slots 1 to 3 to
 * DialogVideoCategoryBinding, tags the root and calls invalidateAll. setPresenter only stores the
 * value, and executeBindings only clears mDirtyFlags, so no view here is updated from the
 * presenter.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import presenter.ClickPresenter;

public class DialogVideoCategoryBindingImpl extends DialogVideoCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bg_content, closeIV and ok_tv fill slots 1 to 3; slot 0 is the root, which gives an
        // array size of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_content, 1);
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.closeIV, 2);
        sViewsWithIds.put(R.id.ok_tv, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DialogVideoCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogVideoCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; the flag mapping assigns bit 0x1 to the presenter, but
                // nothing here sets that bit.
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
        // 15 is the id accepted as the presenter; any other id returns false and leaves the value
        // unused.
        if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        // No dirty flag is set and no rebind is requested, so this call does not affect
        // hasPendingBindings.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
