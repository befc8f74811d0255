/*
 * Implements the location row binding. Setters and one observed ObservableField (the item's
 * location) OR bits into mDirtyFlags. executeBindings consumes the mask, re-subscribes to the
 * current location field, and writes its text onto locationBTN. A full refresh (0x8) attaches two
 * ClickHandler listeners: reLocationTV uses source id 1 and locationBTN uses source id 2. Both
 * click paths forward the view and the current item to the presenter. Bits: 0x1 location value,
 * 0x2 presenter, 0x4 item, 0x8 full refresh.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import callback.ClickHandler;

import presenter.ItemPresenter;

import com.pelvavex.mini.view.widget.address.model.AddressLocationWrapper;

public class ItemAddressLocationBindingImpl extends ItemAddressLocationBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // titleTV has no expression bound to it, so it is located by id and stored at index 3 of
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback2;    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemAddressLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 root, 1 reLocationTV, 2 locationBTN, 3 titleTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAddressLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes item.location.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.locationBTN.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reLocationTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Runs after both callbacks exist, because the 0x8 pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else if (9 == variableId) {
            setItem((AddressLocationWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is outside both 0xd and 0x8, so a presenter change alone updates no view; clicks
            // read mPresenter at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable AddressLocationWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is inside 0xd, so a new item causes its location field to be re-read and
            // re-observed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onLocationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onLocationChanged(androidx.databinding.ObservableField<java.lang.String> ItemLocation, int fieldId) {
        // Only field id 0 marks the location dirty and returns true; any other id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemLocation = null;
        AddressLocationWrapper item = mItem;

        // 0xd = location value (0x1) + item (0x4) + full refresh (0x8). For example, a new
        // location value sets 0x1, and 0x1 & 0xd = 0x1, so the text is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.location
                    itemLocation = item.getLocation();
                }
                // Moves observation in slot 0 to the current item's location field, or to nothing
                // when it is null, so a replaced item's old field no longer marks this binding
                // dirty.
                updateRegistration(0, itemLocation);


                // A null item or null field leaves the text null.
                if (itemLocation != null) {
                    // read item.location.get()
                    itemLocationGet = itemLocation.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on the full-refresh pass; setters never re-attach them.
            this.locationBTN.setOnClickListener(mCallback2);
            this.reLocationTV.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The location text goes onto the button; titleTV and reLocationTV are never written
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationBTN, itemLocationGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 and 2 run the same code; only the clicked view passed to onItemClick differs. An
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ItemPresenter presenter = mPresenter;
                // item
                AddressLocationWrapper item = mItem;



                // A null presenter drops the click; a null item is forwarded unchanged.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ItemPresenter presenter = mPresenter;
                // item
                AddressLocationWrapper item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.location
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
