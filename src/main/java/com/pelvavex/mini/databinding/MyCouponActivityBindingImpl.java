/*
 * Concrete coupon activity binding for a layout with no binding expressions. The constructor maps
 * four views; after that, invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear mDirtyFlags. setViewModel just stores the model, and onFieldChange ignores every change
 * because no LiveData is observed.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.teacher.R;

public class MyCouponActivityBindingImpl extends MyCouponActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three id-only views get slots 1 to 3 and the root takes slot 0, four slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(com.pelvavex.mini.R.id.magic_indicator, 2);
        sViewsWithIds.put(com.pelvavex.mini.R.id.viewPager, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MyCouponActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MyCouponActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there is nothing for onFieldChange to watch.
        super(bindingComponent, root, 0
            , (com.ui.libui.pageindicator.MagicIndicator) bindings[2]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // Only id 20, the view model, is accepted; every other id returns false.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.coupon.viewmodel.MyCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.coupon.viewmodel.MyCouponViewModel Vm) {
        // Only stores the model: no bit is set and no rebind is requested, so the views do not
        // change.
        this.mViewModel = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass just zeroes the flags, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
