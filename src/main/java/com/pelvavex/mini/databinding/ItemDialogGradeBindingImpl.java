/*
 * Binds a checkable grade row to a GradeItem and forwards clicks to an ItemPresenter. setItem and
 * setPresenter set dirty bits and ask for a rebind, and an observable item.check field sets bit
 * 0x1 through onFieldChange. executeBindings turns the bits into the checked state, text colour,
 * click listener and name text. Clicks come back through _internalCallbackOnClick, which reads the
 * current presenter and item at click time.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.widget.GradeItem;

import callback.ClickHandler;

import presenter.ItemPresenter;

/**
 * Implements ClickCallback so that the ClickHandler made in the constructor can call back into
 * this binding with its source id.
 */
public class ItemDialogGradeBindingImpl extends ItemDialogGradeBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemDialogGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemDialogGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[0];
        // Tags the checked text view, unlike the other rows, which clear their tags; other code
        // can find the view by this tag.
        this.mboundView0.setTag("btn_grade_switch");
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Bit 0x8 makes the first pass attach the click listener, which no other bit triggers.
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
        // Id 15 goes to setPresenter and id 9 to setItem, matching the ids each setter passes to
        // notifyPropertyChanged.
        if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else if (9 == variableId) {
            setItem((GradeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GradeItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 drives both the name text (mask 0xc) and the check lookup (mask 0xd).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2, because the click callback reads the
            // presenter field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemCheck(androidx.databinding.ObservableBoolean ItemCheck, int fieldId) {
        // Only a change with field id 0 marks item.check dirty, and returning true tells the base
        // class that a rebind is needed.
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
        GradeItem item = this.item;
        java.lang.String itemName = null;
        androidx.databinding.ObservableBoolean itemCheck = null;
        boolean itemCheckGet = false;
        int checkedTextColor = 0;

        // Mask 0xd joins the item.check bit 0x1, the item bit 0x4 and the invalidate bit 0x8, so a
        // toggle of the check alone refreshes the colour without re-reading the name.
        if ((dirtyFlags & 0xdL) != 0) {



                // The name is re-read only when the item or invalidate bit is set, since a check
                // toggle cannot change it.
                if (((dirtyFlags & 0xcL) != 0) && (item != null)) {
                    // read item.name
                    itemName = item.getName();
                }
                if (item != null) {
                    // read item.check
                    itemCheck = item.getCheck();
                }


                // Re-registers the listener on each such pass, so swapping in a new item moves the
                // observation to the new item's check field; a null value drops it.
                updateRegistration(0, itemCheck);


                if (itemCheck != null) {
                    // read item.check.get()
                    itemCheckGet = itemCheck.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                // Records the branch in the local copy of the flags only, so nothing is carried
                // over to later passes.
                if(itemCheckGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read getColorFromResource(mboundView0, item.check.get() ? @color/color_theme : @color/color_222222)
                checkedTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, itemCheckGet ? R.color.color_theme : R.color.color_222222);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null item or a null check field, itemCheckGet stays false, so the row shows
            // unchecked in color_222222; when checked it uses color_theme.
            this.mboundView0.setChecked(itemCheckGet);
            this.mboundView0.setTextColor(checkedTextColor);
        }
        // The listener is set only on a full invalidate, because mCallback1 never changes after
        // the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // A check toggle alone (bit 0x1) skips this step and leaves the text as it was.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ItemPresenter presenter = this.presenter;
        // item
        GradeItem item = this.item;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Both fields are read at click time, so a presenter set after the last pass is still
        // used; with no presenter the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // Passes the clicked view and the current item, which may be null.
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.check
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.check.get() == false
        flag 5 (0x20L): item.check.get() == true
    flag mapping end*/
}
