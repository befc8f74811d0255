/*
 * Keeps the item_type_four views in step with a ProductItem and an ItemClickListener. setInfo and
 * setListener OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, recomputes visibilities and the image from the item, and writes only
 * the views whose inputs changed. Besides the bits listed on the field, 0x1 marks a change
 * reported by the included info layout, the one observed field. Clicks on contentLayout and
 * priceText pass through ViewClickWrapper into onItemClick, which hands the clicked view and the
 * current item to the listener.
 */
package com.dalrotia.cp_product.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import animation.view.ItemClickListener;

import app.product.BindingAdapters;
import app.product.ProductItem;

import click.wrapper.ViewClickWrapper;

/**
 * Implements ClickHandler so that both ViewClickWrapper callbacks route back into onItemClick.
 */
public class ItemTypeFourBindingImpl extends ItemTypeFourBinding implements ViewClickWrapper.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots. The include sits under slot 1 (mboundView1) with its binding in
        // slot 6, avatar and bottomLine are found by id into slots 7 and 8, and contentLayout is
        // the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_info_layout_min_height"},
            new int[] {6},
            new int[] {R.layout.include_info_layout_min_height});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.bottomLine, 8);
    }
    // 0x2: info changed, 0x4: listener changed, 0x8: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is attached to contentLayout and mCallback2 to priceText.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemTypeFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemTypeFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, slot 0, the included info layout, matching
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (com.dalrotia.cp_product.databinding.IncludeInfoLayoutMinHeightBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickWrapper(this, 2);
        mCallback1 = new ViewClickWrapper(this, 1);
        // Forces a first full pass. With no item set yet, the image loads with a null source and
        // the null defaults are written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes each mask tested in executeBindings (0xa, 0xc and 0x8), so a
                // full pass rewrites everything.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so executeBindingsOn rewrites its views.
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the initial -1, mean a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than BR.info and BR.listener.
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
        // The field is written before the flag is raised, so the requested rebind reads the new
        // item.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable animation.view.ItemClickListener Listener) {
        // Setting 0x4 only forwards the listener to the included layout; clicks read mListener at
        // click time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Only local field 0 exists. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onInfoLayoutChange((com.dalrotia.cp_product.databinding.IncludeInfoLayoutMinHeightBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onInfoLayoutChange(com.dalrotia.cp_product.databinding.IncludeInfoLayoutMinHeightBinding infoLayout, int fieldId) {
        // Only a whole-object change (BR._all) raises 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from contentLayout and case 2 from priceText. Both pass the clicked view
        // and the current item, possibly null, to the listener when one is set.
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
            // Copying and clearing under one lock means bits raised during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductItem info = mInfo;
        ItemClickListener listener = mListener;
        String infoExtraPrice = null;
        // 0xa is an info change or a full rebind, the only cases that re-read the item.
        long infoDirtyFlags = dirtyFlags & 0xaL;
        String infoImage;
        int priceTextVisibility;
        int titleTextVisibility;
        int mboundView4Visibility;
        if (infoDirtyFlags != 0L) {
            boolean infoOnLine;
            boolean infoText;
            // A null item gives a null image, no extra price and both booleans false, so priceText
            // is GONE, titleText VISIBLE and mboundView4 GONE.
            if (info != null) {
                infoOnLine = info.isOnLine();
                infoExtraPrice = info.getExtraPrice();
                infoText = info.isText();
                infoImage = info.getImage();
            } else {
                infoImage = null;
                infoOnLine = false;
                infoText = false;
            }
            if (infoDirtyFlags != 0L) {
                dirtyFlags |= infoOnLine ? 128L : 64L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                long textFlags;
                long textVisibilityFlags;
                if (infoText) {
                    textFlags = dirtyFlags | 0x20L;
                    textVisibilityFlags = 512L;
                } else {
                    textFlags = dirtyFlags | 0x10L;
                    textVisibilityFlags = 256L;
                }
                dirtyFlags = textFlags | textVisibilityFlags;
            }
            // Example: isOnLine true and isText true give priceText 0, titleText 8 and mboundView4
            // 0, where 0 is View.VISIBLE and 8 is View.GONE.
            priceTextVisibility = infoOnLine ? 0 : 8;
            titleTextVisibility = infoText ? 8 : 0;
            mboundView4Visibility = infoText ? 0 : 8;
        } else {
            // Reached when only the listener or the included layout changed. These defaults are
            // not written, since every write of them is gated on 0xa.
            infoImage = null;
            priceTextVisibility = 0;
            mboundView4Visibility = 0;
            titleTextVisibility = 0;
        }
        // 0xc is a listener change or a full rebind.
        long listenerDirtyFlags = dirtyFlags & 0xcL;
        if ((0xaL & dirtyFlags) != 0L) {
            // The included layout gets the same item first. The image is then loaded into
            // mboundView2, with R.drawable.ic_product_place resolved once for each of two drawable
            // arguments.
            this.infoLayout.setInfo(info);
            ImageView imageView = this.mboundView2;
            Context context = imageView.getContext();
            int placeholder = R.drawable.ic_product_place;
            BindingAdapters.loadImage(imageView, infoImage, AppCompatResources.getDrawable(context, placeholder),
                    AppCompatResources.getDrawable(this.mboundView2.getContext(), placeholder), null, false);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.titleText.setVisibility(titleTextVisibility);
            // priceText gets the price span even when isOnLine has hidden it.
            BindingAdapters.setPriceSpan(this.priceText, infoExtraPrice, 11, 0, 1);
            this.priceText.setVisibility(priceTextVisibility);
        }
        if (listenerDirtyFlags != 0L) {
            // Passes the listener on for either a listener change or a full rebind.
            this.infoLayout.setListener(listener);
        }
        // listeners
        if ((dirtyFlags & 0x8L) != 0L) {
            // Style 1 and both click listeners depend on no variable, so they are set only on a
            // full rebind.
            this.infoLayout.setStyle(1);

            this.contentLayout.setOnClickListener(mCallback1);

            this.priceText.setOnClickListener(mCallback2);
        }
        // Runs the included binding's pending work in this same pass, after its item and listener
        // were set above.
        executeBindingsOn(infoLayout);
    }
}
