/*
 * Binds a ProductItem and an ItemClickListener to a product row: it maps the inflated views,
 * tracks changes in a bit mask, and on each rebind copies the title, price, origin and tag-list
 * state into texts and visibilities. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears the mask and writes just the views
 * whose inputs changed. The item's tags list is observed, so a change to it alone re-evaluates the
 * recycler's visibility. Clicks on the price layout and the sales text reach the listener through
 * onItemClick, and the included VIP binding gets the same item and listener and is bound at the
 * end of each pass.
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
import app.product.ProductItem;

public class ItemTypeTenBindingImpl extends ItemTypeTenBinding implements ViewClickWrapper.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4, the RelativeLayout kept as rootLayout, holds include_product_vip_ten, and that
        // include's binding goes into slot 9 of the 11-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, 
            new String[] {"include_product_vip_ten"},
            new int[] {9},
            new int[] {R.layout.include_product_vip_ten});
        sViewsWithIds = new android.util.SparseIntArray();
        // priceLL has an id but no binding of its own, so it is found by id and placed in slot 10.
        sViewsWithIds.put(R.id.priceLL, 10);
    }

    public ItemTypeTenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 11 slots as sIncludes and
        // sViewsWithIds describe; the next constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemTypeTenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 is the item's tags list and slot 1 the VIP
        // include, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalrotia.cp_product.databinding.IncludeProductVipTenBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The tags were needed only to find the views while mapping, so each one is cleared once
        // the view is stored.
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[4];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[6];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[7];
        this.subtitleView.setTag(null);
        this.titleText.setTag(null);
        this.priceLayout.setTag(null);
        this.priceText.setTag(null);
        this.originText.setTag(null);
        this.salesText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickWrapper(this, 2);
        mCallback1 = new ViewClickWrapper(this, 1);
        // Marks everything dirty, so the first executeBindings writes every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 tags list, 0x2 VIP include, 0x4 item, 0x8 listener, 0x10 full rebind.
                // Every block in executeBindings tests a mask that contains 0x10, so assigning it
                // alone covers all narrower bits and replaces the initial -1.
                mDirtyFlags = 0x10L;
        }
        // The VIP include keeps its own dirty state, so it has to be invalidated separately.
        includeVip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do; otherwise the include is asked
            // too, since it can be dirty on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than item or listener, so the caller can tell that the
        // variable does not belong to this layout; a known id with the wrong type fails at the
        // cast.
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
        this.item = Item;
        synchronized(this) {
            // 0x4 marks the item; executeBindings reads it through the masks 0x14 (item fields)
            // and 0x15 (tags list).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x8 marks the listener; only the 0x18 block depends on it, because the click
            // callbacks read the field at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.dalrotia.cp_product.databinding.IncludeProductVipTenBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeList(androidx.databinding.ObservableArrayList<java.lang.String> List, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1, which re-runs the 0x15 block that
        // recomputes the recycler's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInclude(com.dalrotia.cp_product.databinding.IncludeProductVipTenBinding Include, int fieldId) {
        // Bit 0x2 records a change reported by the VIP include.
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
        // Forwarded so that the include's bindings observe with the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        includeVip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOrigin = null;
        boolean itemIsSalesShown = false;
        java.lang.String itemPrice = null;
        int itemSalesVisible = 0;
        boolean itemIsTitleBold = false;
        int itemOriginCpBrBottomVisibile = 0;
        double itemSalesPrice = 0.0;
        boolean itemSalesPriceItemOriginPriceBooleanTrue = false;
        int itemSalesPriceItemOriginPrice = 0;
        java.lang.String itemTitle = null;
        int itemOriginVisable = 0;
        double itemOriginPrice = 0.0;
        int itemPriceViewIsPriceEmpty = 0;
        boolean itemIsVip = false;
        boolean priceIsEmpty = false;
        boolean itemTagsSizeIsGt0Boolean = false;
        // Item and listener are read once into locals, so the whole pass uses one consistent pair
        // even if a setter runs meanwhile.
        ProductItem item = this.item;
        ItemClickListener listener = this.listener;
        int itemTagsSizeIsGt0BooleanTrue = 0;
        androidx.databinding.ObservableArrayList<java.lang.String> list = null;
        boolean isItemTagsHasItems = false;
        int listSize = 0;

        // 0x14 means a full rebind or a new item. With a null item every default stays: null
        // strings, false flags and 0.0 prices.
        if ((dirtyFlags & 0x14L) != 0) {

                    if (item != null) {
                        itemOrigin = item.getOrigin();
                        itemIsSalesShown = item.isSalesShown();
                        itemPrice = item.getPrice();
                        itemIsTitleBold = item.isTitleBold();
                        itemIsVip = item.isVip();
                        itemSalesPrice = item.getSalesPrice();
                        itemTitle = item.getTitle();
                        itemOriginPrice = item.getOriginPrice();
                    }
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemIsSalesShown) {
                            // These high bits only record which branch was taken, on the local
                            // copy; they never reach mDirtyFlags.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemIsVip) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                itemSalesVisible = ((itemIsSalesShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A VIP item hides the origin text and shows subtitleView; a non-VIP item does the
                // reverse.
                itemOriginVisable = ((itemIsVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                itemOriginCpBrBottomVisibile = ((itemIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A discount counts only when the sales price is strictly lower: 8.0 against 10.0
                // shows titleView, while 10.0 against 10.0 hides it, as does a null item (0.0
                // against 0.0).
                itemSalesPriceItemOriginPriceBooleanTrue = itemSalesPrice < itemOriginPrice;
                if((dirtyFlags & 0x14L) != 0) {
                    if(itemSalesPriceItemOriginPriceBooleanTrue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // A null price leaves priceIsEmpty false, so priceText stays visible with no text;
                // only an empty string hides it.
                if (itemPrice != null) {
                    priceIsEmpty = itemPrice.isEmpty();
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(priceIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                itemSalesPriceItemOriginPrice = ((itemSalesPriceItemOriginPriceBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemPriceViewIsPriceEmpty = ((priceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x15L) != 0) {
        // 0x15 adds the tags bit to 0x14, so this runs when the item is replaced or its tags list
        // reports a change.
        if (item != null) {
            // read item.tags
            list = item.getTags();
        }
        // Moves slot 0 onto the current list, so later changes to it come back through
        // onFieldChange with id 0; with a null item or null tags the slot holds null.
        updateRegistration(0, list);


        // A null list counts as size 0 and hides the recycler: 3 tags give 0 (visible), none give
        // 8 (gone).
        if (list != null) {
            // read item.tags.size()
            listSize = list.size();
        }


            // read item.tags.size() > 0
            itemTagsSizeIsGt0Boolean = listSize > 0;
            if((dirtyFlags & 0x15L) != 0) {
                if(itemTagsSizeIsGt0Boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                isItemTagsHasItems = itemTagsSizeIsGt0Boolean;
                itemTagsSizeIsGt0BooleanTrue = ((isItemTagsHasItems) ? (0) : (8));            // read isItemTagsHasItems ? View.VISIBLE : View.GONE
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The include gets the same item, and its own views are written when executeBindingsOn
            // runs at the end of this pass.
            this.includeVip.setVipInfo(item);
            this.titleView.setVisibility(itemSalesPriceItemOriginPrice);
            this.subtitleView.setVisibility(itemOriginCpBrBottomVisibile);
            BindingAdapters.setRichText(this.titleText, itemTitle, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.book_icon_bookmark), itemIsTitleBold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemPrice);
            this.priceText.setVisibility(itemPriceViewIsPriceEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originText, itemOrigin);
            this.originText.setVisibility(itemOriginVisable);
            this.salesText.setVisibility(itemSalesVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the listener mask 0x18 reaches this, so a new item alone does not hand the
            // listener to the include again.
            this.includeVip.setTenItem(listener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.recyclerView.setVisibility(itemTagsSizeIsGt0BooleanTrue);
        }
        // Click listeners are attached only on a full rebind and need no later update, because
        // onItemClick reads the current listener and item on each click.
        if ((dirtyFlags & 0x10L) != 0) {

            this.priceLayout.setOnClickListener(mCallback1);
            this.salesText.setOnClickListener(mCallback2);
        }
        // Runs the include's pending bindings in the same pass, so both layouts update together.
        executeBindingsOn(includeVip);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, android.view.View viewSource) {
        // Both ids forward the clicked view and the current item to the listener; a null listener
        // makes the click do nothing, and a null item is passed on as it is.
        switch(index) {
            case 1: {
                ItemClickListener listener = this.listener;
                ProductItem item = this.item;
                boolean listenerItem =(listener != null);
                if (listenerItem) {
                    listener.onItemClick(viewSource, item);
                }
                break;
            }
            case 2: {
                ItemClickListener listener = this.listener;
                ProductItem item = this.item;
                boolean listenerItem =(listener != null);
                if (listenerItem) {
                    listener.onItemClick(viewSource, item);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
}
