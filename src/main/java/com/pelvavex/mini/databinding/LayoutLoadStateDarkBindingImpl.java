/*
 * Connects the dark load-state layout so that its button forwards clicks to the bound
 * RefreshHandler. The constructor maps the four views by slot, builds one ClickHandler listener
 * with this as the callback, and marks a full rebind. executeBindings attaches that listener only
 * on a full pass. setRefresh, reached directly or through setVariable with id 16, flags bit 0x1
 * and requests a rebind, but the click path reads mRefresh when the click happens, so a replaced
 * handler takes effect without the listener being reattached.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import callback.ClickHandler;

import ui.refresh.RefreshHandler;

public class LayoutLoadStateDarkBindingImpl extends LayoutLoadStateDarkBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression: mapBindings puts loadIV in slot 2 and
        // loadTV in slot 3, while slots 0 and 1 are the tagged container and button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadIV, 2);
        sViewsWithIds.put(R.id.loadTV, 3);
    }
    @Nullable
    public final View.OnClickListener mCallback8;
    /**
     * Bit 0x1 means the refresh handler changed and bit 0x2 means a full rebind. The starting
     * value -1 sets every bit until invalidateAll in the constructor narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public LayoutLoadStateDarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutLoadStateDarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free once
        // mapping is done.
        this.loadLayout.setTag(null);
        this.loadButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickHandler(this, 1);
        // Sets the full-rebind bit so that the first executeBindings attaches the click listener.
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
        // 16 is the id this layout uses for the refresh variable; any other id returns false to
        // signal that the variable does not belong here.
        if (16 == variableId) {
            setRefresh((RefreshHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener; a handler change alone (0x1) needs no view
        // work, because the click reads mRefresh directly.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loadButton.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RefreshHandler refresh = mRefresh;
        // Works on the local copy taken just above, so a setRefresh call between the null check
        // and the call cannot swap in a null handler; sourceId is not consulted.
        final boolean mRefreshJavaLangObjectNull = (refresh) != (null);

        if (mRefreshJavaLangObjectNull) {
            refresh.onRefresh();
        }
    }
}
