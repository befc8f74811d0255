/*
 * Binds a loading row, whose root is a RelativeLayout, to a presenter and a loading item, and
 * forwards clicks on that row to the presenter. The constructor maps one view, creates the
 * ClickHandler listener and forces a full rebind. executeBindings then attaches that listener. The
 * setters only store values and mark dirty bits. The click path reads presenter and loadingItem at
 * click time, so values set after binding still reach the next click. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import live.LiveLoadingItem;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemLiveLoadingBindingImpl extends ItemLiveLoadingBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the layout's single view into an array, which the array constructor then unpacks.
     */
    public ItemLiveLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemLiveLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.loadingRL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-rebind bit 0x4 replaces any earlier bits. executeBindings
                // tests just this bit, so this is what gets the listener attached.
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
        // Id 15 selects the presenter and id 9 the loading item. Any other id is left unset and
        // reported with false.
        if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else if (9 == variableId) {
            setLoadingItem((LiveLoadingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLoadingItem(@Nullable LiveLoadingItem Item) {
        this.loadingItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
        // The listener is attached only on a full rebind because it reads both variables when a
        // click happens. Changing presenter or loadingItem (bits 0x1 and 0x2) therefore needs no
        // view update.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loadingRL.setOnClickListener(mCallback1);
        }
    }
    // Called by mCallback1 when the layout is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        ItemPresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // loadingItem
        LiveLoadingItem loadingItem = this.loadingItem;



        // With no presenter the click is dropped. loadingItem is passed on as it is, even when it
        // is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, loadingItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): loadingItem
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
