/*
 * Concrete binding for item_help_child. It uses one root TextView both to show the HelpEntity's
 * name and to pass clicks to the ItemPresenter. Each setter ORs a dirty bit and requests a rebind,
 * and executeBindings clears the flags and updates only what the set bits cover. The ClickHandler
 * with id 1 calls _internalCallbackOnClick, which reads the presenter and item at the moment of
 * the click.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.model.data.HelpEntity;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemHelpChildBindingImpl extends ItemHelpChildBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1L presenter, 0x2L item, 0x4L full rebind
    public long mDirtyFlags = -1L;

    /**
     * This is bindings index 0, the layout root, and it serves as both the text target and the
     * click target.
     */
    @NonNull
    public final TextView mboundView0;
    @Nullable
    public final View.OnClickListener mClickListener;

    public ItemHelpChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 means the bindings array holds only the root TextView; no views are matched
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemHelpChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The layout root must be a TextView or this cast throws.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener is made once here and attached in executeBindings only on a pass where the
        // full-rebind bit 4 is set.
        mClickListener = new ClickHandler(this, 1);
        // Overwrites the initial -1 flags with 4 so the first pass is a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment drops bits 1 and 2, but bit 4 already implies updating the
                // text.
                mDirtyFlags = 4L;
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
        // Id 15 selects the presenter and id 9 the item; unknown ids return false and change
        // nothing.
        if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else if (9 == variableId) {
            setItem((HelpEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 15 are told before the rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable HelpEntity Item) {
        this.mItem = Item;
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
        String itemName = null;
        HelpEntity item = mItem;

        // Mask 0x6 is the item bit 2 plus the full bit 4. For example, flags of 1 after only
        // setPresenter give 1 & 6 = 0, so the text is neither read nor rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves itemName null, so the text is set to null.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;
        HelpEntity item = mItem;

        // The flag is true for a non-null presenter; a null presenter ignores the click, while a
        // null item is still forwarded.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
