/*
 * Concrete book_func_activity binding with no expressions to evaluate. invalidateAll sets the
 * single bit 0x2 and requests a rebind, and executeBindings only clears it. No variable value ever
 * reaches a view. setViewModel stores the model without marking dirty bits or notifying, so it
 * neither triggers a rebind nor makes hasPendingBindings true.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.book.viewmodel.BookViewModel;

public class BookFuncActivityBindingImpl extends BookFuncActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 come from these view ids. Slot 0 is the root LinearLayout, located by its
        // tag, which the constructor then clears.
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.scan_iv, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public BookFuncActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BookFuncActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the binding registers no observables, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.ui.libui.pageindicator.MagicIndicator) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2. The value just needs to be non-zero until the next
                // executeBindings.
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
        // Only id 20, the view model, is accepted; other ids return false.
        if (20 == variableId) {
            setViewModel((BookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookViewModel Vm) {
        // No notification or rebind follows. Code watching this binding for view-model changes
        // will not hear of them.
        this.mViewModel = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the bits is all the pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
