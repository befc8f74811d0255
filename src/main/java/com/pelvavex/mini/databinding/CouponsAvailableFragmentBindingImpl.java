/*
 * Wires the available-coupons layout into its binding. mapBindings fills a four-slot array with
 * the root scroll view at 0 and, per sViewsWithIds, the recycler, no-coupon layout and radio
 * button at 1 to 3. The constructor passes slots 1 to 3 up in the order the parent's constructor
 * expects. The layout has no expressions, so setVm only stores the model, onFieldChange ignores
 * every change and executeBindings just clears the dirty flag.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.cp_flag.R;

public class CouponsAvailableFragmentBindingImpl extends CouponsAvailableFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.noCouponRL, 2);
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.noCounponRB, 3);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public CouponsAvailableFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CouponsAvailableFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit 0x2 before the first
                // rebind is requested.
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
        // Only id 20 is accepted; the cast throws ClassCastException if a different model type is
        // passed.
        if (20 == variableId) {
            setVm((com.pelvavex.mini.view.coupon.viewmodel.CouponsAvailableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvavex.mini.view.coupon.viewmodel.CouponsAvailableViewModel Vm) {
        this.vm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole pass, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
