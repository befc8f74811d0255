/*
 * Binds the item_type_six layout, with an included info layout, to a ProductItem and an
 * ItemClickListener. Setters record dirty bits under this object's lock and request a rebind.
 * executeBindings snapshots the bits, derives four visibilities plus the image and title from the
 * item, pushes the item, listener and a fixed style to the included binding, and then runs that
 * binding's own pending work. The included binding is also watched as local field 0, so its info
 * changes mark this binding dirty. Two click callbacks, on the root and on the action text, both
 * forward to the current listener with the current item.
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;

import click.wrapper.ViewClickWrapper;

import animation.view.ItemClickListener;

import app.product.BindingAdapters;
import app.product.ProductItem;

public class ItemTypeSixBindingImpl extends ItemTypeSixBinding implements ViewClickWrapper.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the include at slot 6 is declared inside the view at slot 0, the
        // root, with its tag name and layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        {
            final String[] includeAttrNames = {"include_info_layout_no_consult"};
            final int[] includeIds = {6};
            final int[] includeLayouts = {R.layout.include_info_layout_no_consult};
            sIncludes.setIncludes(0, includeAttrNames, includeIds, includeLayouts);
        }
        sViewsWithIds = new SparseIntArray();
        // placeView is found by id and stored at slot 7, which the constructor casts to the
        // thumbImage AspectImageView.
        sViewsWithIds.put(R.id.placeView, 7);
    }
    // views
    @NonNull
    public final TextView placeTitle;
    @NonNull
    public final TextView placeAction;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1 infoLayout, 0x2 item, 0x4 listener, 0x8 initial bind
    public long mDirtyFlags = -1L;

    public ItemTypeSixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 must match the slot count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemTypeSixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observed field, id 0, which onFieldChange routes to
        // onChangeInfoLayout.
        super(bindingComponent, root, 1
            , (com.pelvavex.mini.helper.widget.AspectImageView) bindings[1]
            , (com.dalrotia.cp_product.databinding.IncludeInfoLayoutNoConsultBinding) bindings[6]
            , (com.pelvavex.mini.helper.widget.AspectImageView) bindings[7]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.placeImage.setTag(null);
        this.placeTitle = (android.widget.TextView) bindings[3];
        this.placeTitle.setTag(null);
        this.placeAction = (android.widget.TextView) bindings[4];
        this.placeAction.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickWrapper(this, 2);
        mCallback1 = new ViewClickWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so both refresh fully on the next pass.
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
        // Pending work in the included layout counts even when this binding's own mask is zero.
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The included layout receives this item during executeBindings, not here.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0xc, which pushes the listener into the included
            // layout; clicks here read the field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included layout; any other slot reports no change.
                return onChangeInfoLayout((com.dalrotia.cp_product.databinding.IncludeInfoLayoutNoConsultBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfoLayout(com.dalrotia.cp_product.databinding.IncludeInfoLayoutNoConsultBinding InfoLayout, int fieldId) {
        // Only the info property counts; returning true reports that a rebind is needed, and bit
        // 0x1 records it.
        if (fieldId == BR.info) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItem item = this.item;
        ItemClickListener listener = this.listener;
        String itemTitle = null;
        String itemCover = null;
        boolean itemIsShowAction = false;
        boolean itemIsTimeEnd = false;
        boolean itemIsSpecOpen = false;
        boolean itemIsSpecOpenNotTimeEnd = false;
        int actionTextVisibleInt = 0;
        int titleTextVisibleInt = 0;
        int placeActionVisibleInt = 0;
        int placeTitleVisibleInt = 0;

        // 0xa is the item bit 0x2 plus the initial-bind bit 0x8; a listener-only change skips
        // everything up to the 0xc check.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null item leaves all flags false, giving actionText GONE, titleText VISIBLE,
                // placeAction GONE and placeTitle GONE.
                if (item != null) {
                    itemIsShowAction = item.isShowAction();
                    itemTitle = item.getTitle();
                    itemIsTimeEnd = item.isTimeEnd();
                    itemCover = item.getCover();
                    itemIsSpecOpen = item.isSpecOpen();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(itemIsShowAction) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(itemIsTimeEnd) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(itemIsSpecOpen) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            actionTextVisibleInt = itemIsShowAction ? View.VISIBLE : View.GONE;
            // titleText and placeAction swap with isTimeEnd: an ended item hides the title and
            // shows placeAction.
            titleTextVisibleInt = itemIsTimeEnd ? View.GONE : View.VISIBLE;
            placeActionVisibleInt = itemIsTimeEnd ? View.VISIBLE : View.GONE;
        }
        // item.isSpecOpen() && !item.isTimeEnd()
        if ((dirtyFlags & 0x20L) != 0) {
            // Bit 0x20 is set above only when isSpecOpen is true, so the second half of the AND is
            // computed only in that case.
            itemIsSpecOpenNotTimeEnd = !itemIsTimeEnd;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Forces false when spec is closed. Example: specOpen true and timeEnd false give true
            // and placeTitle VISIBLE; specOpen true and timeEnd true give false; specOpen false
            // gives false whatever timeEnd is.
            if (!itemIsSpecOpen) {
                itemIsSpecOpenNotTimeEnd = false;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(itemIsSpecOpenNotTimeEnd) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            placeTitleVisibleInt = itemIsSpecOpenNotTimeEnd ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.loadImage(this.placeImage, itemCover, AppCompatResources.getDrawable(this.placeImage.getContext(), R.drawable.ic_product_place_big), AppCompatResources.getDrawable(this.placeImage.getContext(), R.drawable.ic_product_place_big), null, false);
            // The whole item, possibly null, is handed to the included binding.
            this.infoLayout.setInfo(item);
            this.placeTitle.setVisibility(placeTitleVisibleInt);
            this.placeAction.setVisibility(placeActionVisibleInt);
            this.titleText.setVisibility(titleTextVisibleInt);
            // The title is formatted by setPriceSpan with the fixed values 11, 0 and 1.
            BindingAdapters.setPriceSpan(this.titleText, itemTitle, 11, (int) 0, (int) 1);
            this.actionText.setVisibility(actionTextVisibleInt);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the listener bit 0x4 plus the initial-bind bit 0x8, so the included layout
            // gets the listener on the first pass and after each setListener.
            this.infoLayout.setListener(listener);
        }
        // The fixed style and both click listeners are set only on the initial pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.infoLayout.setStyle((int) 3);
            this.rootLayout.setOnClickListener(mCallback1);
            this.actionText.setOnClickListener(mCallback2);
        }
        // Runs last so the included binding works with the item, listener and style just pushed to
        // it.
        executeBindingsOn(infoLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do the same work, so the listener can tell the root from the action text only
        // by the view argument; any other id is ignored.
        switch(sourceId) {
            case 1: {
                ItemClickListener listener = this.listener;
                ProductItem item = this.item;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener != null);
                if (listenerJavaLangObjectNull) {

                    // Fields are read at click time, so the newest item is passed even before a
                    // rebind; a null listener drops the click.
                    listener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                ItemClickListener listener = this.listener;
                ProductItem item = this.item;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener != null);
                if (listenerJavaLangObjectNull) {

                    listener.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
