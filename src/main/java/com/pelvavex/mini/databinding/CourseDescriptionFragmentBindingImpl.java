/*
 * Concrete binding for the course description fragment, which holds no binding expressions. It
 * wraps the root RecyclerView, and it only stores the refresh handler and view model without
 * applying them to any view.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.view.course.viewmodel.CourseDescViewModel;

import ui.refresh.RefreshHandler;

public class CourseDescriptionFragmentBindingImpl extends CourseDescriptionFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no includes and no views that have only an id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CourseDescriptionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is needed: the root RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CourseDescriptionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no observable is ever registered and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only dirty bit, and executeBindings just clears it.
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
        // Variable ids 20 and 16 are the same ones the course info binding uses for its view model
        // and refresh handler.
        if (20 == variableId) {
            setViewModel((CourseDescViewModel) variable);
        }
        else if (16 == variableId) {
            setRefresh((RefreshHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseDescViewModel ViewModel) {
        // Only stores the value: no dirty bit and no rebind, so views do not react to a new view
        // model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        // Only stores the value, with no dirty bit or rebind.
        this.mRefresh = Refresh;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no registered fields whose changes need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass writes nothing to views. It only clears the flags so that hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
