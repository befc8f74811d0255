/*
 * Binds a group row of a course table: a title text, an arrow image that follows the item's
 * expanded flag, and a click on the whole row that is passed on to the presenter. The setters
 * store the item or presenter, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and writes only the affected values into the views. The item's isExpand
 * observable is registered as local field 0, so toggling it sets bit 0x1 through onFieldChange and
 * refreshes the arrow without a new item being set. The presenter is read only when a click
 * arrives, so replacing it needs no view update.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemMaterielTableDetailGroupBindingImpl extends ItemMaterielTableDetailGroupBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts and no extra id lookups are used, so both static tables stay null and
     * mapBindings works only from the bound views' tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * One listener per binding, created in the constructor and attached to the row on the first
     * binding pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemMaterielTableDetailGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views of the root into an array, in the index order
        // that the next constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMaterielTableDetailGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single isExpand
        // registration at slot 0. Index 0 is the root RelativeLayout, 2 is the arrow image and 1
        // is the title.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.courseLayout.setTag(null);
        this.stateImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id in this class, and _internalCallbackOnClick does not check
        // it.
        mCallback2 = new ClickHandler(this, 1);
        // This must run after the views and the callback exist, because the first pass attaches
        // mCallback2 to courseLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them. 0x8 alone is enough, because every
                // mask tested in executeBindings (0xb, 0xa, 0x8) contains it, so one pass
                // refreshes all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after any
            // setter call or isExpand change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 maps to the table item and 15 to the presenter, and any other id returns
        // false. A value of the wrong type for a matching id throws ClassCastException at the
        // cast.
        if (9 == variableId) {
            setTableItem((com.pelvavex.mini.view.course.viewmodel.CourseTableItemWrapper) variable);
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
    public void setTableItem(@Nullable com.pelvavex.mini.view.course.viewmodel.CourseTableItemWrapper Item) {
        this.mTableItem = Item;
        synchronized(this) {
            // 0x2 is part of both masks 0xb and 0xa, so a new item refreshes the arrow and the
            // title. The presenter's 0x4 bit is in no mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the isExpand observable registered in executeBindings, can mark anything
        // dirty. Every other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTableItemIsExpand((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTableItemIsExpand(androidx.databinding.ObservableBoolean ItemIsExpand, int fieldId) {
        // Only field id 0 counts as a change to the flag. Returning true asks for a rebind, and
        // the 0x1 bit limits that pass to the arrow.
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
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // then sets fresh bits for the next pass, and those bits are not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tableItemTitle = null;
        com.pelvavex.mini.view.course.viewmodel.CourseTableItemWrapper tableItem = mTableItem;
        boolean tableItemIsExpand = false;
        android.graphics.drawable.Drawable stateImageAndroidDrawableIcUpArrowStateImageAndroidDrawableIcDownArrow = null;
        androidx.databinding.ObservableBoolean tableItemIsExpandObservable = null;

        // 0xb is 0x8|0x2|0x1, so the first pass, a new item and an isExpand toggle all recompute
        // the arrow.
        if ((dirtyFlags & 0xbL) != 0) {
                if (tableItem != null) {
                    // read tableItem.isExpand
                    tableItemIsExpandObservable = tableItem.isExpand();
                }
                // This runs even when the observable is null, so any observable previously held in
                // slot 0 is unregistered and stops causing rebinds.
                updateRegistration(0, tableItemIsExpandObservable);

                if (tableItemIsExpandObservable != null) {
                    // read tableItem.isExpand.get()
                    tableItemIsExpand = tableItemIsExpandObservable.get();
                }
            // Records in the local copy which arrow was chosen: 0x20 for expanded and 0x10 for
            // collapsed.
            if((dirtyFlags & 0xbL) != 0) {
                if(tableItemIsExpand) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read tableItemIsExpand ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow
                stateImageAndroidDrawableIcUpArrowStateImageAndroidDrawableIcDownArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(stateImage.getContext(),
                    tableItemIsExpand ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow);
        }
        // 0xa is 0x8|0x2, so the title is read again on the first pass or after a new item, but
        // not after an expand toggle. A null item leaves the title null.
        if (((dirtyFlags & 0xaL) != 0) && (tableItem != null)) {
            // read tableItem.title
            tableItemTitle = tableItem.getTitle();
        }
        // 0x8 is set only by invalidateAll, so the listener is attached on the pass that follows
        // it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.courseLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stateImage, stateImageAndroidDrawableIcUpArrowStateImageAndroidDrawableIcDownArrow);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tableItemTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvavex.mini.view.course.viewmodel.CourseTableItemWrapper tableItem = mTableItem;
        ItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the click is dropped. The item is passed as it is, and may be null.
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, tableItem);
        }
    }

    /**
     * The constructor's invalidateAll overwrites the all-ones start value with 0x8 before any pass
     * runs. If setTableItem is then called before that pass, the flags hold 0xa.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tableItem.isExpand
        0x2L: tableItem
        0x4L: presenter
        0x8L: null
        0x10L, 0x20L: tableItem.isExpand ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow
    */
}
