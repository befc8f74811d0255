/*
 * Binds the coupon screen's layout to its views. The constructor has mapBindings walk the inflated
 * tree into a four-slot array, passes slots 1 to 3 (title bar, indicator and pager) to the parent
 * class, and keeps slot 0 as the root layout. Nothing in executeBindings reads the view model, so
 * setVm only stores it and a binding pass just clears the dirty state.
 */
package com.pelvavex.mini.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.teacher.R;

public class CouponActivityBindingImpl extends CouponActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 is always the root, so ids take
        // slots 1 to 3 and mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(com.pelvavex.mini.R.id.magic_indicator, 2);
        sViewsWithIds.put(com.pelvavex.mini.R.id.viewPager, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public CouponActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CouponActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ui.libui.pageindicator.MagicIndicator) bindings[2]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then marks the outer view
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets; while it is nonzero, hasPendingBindings
                // reports true until executeBindings resets it to 0.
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
        // Only variable id 20 is accepted; any other id returns false and leaves vm untouched.
        if (20 == variableId) {
            setVm((com.pelvavex.mini.view.coupon.viewmodel.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvavex.mini.view.coupon.viewmodel.CouponViewModel Vm) {
        this.vm = Vm;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
