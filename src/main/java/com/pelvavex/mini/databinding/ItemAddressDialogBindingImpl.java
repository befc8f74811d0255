/*
 * Binds one row of the address dialog to a CityItem and sends row clicks to an ItemPresenter.
 * setItem, setPresenter, the item's select-state observable and invalidateAll each OR a bit into
 * mDirtyFlags (0x2, 0x4, 0x1 and 0x8) and request a rebind. executeBindings takes and clears those
 * bits and rewrites only the views they touch. The item's name and code go to two text views, its
 * selectable flag sets the first view's visibility, and its observable select state sets the
 * second view's color and the icon's visibility.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import callback.ClickHandler;

import presenter.ItemPresenter;

import city.CityItem;

public class ItemAddressDialogBindingImpl extends ItemAddressDialogBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Shows the item name; it is made INVISIBLE, keeping its space, when the item is not
     * selectable.
     */
    @NonNull
    public final android.widget.TextView firstTextView;
    /**
     * Shows the item code, with a text color that follows the select state.
     */
    @NonNull
    public final android.widget.TextView secondTextView;
    /**
     * Icon that is visible only while the item is selected.
     */
    @NonNull
    public final android.widget.ImageView iconImageView;
    /**
     * The single click listener, with source id 1, attached to addressItemLL.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ItemAddressDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 4 tagged views, which the second constructor casts by
        // index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAddressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot: the item's select state, at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.addressItemLL.setTag(null);
        this.firstTextView = (android.widget.TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (android.widget.TextView) bindings[2];
        this.secondTextView.setTag(null);
        this.iconImageView = (android.widget.ImageView) bindings[3];
        this.iconImageView.setTag(null);
        setRootTag(root);
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x8, so this one bit rewrites all views
                // and attaches the listener.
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
        // Id 9 goes to setItem and id 15 to setPresenter; any other id returns false.
        if (9 == variableId) {
            setItem((CityItem) variable);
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
    public void setItem(@Nullable CityItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in none of the masks 0xb, 0xa or 0x8, so a new presenter changes no view and
            // is only read on a click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemSelectState(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
        // fieldId 0 is what the ObservableBoolean reports from set(); other ids request no rebind.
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
        // The bits are copied and cleared under the lock, so changes reported during this pass set
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCode = null;
        java.lang.String itemName = null;
        // item.selectState
        androidx.databinding.ObservableBoolean itemSelectState = null;
        // item.selectState.get()
        boolean itemSelectStateGet = false;
        // item.selectable
        boolean itemSelectable = false;
        // item.selectState.get() ? R.color.color_theme : R.color.black
        int itemSelectStateGetColorColorThemeColorBlack = 0;
        // item.selectState.get() ? View.VISIBLE : View.GONE
        int itemSelectStateGetViewVISIBLEViewGONE = 0;
        // item
        CityItem item = mItem;
        // item.selectable ? View.VISIBLE : View.INVISIBLE
        int itemSelectableViewVISIBLEViewINVISIBLE = 0;

        // 0xb means a full rebind (0x8), a new item (0x2) or a select-state change (0x1).
        if ((dirtyFlags & 0xbL) != 0) {


            // 0xa means only a full rebind or a new item, since name, code and selectable are
            // plain values with no registration.
            if ((dirtyFlags & 0xaL) != 0) {

                    // With a null item the texts stay null and selectable stays false, so
                    // firstTextView becomes INVISIBLE.
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                        // read item.code
                        itemCode = item.getCode();
                        // read item.selectable
                        itemSelectable = item.isSelectable();
                    }
                if((dirtyFlags & 0xaL) != 0) {
                    if(itemSelectable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.selectable ? View.VISIBLE : View.INVISIBLE
                    itemSelectableViewVISIBLEViewINVISIBLE = ((itemSelectable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.selectState
                        itemSelectState = item.getSelectState();
                    }
                // Points slot 0 at the current item's observable, so a later set() on it marks
                // 0x1.
                updateRegistration(0, itemSelectState);


                    // A true state gives R.color.color_theme and a VISIBLE icon; false or a
                    // missing observable gives R.color.black and GONE.
                    if (itemSelectState != null) {
                        // read item.selectState.get()
                        itemSelectStateGet = itemSelectState.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemSelectStateGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.selectState.get() ? R.color.color_theme : R.color.black
                    itemSelectStateGetColorColorThemeColorBlack = ((itemSelectStateGet) ? (R.color.color_theme) : (R.color.black));
                    // read item.selectState.get() ? View.VISIBLE : View.GONE
                    itemSelectStateGetViewVISIBLEViewGONE = ((itemSelectStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Attached only on the full pass; the handler reads the current fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addressItemLL.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.firstTextView.setVisibility(itemSelectableViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, itemCode);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // getColorFromResource turns the resource id into a color value for setTextColor.
            this.secondTextView.setTextColor(ViewDataBinding.getColorFromResource(this.secondTextView, itemSelectStateGetColorColorThemeColorBlack));
            this.iconImageView.setVisibility(itemSelectStateGetViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is not checked because only one listener exists. A null presenter drops the click,
     * and the item is passed as it is, even when null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        ItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        CityItem item = mItem;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
