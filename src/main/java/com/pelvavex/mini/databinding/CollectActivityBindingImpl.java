/*
 * Implements the collect_activity binding for a layout with no binding expressions. The
 * constructor maps the root LinearLayout and three id-bearing views into a four-slot array, passes
 * slots 1 to 3 to the base class and keeps slot 0 as rootLayout. Dirty flags exist only to answer
 * hasPendingBindings: executeBindings just clears them, so setting the view model changes no view.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.teacher.R;

public class CollectActivityBindingImpl extends CollectActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the count of 4 passed below covers the root plus these three.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(com.pelvavex.mini.R.id.magic_indicator, 2);
        sViewsWithIds.put(com.pelvavex.mini.R.id.viewPager, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CollectActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CollectActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout observes no LiveData or observable fields,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.ui.libui.pageindicator.MagicIndicator) bindings[2]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here. Any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the BR id for viewModel. Any other id is refused by returning false.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.mine.viewmodel.QidaCollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.mine.viewmodel.QidaCollectViewModel Vm) {
        // Stores only, with no dirty bit or rebind, because executeBindings reads nothing from the
        // view model.
        this.mViewModel = Vm;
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
