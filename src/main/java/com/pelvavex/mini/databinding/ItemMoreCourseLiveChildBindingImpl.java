/*
 * Binds a row whose single text view shows one of two fixed labels, with an up or down drawable on
 * its right, chosen by the item's observable expanded flag. Clicks on the text go to the presenter
 * together with the item. setItem sets bit 0x2, a toggle of the flag sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x8. executeBindings turns those bits into text, drawable
 * and listener updates. setPresenter sets 0x4, which no mask tests, because the presenter is read
 * only at click time.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemMoreCourseLiveChildBindingImpl extends ItemMoreCourseLiveChildBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ItemMoreCourseLiveChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root RelativeLayout and index 1 is moreLiveTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemMoreCourseLiveChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for the item's expanded flag.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreLiveTv.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id here, and the click method does not check it.
        mCallback4 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both tested masks, 0xb and 0x8, so this one bit refreshes the
                // label, the drawable and the listener.
                mDirtyFlags = 0x8L;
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
        // Id 9 maps to the item and 15 to the presenter. Other ids return false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.course.viewmodel.CourseLiveChildItem) variable);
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
    public void setItem(@Nullable com.pelvavex.mini.view.course.viewmodel.CourseLiveChildItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is part of 0xb, so a new item recomputes the label and the drawable from its
            // flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask contains 0x4, so this triggers a pass that changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the expanded flag, can mark the row dirty. Anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsExpand((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemIsExpand(androidx.databinding.ObservableBoolean ItemIsExpand, int fieldId) {
        // Only field id 0 counts. Setting 0x1, which is part of 0xb, makes the next pass redraw
        // the text and the drawable.
        if (fieldId == 0) {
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
            // Flags are copied and cleared under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.course.viewmodel.CourseLiveChildItem item = mItem;
        androidx.databinding.ObservableBoolean itemIsExpand = null;
        java.lang.String itemIsExpandBoolean0ItemlayoutKechengUpItemlayoutKechengDown = null;
        boolean itemIsExpand1 = false;
        android.graphics.drawable.Drawable itemlayoutKechengUp = null;

        // 0xb is 0x8|0x2|0x1: the first pass, a new item or a flag toggle.
        if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.isExpand
                    itemIsExpand = item.getExpanded();
                }
                // Called even with null, so the flag of a replaced item stops notifying this
                // binding.
                updateRegistration(0, itemIsExpand);

                if (itemIsExpand != null) {
                    // read item.isExpand.get()
                    itemIsExpand1 = itemIsExpand.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                // Records the chosen branch in the local copy: 0x20 and 0x80 for expanded, 0x10
                // and 0x40 for collapsed.
                if(itemIsExpand1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read item.isExpand.get() ? "全部收起" : "全部展开"
                itemIsExpandBoolean0ItemlayoutKechengUpItemlayoutKechengDown = ((itemIsExpand1) ? ("全部收起") : ("全部展开"));
                // read item.isExpand.get() ? R.drawable.bt_kecheng_up : R.drawable.bt_kecheng_down
                itemlayoutKechengUp = androidx.appcompat.content.res.AppCompatResources.getDrawable(moreLiveTv.getContext(),
                    itemIsExpand1 ? R.drawable.bt_kecheng_up : R.drawable.bt_kecheng_down);
        }
        // Label and drawable are written in the same pass from one read of the flag, so they
        // always match. A null item or flag counts as collapsed.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.moreLiveTv, itemlayoutKechengUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreLiveTv, itemIsExpandBoolean0ItemlayoutKechengUpItemlayoutKechengDown);
        }
        // The listener is attached only on the pass after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.moreLiveTv.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvavex.mini.view.course.viewmodel.CourseLiveChildItem item = mItem;
        ItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // A null presenter drops the click. The item goes along as it is, even if null.
            presenter.onItemClick(callbackArg_0, item);
        }
    }

    /**
     * The constructor's invalidateAll replaces the all-ones start value with 0x8. Example: a
     * setItem followed by a flag toggle before the next pass gives 0x8|0x2|0x1 = 0xb.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.isExpand
        0x2L: item
        0x4L: presenter
        0x8L: null
        0x10L - 0x80L: item.isExpand branches for the text and the drawable
    */
}
