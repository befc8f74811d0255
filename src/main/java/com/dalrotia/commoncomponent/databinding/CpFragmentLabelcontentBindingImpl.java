/*
 * Concrete binding for cp_fragment_labelcontent. It maps the inflated views into a five-slot
 * array, passes slots 1 to 4 to the base class and keeps slot 0 as the root FrameLayout. There are
 * no variables or observed fields here, so running the bindings only clears the dirty flags and
 * forwards execution to the binding of the secondRow stub once that stub has been inflated.
 */
package com.dalrotia.commoncomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.commoncomponent.R;

public class CpFragmentLabelcontentBindingImpl extends CpFragmentLabelcontentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: secondRow goes to 1, dropDownMenu to 2,
        // mTopViewLayout to 3 and mProductLayout to 4, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondRow, 1);
        sViewsWithIds.put(R.id.dropDownMenu, 2);
        sViewsWithIds.put(R.id.mTopViewLayout, 3);
        sViewsWithIds.put(R.id.mProductLayout, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public CpFragmentLabelcontentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CpFragmentLabelcontentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrotia.cp_filter.DropDownMenu) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the stub proxy back to this binding, so a binding created when the stub inflates
        // is tied to this parent.
        this.secondRowStub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before binding lets a request made during execution set new
            // flags instead of being lost.
            mDirtyFlags = 0;
        }
        if(secondRowStub.getBinding()!= null) {
            executeBindingsOn(secondRowStub.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
