/*
 * Binds a ProductItem and an ItemClickListener to the item_type_three row: name, image, subtitle,
 * tag and hint text, plus the visibility of the VIP, availability and list sections. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the mask and writes just the views whose inputs changed. The item's listItems list is
 * observed, so a change to it alone re-evaluates the recycler's visibility. The info include gets
 * the same item and listener and is bound at the end of each pass, and a click on the clickable
 * layout reaches the listener through onItemClick.
 */
package com.dalrotia.cp_product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;

import animation.view.ItemClickListener;

import click.wrapper.ViewClickWrapper;

import app.product.BindingAdapters;
import app.product.ListItem;
import app.product.ProductItem;

public class ItemTypeThreeBindingImpl extends ItemTypeThreeBinding implements ViewClickWrapper.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds include_info_layout, whose binding goes into slot 11; placeView
        // has only an id and fills slot 12, which is passed on as secondaryImageView.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_info_layout"},
            new int[] {11},
            new int[] {R.layout.include_info_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeView, 12);
    }

    public ItemTypeThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemTypeThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Two observed slots: 0 is the info include and 1 the listItems list, matching
        // onFieldChange and the updateRegistration(1, ...) call.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (com.pelvavex.mini.helper.widget.AspectImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.dalrotia.cp_product.databinding.IncludeInfoLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.pelvavex.mini.helper.widget.AspectImageView) bindings[12]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitleView.setTag(null);
        // Views the parent class does not expose are kept in the fields declared at the end of
        // this class.
        this.titleView2 = (android.widget.TextView) bindings[10];
        this.titleView2.setTag(null);
        this.placeLayout = (android.widget.RelativeLayout) bindings[3];
        this.placeLayout.setTag(null);
        this.priceView = (android.widget.TextView) bindings[6];
        this.priceView.setTag(null);
        this.placeContainer = (android.widget.RelativeLayout) bindings[8];
        this.placeContainer.setTag(null);
        this.tagView.setTag(null);
        this.clickableLayout.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ViewClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 info include, 0x2 listItems, 0x4 item, 0x8 listener, 0x10 full rebind.
                // Every block below tests a mask that contains 0x10, and this assignment replaces
                // the initial -1.
                mDirtyFlags = 0x10L;
        }
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The info include can be dirty on its own, so it is checked after this binding's own
        // mask.
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a known id casts the value, so a wrong type fails here.
        if (BR.item == variableId) {
            setItem((ProductItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ProductItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 marks the item; executeBindings reads it through the masks 0x14 and 0x16.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x8 marks the listener; only the 0x18 block passes it on to the info include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dalrotia.cp_product.databinding.IncludeInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeList((androidx.databinding.ObservableArrayList<ListItem>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInclude(com.dalrotia.cp_product.databinding.IncludeInfoLayoutBinding Include, int fieldId) {
        // Bit 0x1 records a full change reported by the info include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeList(androidx.databinding.ObservableArrayList<ListItem> List, int fieldId) {
        // Bit 0x2 marks the list, which re-runs the 0x16 block and recomputes the recycler's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a setter that runs during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubtitle = null;
        java.lang.String itemTag = null;
        // Item and listener are read once, so the pass uses one consistent pair.
        ProductItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemHintText = null;
        java.lang.String itemLabel = null;
        java.lang.String itemImageUrl = null;
        int tagViewIsTagHidden = 0;
        boolean itemIsSubtitleEnabled = false;
        boolean itemIsTagHidden = false;
        int subtitleViewItemIsSubtitleEnabledGone = 0;
        boolean itemIsVip = false;
        boolean itemIsAvailable = false;
        int placeContainerIsAvailableGone = 0;
        ItemClickListener listener = mListener;
        int itemIsVipVisible = 0;
        androidx.databinding.ObservableArrayList<ListItem> list = null;
        int listSize = 0;
        boolean subtitleShown = false;
        boolean isItemListItemsHasItems = false;
        int itemIsVipGone = 0;
        boolean ItemListItemsSizeGt0Boolean = false;
        int recyclerViewIsItemListItemsHasItemsVisibileGone = 0;

        // With a null item every default stays: null texts and every flag false.
        if ((dirtyFlags & 0x14L) != 0) {

                    if (item != null) {
                        itemHintText = item.getHintText();
                        itemIsVip = item.isVip();
                        itemIsTagHidden = item.isTagHidden();
                        itemIsAvailable = item.isAvailable();
                        itemName = item.getName();
                        itemImageUrl = item.getImageUrl();
                        itemSubtitle = item.getSubtitle();
                        itemTag = item.getTag();
                        itemIsSubtitleEnabled = item.isSubtitleEnabled();
                        itemLabel = item.getLabel();
                    }
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemIsVip) {
                            // Branch bits on the local copy; of these, only 0x1000 is read again
                            // later, to decide the subtitle.
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemIsTagHidden) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemIsAvailable) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemIsSubtitleEnabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // VIP swaps the two places: placeLayout is hidden and priceView shown, and a
                // non-VIP item does the reverse. A null item counts as non-VIP, so placeLayout
                // shows.
                itemIsVipGone = ((itemIsVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                itemIsVipVisible = ((itemIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tagViewIsTagHidden = ((itemIsTagHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // placeContainer shows only for available items, and tagView hides only when the
                // tag is flagged hidden.
                placeContainerIsAvailableGone = ((itemIsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x16L) != 0) {
        // 0x16 covers a full rebind, a new item, or a change inside the observed list.
        if (item != null) {
            // read item.listItems
            list = item.getListItems();
        }
        // Moves slot 1 onto the current list so its changes reach onChangeList; with a null item
        // or null list the slot holds null.
        updateRegistration(1, list);


        // A null list counts as empty and hides the recycler, while 2 list items make it VISIBLE.
        if (list != null) {
            // read item.listItems.size()
            listSize = list.size();
        }


            // read item.listItems.size() > 0
            ItemListItemsSizeGt0Boolean = listSize > 0;
            if((dirtyFlags & 0x16L) != 0) {
                if(ItemListItemsSizeGt0Boolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                isItemListItemsHasItems = ItemListItemsSizeGt0Boolean;
            // read isItemListItemsHasItems ? View.VISIBLE : View.GONE
            recyclerViewIsItemListItemsHasItemsVisibileGone =((isItemListItemsHasItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // read !itemIsAvailable
        if ((dirtyFlags & 0x1000L) != 0) {

                // Reached only when the item is dirty and its subtitle is enabled (bit 0x1000), so
                // subtitleShown starts as the negation of availability.
                subtitleShown = !itemIsAvailable;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // the subtitle shows only when enabled and the item is not available
                if (!itemIsSubtitleEnabled) {
                    // Trace: enabled and unavailable gives VISIBLE, and enabled and available
                    // gives GONE. Disabled gives GONE whatever the availability, because 0x1000
                    // was not set and this branch also forces false.
                    subtitleShown = false;
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(subtitleShown) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                subtitleViewItemIsSubtitleEnabledGone = ((subtitleShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemName);
            // The same placeholder drawable is passed for both drawable arguments, followed by
            // null and false.
            BindingAdapters.loadImage(this.imageView, itemImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_product_place_big), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_product_place_big), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
            this.subtitleView.setVisibility(subtitleViewItemIsSubtitleEnabledGone);
            // The include receives the item here and applies it when executeBindingsOn runs at the
            // end.
            this.infoLayout.setBookInfo(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView2, itemLabel);
            this.placeLayout.setVisibility(itemIsVipGone);
            this.priceView.setVisibility(itemIsVipVisible);
            this.placeContainer.setVisibility(placeContainerIsAvailableGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, itemTag);
            this.tagView.setVisibility(tagViewIsTagHidden);
            BindingAdapters.setPriceSpan(this.hintView, itemHintText, 11, 0, 1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.recyclerView.setVisibility(recyclerViewIsItemListItemsHasItemsVisibileGone);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only a listener change or a full rebind passes the handler to the include again.
            this.infoLayout.setInfoHandler(listener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Title style and the click listener are set only on a full rebind; the listener reads
            // the current fields on each click, so it never needs to be attached again.
            this.infoLayout.setTitleStyle(3);
            this.clickableLayout.setOnClickListener(mCallback);
        }
        // Runs the include's pending bindings in this same pass.
        executeBindingsOn(infoLayout);
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // With one callback the index is not checked; a null listener makes the click do nothing,
        // and the current item, possibly null, is passed on.
        ItemClickListener listener = mListener;
        ProductItem item = mItem;
        boolean listenerIsNotNull = (listener != null);

        if (listenerIsNotNull) {
            listener.onItemClick(callbackArg_1, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView titleView2;
    @NonNull
    public final android.widget.RelativeLayout placeLayout;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.RelativeLayout placeContainer;
    @Nullable
    public final android.view.View.OnClickListener mCallback;
}
