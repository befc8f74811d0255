/*
 * Binds a MaterialItem and an ItemPresenter to a row inside a LinearLayout root. The icon and
 * title come from the item, and clicks on the inner row and on the share icon return to the
 * presenter along with the current item. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then refreshes the
 * icon and title for the item or full-invalidate bits and sets the listeners only for the
 * full-invalidate bit.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;

import material.MaterialItem;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemTableMaterielChildBindingImpl extends ItemTableMaterielChildBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow is mapped by id into slot 5, the last of six; the tagged root, row, icon,
        // title and share views fill slots 0 through 4.
        sViewsWithIds.put(R.id.arrow_iv, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @Nullable
    public final View.OnClickListener itemClickListener;
    @Nullable
    public final View.OnClickListener shareClickListener;

    public ItemTableMaterielChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 through 5, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemTableMaterielChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            );
        this.itemLl.setTag(null);
        // The root is a separate LinearLayout from the row itemLl, so both are captured and have
        // their tags cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.shareIv.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 come back as sourceId in _internalCallbackOnClick, which uses them to tell
        // the row from the share icon.
        itemClickListener = new ClickHandler(this, 1);
        shareClickListener = new ClickHandler(this, 2);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets both listeners and,
        // through the 0x6 mask, the icon and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because every section of executeBindings tests
                // that bit.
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
        // 15 and 9 match the ids the setters pass to notifyPropertyChanged; other ids store
        // nothing and return false.
        if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else if (9 == variableId) {
            setItem((MaterialItem) variable);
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
            // No section of executeBindings is masked on 0x1, so a new presenter changes no view
            // and is only read on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable MaterialItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so setting the item, even to null, refreshes the icon
            // and title on the next pass.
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
            // Reading and clearing under the lock means a setter running during the view updates
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        Drawable itemIcon = null;
        MaterialItem item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves both values null, which clears the icon and title.
            if (item != null) {
                itemTitle = item.getTitle();
                itemIcon = item.getIcon();
            }
        }
        // Example: after setItem the flags are 0x2, so 0x2 & 0x4 is zero and the listeners from
        // the first pass remain; only invalidateAll makes this block run again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLl.setOnClickListener(itemClickListener);
            this.shareIv.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, itemIcon);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }

    // Source 1 is the item row, source 2 the share icon; both go to the presenter.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // One snapshot per click; a null presenter drops the click, and a null item is
                // passed on as is.
                ItemPresenter presenter = mPresenter;
                MaterialItem item = mItem;
                if (presenter != null) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                ItemPresenter presenter = mPresenter;
                MaterialItem item = mItem;
                if (presenter != null) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }

    /**
     * Instance initializers run before the constructor body, whose invalidateAll replaces this
     * value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
