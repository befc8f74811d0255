/*
 * Binds an address row to an AddressItem: the name text and its color, a dot image, a status view
 * and a selection view follow the item's observable fields, and a click on the row goes to the
 * ItemPresenter. The setters and the observable callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the lock, then updates only
 * the views whose mask matches. Bits 0x1, 0x2 and 0x4 mark the isThisOne, name and hasSelected
 * observables, 0x8 the item, 0x10 the presenter and 0x20 a full refresh.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;

import callback.ClickHandler;

import presenter.ItemPresenter;

import com.pelvavex.mini.view.widget.address.model.AddressItem;

public class ItemAddressTopBindingImpl extends ItemAddressTopBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x20.
     * Every view mask in executeBindings includes 0x20, so the first pass binds every view.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View statusView;
    @NonNull
    public final View selectionView;
    @NonNull
    public final TextView nameTv;
    /**
     * The only click source, built with id 1, so _internalCallbackOnClick never needs to look at
     * sourceId.
     */
    @Nullable
    public final View.OnClickListener clickCallback;

    public ItemAddressTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, bindings[0] to bindings[4]; with sIncludes and sViewsWithIds both null, no
        // view is looked up by an id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAddressTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching the three observables that updateRegistration slots 0
        // to 2 and onFieldChange handle.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.statusView = (View) bindings[2];
        this.statusView.setTag(null);
        this.selectionView = (View) bindings[3];
        this.selectionView.setTag(null);
        this.nameTv = (TextView) bindings[4];
        this.nameTv.setTag(null);
        this.parentLL.setTag(null);
        // Tags are cleared once the views are mapped, and setRootTag then ties this binding to
        // root.
        setRootTag(root);
        clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending item or observable bits are redundant, because
                // 0x20 already makes every mask match.
                mDirtyFlags = 0x20L;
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
        // 9 and 15 are the same ids that setItem and setPresenter pass to notifyPropertyChanged.
        // Any other id returns false, so the caller can tell that this layout has no such
        // variable.
        if (9 == variableId) {
            setItem((AddressItem) variable);
        }
        else if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AddressItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is in every item-dependent mask (0x28, 0x29, 0x2a, 0x2c), so a new item rereads
            // all three observables and moves the registrations onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 is in no mask in executeBindings, so a presenter change causes a pass that
            // updates no view; the click callback reads mPresenter when the click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration slots: 0 is isThisOne, 1 is name and 2 is
        // hasSelected. A true result reports the change as handled, so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsThisOne((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemHasSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemIsThisOne(ObservableBoolean ItemIsThisOne, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean and ObservableField report
        // when set; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemName(ObservableField<String> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemHasSelected(ObservableBoolean ItemHasSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are updated
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressItem item = mItem;
        boolean hideSelectionView = true;
        int nameColor;
        String itemName;
        boolean itemHasSelected;
        boolean itemStatusIs3;
        int statusViewVisibility;
        Drawable dotDrawable;

        // 0x2f covers the full refresh, the item and all three observables; a presenter-only pass
        // (0x10) skips every read.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean itemIsThisOneObservable = null;
                if (item != null) {
                    // read item.isThisOne
                    itemIsThisOneObservable = item.getIsThisOne();
                }
                // Registering slot 0 again moves the listener off an earlier item's observable. A
                // null item or observable gives false, so the name is drawn in black.
                updateRegistration(0, itemIsThisOneObservable);
                boolean itemIsThisOne = false;
                if (itemIsThisOneObservable != null) {
                    itemIsThisOne = itemIsThisOneObservable.get();
                }
                // These higher bits live only in this local copy; of all of them (0x40 to 0x8000),
                // only 0x4000, meaning status is not 3, is read back later.
                dirtyFlags |= itemIsThisOne ? 0x200L : 0x100L;
                nameColor = ViewDataBinding.getColorFromResource(nameTv, itemIsThisOne ? R.color.color_theme : R.color.black);
            } else {
                nameColor = 0;
            }

            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<String> itemNameObservable = null;
                if (item != null) {
                    // read item.name
                    itemNameObservable = item.getName();
                }
                updateRegistration(1, itemNameObservable);
                itemName = null;
                if (itemNameObservable != null) {
                    itemName = itemNameObservable.get();
                }
            } else {
                itemName = null;
            }

            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableBoolean itemHasSelectedObservable = null;
                // With a null item the status stays 0 and hasSelected false, so the status view
                // and the selection view are hidden and the unselected dot is shown.
                int itemStatus = 0;
                if (item != null) {
                    // read item.hasSelected
                    itemHasSelectedObservable = item.getHasSelected();
                    // read item.status
                    itemStatus = item.getStatus();
                }
                updateRegistration(2, itemHasSelectedObservable);
                itemHasSelected = false;
                if (itemHasSelectedObservable != null) {
                    itemHasSelected = itemHasSelectedObservable.get();
                }
                dirtyFlags |= itemHasSelected ? 0x800L : 0x400L;

                itemStatusIs3 = itemStatus == 3;
                dirtyFlags |= itemStatusIs3 ? 0x8000L : 0x4000L;

                dotDrawable = AppCompatResources.getDrawable(imageView.getContext(),
                        itemHasSelected ? R.drawable.dot_address_selected : R.drawable.dot_address_no_selected);

                // Status visibility depends only on the item or a full refresh (0x28). When only
                // hasSelected changed, the 0 fallback is never applied, because statusView is
                // written under the same 0x28 mask.
                if ((dirtyFlags & 0x28L) != 0) {
                    boolean itemStatusIs0 = itemStatus == 0;
                    dirtyFlags |= itemStatusIs0 ? 0x80L : 0x40L;
                    // 8 and 0 are View.GONE and View.VISIBLE: status 0 hides the status view, and
                    // any other status shows it.
                    statusViewVisibility = itemStatusIs0 ? 8 : 0;
                } else {
                    statusViewVisibility = 0;
                }
            } else {
                dotDrawable = null;
                statusViewVisibility = 0;
                itemHasSelected = false;
                itemStatusIs3 = false;
            }
        } else {
            itemName = null;
            dotDrawable = null;
            statusViewVisibility = 0;
            nameColor = 0;
            itemHasSelected = false;
            itemStatusIs3 = false;
        }
        // True only when bit 0x4000 (status not 3) is set and hasSelected is false. For status 3
        // it stays false, and hideSelectionView keeps its initial true.
        boolean itemNotSelected = (dirtyFlags & 0x4000L) != 0 ? !itemHasSelected : false;

        int selectionViewVisibility;
        if ((dirtyFlags & 0x2cL) != 0) {
            // the selection view is hidden when the status is 3 or the item is not selected
            if (!itemStatusIs3) {
                // Status 1 and selected gives false and visibility 0; status 1 and unselected
                // gives 8; status 3 gives 8 whether selected or not.
                hideSelectionView = itemNotSelected;
            }
            dirtyFlags |= hideSelectionView ? 0x2000L : 0x1000L;
            selectionViewVisibility = hideSelectionView ? 8 : 0;
        } else {
            selectionViewVisibility = 0;
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            // The dot and the selection view share mask 0x2c, since both come from hasSelected and
            // status.
            ImageViewBindingAdapter.setImageDrawable(this.imageView, dotDrawable);
            this.selectionView.setVisibility(selectionViewVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh.
            this.parentLL.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.statusView.setVisibility(statusViewVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.nameTv, itemName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.nameTv.setTextColor(nameColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // item
        AddressItem item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemPresenter presenter = mPresenter;

        // Item and presenter are read at click time: a click before setPresenter is dropped, and a
        // click with no item passes null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
