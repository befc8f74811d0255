/*
 * Keeps a live course row in step with a LiveCourseItem and sends clicks on the row and on the
 * booking text to an ItemPresenter. Bits in mDirtyFlags record what changed: 0x1 the living flag,
 * 0x2 the booked flag, 0x4 a new item, 0x8 a new presenter and 0x10 a full invalidation.
 * executeBindings copies and clears these bits, recomputes only the groups whose mask they hit,
 * and then writes those views. The two ObservableBoolean values are registered as local fields 0
 * and 1, so their changes come back through onFieldChange.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.product.BindingAdapters;

import callback.ClickHandler;

import live.LiveCourseItem;

import presenter.ItemPresenter;

public class ItemLiveCourseBindingImpl extends ItemLiveCourseBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Source id 1 belongs to the whole row and id 2 to the booking text; both are attached on the
     * first pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemLiveCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views of the layout are found, indexed 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemLiveCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields cover the living and booked observables. Index 0 is the row container,
        // 1 the image, 2 the title and 5 the booking text, while 3 and 4 are kept below as plain
        // bound text views.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (com.pelvavex.mini.helper.widget.AspectImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.bookTV.setTag(null);
        this.imgTV.setTag(null);
        this.itemLL.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Ids 1 and 2 match the cases in _internalCallbackOnClick.
        mCallback2 = new ClickHandler(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with 0x10, which every mask below
        // includes, so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the presenter bit 0x8 that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // As in the other item bindings, 9 is the item id and 15 the presenter id; other ids
        // return false.
        if (9 == variableId) {
            setItem((LiveCourseItem) variable);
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
    public void setItem(@Nullable LiveCourseItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15, 0x14 and 0x16, so a new item recomputes every data-driven
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings; the presenter is read only when a click
            // arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the living observable and field 1 the booked observable, matching the two
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onItemIsLivingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onItemIsBookChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onItemIsLivingChange(androidx.databinding.ObservableBoolean ItemIsLiving, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x2, so the next pass redoes only the booking text's label and enabled state (mask
     * 0x16).
     */
    public final boolean onItemIsBookChange(androidx.databinding.ObservableBoolean ItemIsBook, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        androidx.databinding.ObservableBoolean itemIsLiving = null;
        java.lang.String timeTV1 = null;
        boolean itemIsLivingGet = false;
        boolean itemIsBookGet = false;
        java.lang.String itemCourseTitle = null;
        LiveCourseItem item = this.item;
        androidx.databinding.ObservableBoolean itemIsBook = null;
        java.lang.String bookTVAndroidStringLiveCourseNowBook = null;
        java.lang.String itemAvatar = null;
        java.lang.String timeTV = null;
        int itemIsLivingViewVISIBLEViewGONE = 0;
        int itemIsLivingViewVISIBLEViewGONE1 = 0;
        boolean itemIsBookNot = false;

        // 0x17 is the union of the three group masks below; a presenter-only change skips them
        // all.
        if ((dirtyFlags & 0x17L) != 0) {
            // Mask 0x15 is the living flag, the item or invalidation. Example: when the living
            // flag changes, the pass sees flags 0x1, which hits 0x15 but neither 0x14 nor 0x16, so
            // only the two visibilities are rewritten.
            if ((dirtyFlags & 0x15L) != 0) {

                if (item != null) {
                    // read item.isLiving
                    itemIsLiving = item.isLiving();
                }
                updateRegistration(0, itemIsLiving);


                if (itemIsLiving != null) {
                    // read item.isLiving.get()
                    itemIsLivingGet = itemIsLiving.get();
                }
                if(itemIsLivingGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // The two visibilities are always opposite. While living, the view at index 4
                // shows and the booking text is gone; otherwise the booking text shows. A null
                // item or observable counts as not living.
                itemIsLivingViewVISIBLEViewGONE1 = itemIsLivingGet ? android.view.View.VISIBLE : android.view.View.GONE;
                itemIsLivingViewVISIBLEViewGONE = itemIsLivingGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Mask 0x14 holds only the item and invalidation bits, because time, title and cover
            // are plain getters that nothing observes. The time text for index 3 is the fixed
            // prefix joined to getLiveTime.
            if ((dirtyFlags & 0x14L) != 0) {

                if (item != null) {
                    // read item.Time
                    timeTV = item.getLiveTime();
                    // read item.courseTitle
                    itemCourseTitle = item.getCourseTitle();
                    // read item.avatar
                    itemAvatar = item.getCover();
                }


                // read ("直播时间 ") + (item.Time)
                timeTV1 = ("直播时间 ") + (timeTV);
            }
            // Mask 0x16 is the booked flag, the item or invalidation.
            if ((dirtyFlags & 0x16L) != 0) {

                if (item != null) {
                    // read item.isBook
                    itemIsBook = item.isBook();
                }
                updateRegistration(1, itemIsBook);


                if (itemIsBook != null) {
                    // read item.isBook.get()
                    itemIsBookGet = itemIsBook.get();
                }
                if(itemIsBookGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                // When booked, the row shows the first label and the booking text is disabled; a
                // null item or observable counts as not booked, giving the second label and an
                // enabled view.
                bookTVAndroidStringLiveCourseNowBook = itemIsBookGet ? "已报名" : "立即报名";
                itemIsBookNot = !itemIsBookGet;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.bookTV.setVisibility(itemIsLivingViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(itemIsLivingViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The enabled state and the label are written under the same mask as their
            // computation.
            this.bookTV.setEnabled(itemIsBookNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTV, bookTVAndroidStringLiveCourseNowBook);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.bookTV.setOnClickListener(mCallback2);
            this.itemLL.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The cover is loaded with both drawable arguments null and the string fitXY.
            BindingAdapters.loadImage(this.imgTV, itemAvatar, null, null, "fitXY", false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeTV1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemCourseTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Item and presenter are read when the click happens. Both source ids forward the clicked
        // view and the current item to presenter.onItemClick, and the click is dropped while no
        // presenter is set.
        LiveCourseItem item = this.item;
        ItemPresenter presenter = this.presenter;

        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean bool = (presenter) != (null);




                if (bool) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean bool = (presenter) != (null);




                if (bool) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
