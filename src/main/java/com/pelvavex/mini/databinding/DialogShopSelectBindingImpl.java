/*
 * Concrete binding for the shop-select dialog that routes clicks on the close icon, reset button
 * and confirm button to a shared ClickPresenter. The constructor fills a sixteen-slot array from
 * the view tree, creates three ClickHandler listeners with source ids 1 to 3, and calls
 * invalidateAll. executeBindings attaches those listeners only when flag 0x2 is set. setPresenter
 * sets flag 0x1 and requests a rebind without touching the listeners, because
 * _internalCallbackOnClick reads mPresenter at click time. mDirtyFlags is read and written under
 * the binding's monitor.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import callback.ClickHandler;
import presenter.ClickPresenter;

public class DialogShopSelectBindingImpl extends DialogShopSelectBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 to 15 come from view ids. Slots 1 to 3 are the clickable views, which
        // mapBindings finds by their binding tags instead, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectTv, 4);
        sViewsWithIds.put(R.id.contentView, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.subjectTv, 7);
        sViewsWithIds.put(R.id.subjectRv, 8);
        sViewsWithIds.put(R.id.protocolTv, 9);
        sViewsWithIds.put(R.id.protocolRv, 10);
        sViewsWithIds.put(R.id.priceTv, 11);
        sViewsWithIds.put(R.id.priceRv, 12);
        sViewsWithIds.put(R.id.addressTv, 13);
        sViewsWithIds.put(R.id.addressRv, 14);
        sViewsWithIds.put(R.id.space_bottom, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public DialogShopSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DialogShopSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: closeIv is slot 1, resetBTN slot 2 and okBTN
        // slot 3, while addressRv, for example, comes from slot 14.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.pelvavex.mini.view.widget.MaxHeightView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags used to locate the clickable views; okBTN instead gets a fixed
        // string tag in place of its binding tag.
        this.closeIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okBTN.setTag("kechengstore_shxconfirmbtn");
        this.resetBTN.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for the one-time listener setup, not the presenter flag 0x1.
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
        // Id 15 is the same id setPresenter passes to notifyPropertyChanged; any other id is
        // rejected with false and the value is ignored.
        if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        // Flag 0x1 alone changes no view in executeBindings; the new presenter takes effect at the
        // next click.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setPresenter or invalidateAll that
        // arrives during the update sets fresh bits for the next pass instead of being lost.
        // Example: after the constructor and one setPresenter the flags are 0x3; 0x3 & 0x2 is
        // nonzero, so the three listeners are set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIv.setOnClickListener(mCallback1);
            this.okBTN.setOnClickListener(mCallback3);
            this.resetBTN.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the presenter once so every case sees the same value; with no presenter set, a
        // click does nothing.
        ClickPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
