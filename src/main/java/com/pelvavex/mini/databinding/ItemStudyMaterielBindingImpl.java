/*
 * Binds a MaterialItem and an ItemPresenter to a row: the item's icon and title fill two views,
 * and clicks on the row and on the share icon go back to the presenter. Each setter stores its
 * variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and touches only the views whose inputs changed. Listeners are
 * attached only when the full-invalidate bit is set, and the click path reads the current fields
 * at click time rather than the values from the last bind.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import material.MaterialItem;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemStudyMaterielBindingImpl extends ItemStudyMaterielBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow view is mapped by id, into slot 4; the remaining slots 0 to 3 are filled
        // from the tagged views that carry binding expressions.
        sViewsWithIds.put(R.id.arrow_iv, 4);
    }
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @Nullable
    public final View.OnClickListener itemClickListener;
    @Nullable
    public final View.OnClickListener shareClickListener;

    public ItemStudyMaterielBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 through 4, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemStudyMaterielBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (QMUILinearLayout) bindings[0]
            , (ImageView) bindings[3]
            );
        // Each view's binding tag is cleared once the view has been captured, so the tag is not
        // left on the view.
        this.itemLl.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.shareIv.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 come back as sourceId in _internalCallbackOnClick, which is how that single
        // method tells the row from the share icon.
        itemClickListener = new ClickHandler(this, 1);
        shareClickListener = new ClickHandler(this, 2);
        // The field initializer has already set every bit; this narrows the flags to 0x4, so the
        // first pass sets the listeners and, through the 0x6 mask, the icon and title too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x4 bit alone is enough, because every section of
                // executeBindings also tests it.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the presenter bit, which no view section uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 9 are the ids this binding handles; for any other id nothing is stored and false
        // is returned.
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
            // No section of executeBindings is masked on 0x1, so this pass changes no view; the
            // new presenter is only read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable MaterialItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so a new item, null included, refreshes the icon and
            // title on the next pass.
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
            // Taking and clearing the flags inside the lock means a setter that runs during the
            // view updates sets a fresh bit and requests another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        Drawable itemIcon = null;
        MaterialItem item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves both values null, so the icon and title are cleared rather than
            // kept from the previous item.
            if (item != null) {
                itemTitle = item.getTitle();
                itemIcon = item.getIcon();
            }
        }
        // Example: after setItem alone the flags are 0x2, so this block is skipped and the
        // listeners from the first pass stay; after invalidateAll they are 0x4 and both listeners
        // are set again.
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
                // The locals give one snapshot per click; a null presenter drops the click, while
                // a null item is passed on unchanged.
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
     * Instance initializers run before the constructor body, so invalidateAll in the constructor
     * replaces this all-ones value before any bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
