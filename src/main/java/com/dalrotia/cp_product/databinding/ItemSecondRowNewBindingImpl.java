/*
 * Binds a LinearLayout row holding a TabLayout and an ImageView with no variables and no observed
 * fields. It only hands out the views and tracks a single invalidate-all bit, which
 * executeBindings clears.
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.R;
import com.google.android.material.tabs.TabLayout;

public class ItemSecondRowNewBindingImpl extends ItemSecondRowNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        // Views with these ids go to slots 1 and 2 of the bindings array, which the constructor
        // casts to TabLayout and ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout_Exam, 1);
        sViewsWithIds.put(R.id.image_more, 2);
    }

    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ItemSecondRowNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Three slots: the root at 0 and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public ItemSecondRowNewBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Zero observed local fields, because nothing here is observable.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TabLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; it keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 1;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since no variables are bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
