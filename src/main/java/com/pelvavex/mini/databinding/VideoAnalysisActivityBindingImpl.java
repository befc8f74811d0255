/*
 * Maps the inflated view tree into two slots, the root RelativeLayout at slot 0 and the
 * CustomViewPager found by R.id.viewPager at slot 1, and passes the pager up to
 * VideoAnalysisActivityBinding. It registers no observable and executeBindings updates no view. As
 * a result, setVm and setPresenter only store their values. The only working state is mDirtyFlags,
 * which invalidateAll sets and executeBindings clears under the object's lock.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public class VideoAnalysisActivityBindingImpl extends VideoAnalysisActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // The value is the slot in the bindings array that mapBindings fills for the view with
        // this id, and it must match the index the constructor reads.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewPager, 1);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public VideoAnalysisActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 2 must exceed the largest index used below: slot 0 is the root and slot 1 is
        // the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    public VideoAnalysisActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelvavex.livingroom.view.CustomViewPager) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil can look the binding up from the root
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets, and any nonzero value makes
                // hasPendingBindings true until executeBindings runs.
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
        // Any id other than 20 or 15 returns false, telling the caller the variable does not
        // belong to this layout.
        if (20 == variableId) {
            setVm((com.pelvavex.mini.view.book.viewmodel.VideoAnalysisViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((presenter.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvavex.mini.view.book.viewmodel.VideoAnalysisViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setPresenter(@Nullable presenter.ClickPresenter Presenter) {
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
