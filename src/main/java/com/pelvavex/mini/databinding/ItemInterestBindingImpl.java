/*
 * Keeps the views of one interest list row in step with an InteresetItemViewModelWrapper and sends
 * row clicks to an ItemPresenter. Setters and the observable attended flag only set bits in
 * mDirtyFlags and request a rebind. Bit 0x1 marks an attended-flag change, 0x2 a new item, 0x4 a
 * new presenter and 0x8 a full invalidation. executeBindings later copies and clears those bits
 * and writes only the views whose mask they hit. Clicks go through three ClickHandler listeners
 * that call back into _internalCallbackOnClick with their own id.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import app.product.BindingAdapters;

import callback.ClickHandler;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.column.viewmodel.InteresetItemViewModelWrapper;

import presenter.ItemPresenter;

public class ItemInterestBindingImpl extends ItemInterestBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Click listeners built in the constructor; the number in each name is the source id its
     * ClickHandler passes back to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for the five views of the layout, indexed 0 to 4, and hands the array
        // to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which here is only the attended flag.
        // Indexes 1 to 4 are the delete image, attend button, cover image and title, and index 0
        // is the root layout taken below.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view has its tag cleared, and setRootTag then ties the root view to this
        // binding.
        this.deleteImage.setTag(null);
        this.attendButton.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        // Ids 1 to 3 match the cases in _internalCallbackOnClick: 1 is the root row, 2 the delete
        // image and 3 the attend button.
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        // Must come after the listeners are built, because the first pass (bit 0x8) attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this call from the constructor replaces
                // it with 0x8. That bit alone passes every mask in executeBindings (0xb, 0xa and
                // 0x8), so every view is filled.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the presenter bit 0x4 that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 15 are the binding ids for item and presenter. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (9 == variableId) {
            setItem((InteresetItemViewModelWrapper) variable);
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
    public void setItem(@Nullable InteresetItemViewModelWrapper Item) {
        // Bit 0x2 is in masks 0xb and 0xa, so the next pass reloads the cover, the title and the
        // attend button.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        // Bit 0x4 matches no mask in executeBindings, so a new presenter changes no view; clicks
        // read mPresenter only when they happen.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the attended ObservableBoolean registered in executeBindings; any other
        // id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onItemIsAttendedChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onItemIsAttendedChange(androidx.databinding.ObservableBoolean ItemIsAttended, int fieldId) {
        // Only field id 0, a change of the whole observable, marks bit 0x1. Returning true tells
        // ViewDataBinding the binding is now dirty.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InteresetItemViewModelWrapper item = this.mItem;
        boolean itemIsAttendedGet = false;
        java.lang.String itemCourseTitle = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemAttendText = null;
        androidx.databinding.ObservableBoolean itemIsAttended = null;
        android.graphics.drawable.Drawable itemAttendedDrawableViewAttendButtonAndroidDrawableBtnShapeCornerDisableViewAttendButtonAndroidDrawableBtnShapeCorner = null;
        int itemIsAttendedViewColorThemeViewColorWhite = 0;

        // Mask 0xb is the attended flag, the item or a full invalidation; a presenter-only change
        // skips all of this.
        if ((dirtyFlags & 0xbL) != 0) {



                // Avatar and title depend only on the item, so mask 0xa leaves them alone when
                // just the attended flag changed. Example: an observable change gives flags 0x1,
                // and 0x1 & 0xa is 0.
                if ((dirtyFlags & 0xaL) != 0 && item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.courseTitle
                    itemCourseTitle = item.getCourseTitle();
                }


                if (item != null) {
                    // read item.isAttended
                    itemIsAttended = item.isAttended();
                }
                // Registers the current observable as local field 0 so its later changes reach
                // onFieldChange; with no item, null is passed.
                updateRegistration(0, itemIsAttended);


                if (itemIsAttended != null) {
                    // read item.isAttended.get()
                    itemIsAttendedGet = itemIsAttended.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemIsAttendedGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemIsAttendedGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // A missing item or observable leaves itemIsAttendedGet false, so the button gets
                // the btn_shape_corner drawable, the second label and the white text color.
                itemAttendedDrawableViewAttendButtonAndroidDrawableBtnShapeCornerDisableViewAttendButtonAndroidDrawableBtnShapeCorner = AppCompatResources.getDrawable(this.attendButton.getContext(), itemIsAttendedGet ? R.drawable.btn_shape_corner_disable : R.drawable.btn_shape_corner);
                itemAttendText = itemIsAttendedGet ? "已关注" : "关注";
                itemIsAttendedViewColorThemeViewColorWhite = getColorFromResource(attendButton, itemIsAttendedGet ? R.color.color_theme : R.color.colorWhite);
        }
        // Listeners never change, so they are attached only on a full invalidation (0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteImage.setOnClickListener(mCallback2);
            this.attendButton.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Writes the attend button's background, label and text color from the values computed
        // under the same mask.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.attendButton, itemAttendedDrawableViewAttendButtonAndroidDrawableBtnShapeCornerDisableViewAttendButtonAndroidDrawableBtnShapeCorner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendButton, itemAttendText);
            this.attendButton.setTextColor(itemIsAttendedViewColorThemeViewColorWhite);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The default portrait drawable is passed for both drawable arguments; what happens
            // with a null avatar is up to BindingAdapters.loadImage.
            BindingAdapters.loadImage(this.coverImage, itemAvatar, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.ic_portrait_default), AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_portrait_default), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, itemCourseTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Item and presenter are read when the click happens, so the values last given to setItem
        // and setPresenter are used.
        InteresetItemViewModelWrapper item = this.mItem;
        ItemPresenter presenter = this.mPresenter;

        // Every source id forwards the clicked view and the current item to presenter.onItemClick,
        // and the click is dropped while no presenter is set.
        switch(sourceId) {
            case 2: {
                // presenter != null
                boolean bool = (presenter) != (null);




                if (bool) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean bool = (presenter) != (null);




                if (bool) {


                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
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
