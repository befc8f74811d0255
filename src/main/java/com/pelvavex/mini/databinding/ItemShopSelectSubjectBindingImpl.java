/*
 * Binds a subject filter row to a ShopFilterItem: the item's name becomes subjectTv's text, its
 * observable selected flag sets both the checked state and the text color, and taps go to the
 * ItemPresenter. Setters and the selected observable OR bits into mDirtyFlags (0x1 selected, 0x2
 * presenter, 0x4 item, 0x8 full) and request a rebind; executeBindings takes and clears the bits
 * and writes only what they cover.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.pelvavex.mini.R;

import presenter.ItemPresenter;

import filter.ShopFilterItem;

public class ItemShopSelectSubjectBindingImpl extends ItemShopSelectSubjectBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; the one-entry array from mapBindings holds only subjectTv,
        // at slot 0.
        sViewsWithIds = null;
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemShopSelectSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemShopSelectSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[0]
            );
        this.subjectTv.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickHandler(this, 1);
        // Starts with 0x8, which passes every mask in executeBindings, so the first pass sets the
        // text, checked state, color and click listener.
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
            setItem((ShopFilterItem) variable);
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
            // 0x2 is outside every mask in executeBindings (0xd, 0xc, 0x8), so a new presenter
            // rebinds nothing; a tap reads mPresenter when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ShopFilterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; other field ids are ignored and return false.
     */
    public final boolean onSelectedChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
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
        androidx.databinding.ObservableBoolean itemSelected = null;
        java.lang.String itemName = null;
        int subjectTvAndroidColorWhiteSubjectTvAndroidColorColorTextLight = 0;
        boolean itemSelectedGet = false;
        ShopFilterItem item = mItem;

        // 0xd covers a selected change (0x1), a new item (0x4) and full invalidation (0x8).
        // Example: toggling selected sets 0x1, which passes 0xd but not 0xc, so checked state and
        // color update while the name is left alone.
        if ((dirtyFlags & 0xdL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
                }
                // Read outside the 0xc check because a selected-only change still needs the
                // current observable, both to re-register slot 0 and to read its value.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
                // A null item or selected flag leaves slot 0 empty, so the row shows unchecked in
                // color_text_light.
                updateRegistration(0, itemSelected);

                if (itemSelected != null) {
                    // read item.selected.get()
                    itemSelectedGet = itemSelected.get();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (itemSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.selected.get() ? @color/white : @color/color_text_light
                subjectTvAndroidColorWhiteSubjectTvAndroidColorColorTextLight = itemSelectedGet ? getColorFromResource(subjectTv, R.color.white) : getColorFromResource(subjectTv, R.color.color_text_light);
        }
        // The listener is attached only in a pass with 0x8, such as the constructor's.
        if ((dirtyFlags & 0x8L) != 0) {

            this.subjectTv.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.subjectTv.setChecked(itemSelectedGet);
            this.subjectTv.setTextColor(subjectTvAndroidColorWhiteSubjectTvAndroidColorColorTextLight);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectTv, itemName);
        }
    }
    /**
     * sourceId is not checked; with no presenter the tap does nothing, and a null item is passed
     * on as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        ItemPresenter presenter = mPresenter;
        ShopFilterItem item = mItem;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
