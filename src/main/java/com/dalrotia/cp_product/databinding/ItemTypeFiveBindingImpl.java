/*
 * Keeps the item_type_five views in step with a ProductItem and an ItemClickListener. Setters and
 * observer callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and rewrites only the views whose inputs changed.
 * Besides the bits listed on the field, 0x1 marks a change reported by the included info layout,
 * and 0x2 marks a change in the item's observable list, which is observed as local field 1. Clicks
 * on contentLayout and rootLayout go through ViewClickWrapper into onItemClick, which hands the
 * clicked view and the current item to the listener. The included info layout is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import animation.view.ItemClickListener;

import app.product.BindingAdapters;
import app.product.ListItem;
import app.product.ProductItem;

import click.wrapper.ViewClickWrapper;

/**
 * Implements ClickHandler so that both ViewClickWrapper callbacks route back into onItemClick,
 * carrying their source id.
 */
public class ItemTypeFiveBindingImpl extends ItemTypeFiveBinding implements ViewClickWrapper.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. Slot 0 is the root, which holds one include whose
        // binding lands in slot 9. priceLayout and activityLayout are found by id into slots 10
        // and 11. The constructor casts each slot to its view type.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_info_layout_no_consult_five"},
            new int[] {9},
            new int[] {R.layout.include_info_layout_no_consult_five});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceLayout, 10);
        sViewsWithIds.put(R.id.activityLayout, 11);
    }
    // 0x4: info changed, 0x8: listener changed, 0x10: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView2;
    /**
     * Visible only when the item reports empty data.
     */
    @NonNull
    public final RelativeLayout mboundView4;
    /**
     * Shows the item's status text.
     */
    @NonNull
    public final TextView mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * mCallback1 is attached to rootLayout and mCallback2 to contentLayout. Their ids, 1 and 2,
     * select the case in onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public ItemTypeFiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 12 slots described by sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemTypeFiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the included info layout and 1 for
        // the item list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dalrotia.cp_product.databinding.IncludeInfoLayoutNoConsultFiveBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that marked these views for mapBindings, once the views have been
        // collected into bindings.
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.priceText.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rootLayout.setTag(null);
        this.extraText.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickWrapper(this, 2);
        mCallback1 = new ViewClickWrapper(this, 1);
        // Forces a full first pass before any item is set. With mInfo still null, the null
        // defaults are written and the click listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. 0x10 alone still passes
                // every mask checked in executeBindings (0x16, 0x14, 0x10 and 0x18), so nothing is
                // skipped.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its views are rewritten when
        // executeBindingsOn runs at the end of executeBindings.
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the initial -1, mean a rebind is still owed. The lock keeps
            // this check consistent with setters running on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since it is executed as part of this
        // binding.
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.info and BR.listener, telling the caller the
        // variable does not belong to this layout. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((app.product.ProductItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((animation.view.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable app.product.ProductItem Info) {
        // The field is written before the flag is raised, so the rebind requested below reads the
        // new item.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear about the change first; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable animation.view.ItemClickListener Listener) {
        // Setting 0x8 only makes executeBindings pass the listener to the included layout. Click
        // callbacks read mListener at the moment of the click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result asks the framework
        // for a rebind; unknown ids return false and cause none.
        switch (localFieldId) {
            case 0 :
                return onInfoLayoutChange((com.dalrotia.cp_product.databinding.IncludeInfoLayoutNoConsultFiveBinding) object, fieldId);
            case 1 :
                return onItemListChange((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    public final boolean onInfoLayoutChange(com.dalrotia.cp_product.databinding.IncludeInfoLayoutNoConsultFiveBinding infoLayout, int fieldId) {
        // Only a whole-object change (BR._all) is tracked. Specific property ids return false and
        // are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemListChange(androidx.databinding.ObservableArrayList<app.product.ListItem> ItemList, int fieldId) {
        // A BR._all change sets 0x2, which is inside the 0x16 mask. The next pass therefore
        // recounts the list and resets recyclerView visibility without rewriting the text views.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from rootLayout and case 2 from contentLayout. Both do the same thing, so
        // only the passed view tells them apart; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener
                animation.view.ItemClickListener listener = mListener;
                // info
                app.product.ProductItem info = mInfo;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // info is null if no item has been set yet, and it is passed on unchanged.
                    listener.onItemClick(callbackArg_0, info);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                animation.view.ItemClickListener listener = mListener;
                // info
                app.product.ProductItem info = mInfo;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onItemClick(callbackArg_0, info);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setter that races with this
            // pass raises bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductItem info = mInfo;
        ItemClickListener listener = mListener;
        String infoExtraPrice;
        boolean infoEmptyData;
        boolean infoShowOriginPrice;
        int contentLayoutVisibility;
        int recyclerViewVisibility;
        int extraTextVisibility;
        int mboundView2Visibility;
        String infoTitle;
        String infoOriginPrice;
        String infoStatusText;
        int mboundView4Visibility;
        // 0x16 covers full rebind, info change and list change, the only inputs to the values
        // below. Visibility ints are View values: 0 is VISIBLE and 8 is GONE.
        if ((dirtyFlags & 0x16L) != 0L) {
            // The item's fields are re-read only for a full rebind or an info change; a list-only
            // change goes straight to the list count below.
            long infoDirtyFlags = dirtyFlags & 0x14L;
            if (infoDirtyFlags != 0L) {
                boolean infoOnLine;
                boolean infoText;
                // A null item leaves every text null and every boolean false. This hides
                // contentLayout, mboundView2, mboundView4 and priceText, and shows extraText.
                if (info != null) {
                    infoOnLine = info.isOnLine();
                    infoExtraPrice = info.getExtraPrice();
                    infoText = info.isText();
                    infoEmptyData = info.isEmptyData();
                    infoTitle = info.getTitle();
                    infoOriginPrice = info.getOriginalPrice();
                    infoShowOriginPrice = info.isShowOriginPrice();
                    infoStatusText = info.getStatusText();
                } else {
                    infoOnLine = false;
                    infoExtraPrice = null;
                    infoText = false;
                    infoEmptyData = false;
                    infoTitle = null;
                    infoOriginPrice = null;
                    infoShowOriginPrice = false;
                    infoStatusText = null;
                }
                if (infoDirtyFlags != 0L) {
                    dirtyFlags |= infoOnLine ? 256L : 128L;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    long textFlags;
                    long textVisibilityFlags;
                    if (infoText) {
                        textFlags = dirtyFlags | 0x40L;
                        textVisibilityFlags = 4096L;
                    } else {
                        textFlags = dirtyFlags | 0x20L;
                        textVisibilityFlags = 2048L;
                    }
                    dirtyFlags = textFlags | textVisibilityFlags;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    dirtyFlags |= infoEmptyData ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    // Bit 0x4000 carries isShowOriginPrice forward to the price-visibility step
                    // below.
                    if (infoShowOriginPrice) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Example: isOnLine true, isText true and isEmptyData false give contentLayout 0,
                // extraText 8, mboundView2 0 and mboundView4 8.
                contentLayoutVisibility = infoOnLine ? 0 : 8;
                extraTextVisibility = infoText ? 8 : 0;
                mboundView2Visibility = infoText ? 0 : 8;
                if (!infoEmptyData) {
                    mboundView4Visibility = 8;
                } else {
                    mboundView4Visibility = 0;
                }
            } else {
                // Reached on a list-only change. These defaults are never applied, because every
                // write that uses them is gated on 0x14.
                contentLayoutVisibility = 0;
                infoExtraPrice = null;
                extraTextVisibility = 0;
                mboundView2Visibility = 0;
                infoEmptyData = false;
                infoTitle = null;
                infoOriginPrice = null;
                infoShowOriginPrice = false;
                infoStatusText = null;
                mboundView4Visibility = 0;
            }
            ObservableArrayList<ListItem> infoList;
            // The list is re-read on every pass through this block, including list-only changes,
            // so a new list on the same item is picked up.
            if (info != null) {
                infoList = info.getList();
            } else {
                infoList = null;
            }
            // Moves the observer to the current list as local field 1, or drops it when the list
            // is null, so later list changes come back through onItemListChange.
            updateRegistration(1, infoList);
            int infoListNotEmpty;
            // A null list counts as size 0, so recyclerView becomes GONE; a list of three items
            // gives 1 and VISIBLE.
            if ((infoList != null ? infoList.size() : 0) > 0) {
                infoListNotEmpty = 1;
            } else {
                infoListNotEmpty = 0;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                dirtyFlags |= infoListNotEmpty != 0 ? 1024L : 512L;
            }
            recyclerViewVisibility = infoListNotEmpty != 0 ? 0 : 8;
        } else {
            // Only a listener change or the included-layout bit reaches here. The view writes
            // below are gated on 0x14 or 0x16, so these defaults are not written.
            infoOriginPrice = null;
            infoStatusText = null;
            contentLayoutVisibility = 0;
            infoExtraPrice = null;
            extraTextVisibility = 0;
            infoTitle = null;
            infoEmptyData = false;
            infoShowOriginPrice = false;
            recyclerViewVisibility = 0;
            mboundView2Visibility = 0;
            mboundView4Visibility = 0;
        }
        // the original price is shown only when requested and the item has data
        boolean showPrice;
        // Example: isShowOriginPrice true and isEmptyData false give showPrice true and priceText
        // 0; with isEmptyData true, priceText becomes 8.
        if ((0x4000L & dirtyFlags) != 0L) {
            showPrice = !infoEmptyData;
        } else {
            showPrice = false;
        }
        long infoDirtyFlags = dirtyFlags & 0x14L;
        int priceTextVisibility;
        if (infoDirtyFlags != 0L) {
            if (!infoShowOriginPrice) {
                showPrice = false;
            }
            if (infoDirtyFlags != 0L) {
                dirtyFlags |= showPrice ? 65536L : 32768L;
            }
            priceTextVisibility = showPrice ? 0 : 8;
        } else {
            priceTextVisibility = 0;
        }
        // Writes every item-driven view in one block, and the included layout receives the same
        // item through setItem.
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, infoTitle);
            TextViewBindingAdapter.setText(this.priceText, infoOriginPrice);
            this.priceText.setVisibility(priceTextVisibility);
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.infoLayout.setItem(info);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            TextViewBindingAdapter.setText(this.mboundView6, infoStatusText);
            this.extraText.setVisibility(extraTextVisibility);
            // The price span is set after the visibility, so extraText is filled even while it is
            // GONE for text items.
            BindingAdapters.setPriceSpan(this.extraText, infoExtraPrice, 13, 0, 1);
        }
        if ((0x16L & dirtyFlags) != 0L) {
            // recyclerView is also refreshed on list-only changes, which is why this write sits
            // outside the 0x14 block.
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // listeners
        if ((0x10L & dirtyFlags) != 0L) {
            // The click listeners and infoLayout mode 2 depend on no variable, so they are set
            // only on a full rebind.
            this.contentLayout.setOnClickListener(mCallback2);
            this.infoLayout.setMode(2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // The included layout receives the listener through setProduct on either a listener
            // change or a full rebind.
            this.infoLayout.setProduct(listener);
        }
        // Runs the included binding's pending work in this same pass, after its inputs were set
        // above.
        executeBindingsOn(infoLayout);
    }
}
