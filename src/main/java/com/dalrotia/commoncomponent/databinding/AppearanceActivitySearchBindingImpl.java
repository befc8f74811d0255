/*
 * Concrete binding for the search layout: it maps a two-slot view array, stores the view model and
 * the handler, and keeps a dirty flag. It binds no values to views, so executeBindings only clears
 * the flag. Construction ends in invalidateAll, so hasPendingBindings returns true until the first
 * execution.
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.cp_product.BR;
import com.dalrotia.commoncomponent.R;

public class AppearanceActivitySearchBindingImpl extends AppearanceActivitySearchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the view with R.id.searchParent is found by id and stored in
        // slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchParent, 1);
    }

    public AppearanceActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppearanceActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false. Slot 0 goes to searchParent and slot 1 to contentLayout, following the parent
        // constructor's argument order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.searchParent.setTag(null);
        setRootTag(root);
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
        // The clickHandler id is routed to setHandler, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalrotia.commoncomponent.viewmodel.SearchVM) variable);
        }
        else if (BR.clickHandler == variableId) {
            setHandler((com.pelvavex.base.lib.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrotia.commoncomponent.viewmodel.SearchVM ViewModel) {
        // Both setters only store the value. They set no dirty bit and request no rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setHandler(@Nullable com.pelvavex.base.lib.ClickHandler Handler) {
        this.mHandler = Handler;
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
