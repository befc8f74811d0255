/*
 * Connects the button of layout_load_state to a RefreshHandler. The first binding pass attaches
 * mCallback2 to loadButton, and a click calls onRefresh on whatever handler is set at that moment.
 * setRefreshHandler stores the handler and raises a bit that executeBindings does not test,
 * because the handler is looked up at click time rather than copied into a view. With no handler
 * set, a click does nothing.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;

import ui.refresh.RefreshHandler;

public class LayoutLoadStateBindingImpl extends LayoutLoadStateBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and text are found by id into slots 2 and 3. Slots 0 and 1, the root and
        // button, come from binding tags that the constructor clears.
        sViewsWithIds.put(com.pelvavex.mini.R.id.loadIV, 2);
        sViewsWithIds.put(com.pelvavex.mini.R.id.loadTV, 3);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public LayoutLoadStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutLoadStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.loadLayout.setTag(null);
        this.loadButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        // Sets 0x2, the only bit that executeBindings tests, so the first pass attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 is the refreshHandler id, the same id the setter passes to notifyPropertyChanged; any
        // other id returns false.
        if (16 == variableId) {
            setRefreshHandler((RefreshHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshHandler(@Nullable RefreshHandler RefreshHandler) {
        this.mRefreshHandler = RefreshHandler;
        synchronized(this) {
            // Example: setting a handler after the first pass leaves the flags at 0x1. The next
            // executeBindings clears them and touches no view, yet the new handler is used on the
            // next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so nothing reaches
        // here.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listener is attached again only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.loadButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // refreshHandler != null
        boolean refreshHandlerJavaLangObjectNull = false;
        // refreshHandler
        RefreshHandler refreshHandler = this.mRefreshHandler;



        // The handler is read once into a local, so the null check and the call see the same
        // object. sourceId is not read, because there is one callback.
        refreshHandlerJavaLangObjectNull = (refreshHandler) != (null);
        if (refreshHandlerJavaLangObjectNull) {


            refreshHandler.onRefresh();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
