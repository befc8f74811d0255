/*
 * Concrete binding for recommend_column_activity that only maps views and stores variables. It
 * observes no fields, and executeBindings clears the dirty bits without touching any view, so
 * setting the view model or presenter changes nothing on screen. hasPendingBindings is true only
 * from invalidateAll until the next executeBindings.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.teacher.R;

import presenter.ClickPresenter;

public class RecommendColumnActivityBindingImpl extends RecommendColumnActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts; the title bar, top line and container are found by id into slots 1
        // to 3, with the root LinearLayout in slot 0. The titleBar id comes from
        // com.pelvavex.mini.teacher.R and the other two from com.pelvavex.mini.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topLine, 2);
        sViewsWithIds.put(com.pelvavex.mini.R.id.container, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RecommendColumnActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RecommendColumnActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there is nothing to observe and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only 0x4, and no setter sets any bit.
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
        // Id 20 maps to the view model and 15 to the presenter; any other id returns false.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.column.viewmodel.RecommendColumnViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        // Stores the value without a dirty bit or rebind request, as setViewModel does too.
        this.mPresenter = Presenter;
    }
    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.column.viewmodel.RecommendColumnViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // pending change bits; all set until the first invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
