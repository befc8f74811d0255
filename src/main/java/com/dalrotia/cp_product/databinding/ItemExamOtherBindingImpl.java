/*
 * Binds a ChooseOption to the item_exam_other row. It follows the same dirty-bit scheme as
 * ItemExamBindingImpl but watches only three status observables: icon visibility, text selected
 * and icon checked. The container still forwards clicks but has no selected state bound. Setters
 * and observable callbacks OR bits into mDirtyFlags, and executeBindings reads and clears them
 * under the lock before pushing only the views whose masks match. Both click paths end in
 * onItemClick, which passes the clicked view and the current item to the listener.
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrotia.cp_product.BR;

import animation.view.ItemClickListener;

import app.product.BindingAdapters;
import app.product.ExamInfo;

import click.wrapper.ViewClickWrapper;

import model.ChooseOption;

public class ItemExamOtherBindingImpl extends ItemExamOtherBinding implements ViewClickWrapper.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Replaced by invalidateAll during construction. Guarded by this object's lock so that the
     * read and clear in executeBindings can't drop a bit set at the same time.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView mboundView1;

    public ItemExamOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: index 0 is the root container, 1 the text view, 2 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemExamOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Three local fields, one for each status observable registered in executeBindings.
        super(bindingComponent, root, 3, (ImageView) bindings[2], (RelativeLayout) bindings[0]);
        this.icon.setTag(null);
        this.mboundView1 = ((TextView) (bindings[1]));
        this.mboundView1.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickWrapper(this, 1);
        // onItemClick switches on the numbers given here, 1 for the container and 2 for the icon.
        mCallback2 = new ViewClickWrapper(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, and every mask in executeBindings contains it, so this single bit forces
            // a full reread and attaches the click listeners.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and leave both variables untouched.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem(((ChooseOption) (variable)));
        } else if (BR.listener == variableId) {
            setListener(((ItemClickListener) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ChooseOption Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x8 is in every data mask (0x28, 0x29, 0x2a, 0x2c), so a new item refreshes the
            // name and all three observables.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x10 is in no mask, so no view changes; onItemClick picks up the new listener at
            // click time.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are 0 icon visibility, 1 text selected, 2 icon checked. Here onChangeBooleanState1
        // serves id 2, which is not the id it serves in ItemExamBindingImpl.
        switch (localFieldId) {
            case 0:
                return onChangeIntState(((ObservableInt) (object)), fieldId);
            case 1:
                return onChangeBooleanState2(((ObservableBoolean) (object)), fieldId);
            case 2:
                return onChangeBooleanState1(((ObservableBoolean) (object)), fieldId);
        }
        return false;
    }

    public final boolean onChangeIntState(ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBooleanState2(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBooleanState1(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 marks the icon-checked observable, local id 2.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together keeps any bit set during the view updates for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the item, status or observable is null, the icon stays visible (0 is View.VISIBLE),
        // unchecked and unselected, and the text gets a null name.
        int itemStatusVisibilityValue = 0;
        boolean itemStatusTextSelected = false;
        boolean itemStatusTextViewModelDataStringJavaLangStringItemGetStatusIconChecked = false;
        java.lang.String itemStatusTextViewModelDataString = null;
        ChooseOption item = mItem;

        // 0x2f covers all bits except the listener's 0x10, so a pass caused only by setListener
        // reads nothing.
        if ((dirtyFlags & 0x2fL) != 0) {

            boolean itemJavaLangObjectNull = (item) != (null);

            // Only a new item or a full pass rereads the name; an observable change alone, such as
            // 0x4, gives 0x4 & 0x28 == 0.
            if ((dirtyFlags & 0x28L) != 0) {
                ExamInfo examInfo = null;
                java.lang.String itemGetName = null;
                if (itemJavaLangObjectNull) {
                    examInfo = item.getExamInfo();
                }

                if (examInfo != null) {
                    itemGetName = examInfo.getName();
                }

                itemStatusTextViewModelDataString = itemGetName;
            }

            ChooseOption.ExamStatus itemStatus = null;
            if (itemJavaLangObjectNull) {
                itemStatus = item.getStatus();
            }

            // Example: iconVisibility changes, so dirtyFlags is 0x1. That hits 0x29 but not 0x2a
            // or 0x2c, so only visibility is reread and set.
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableInt itemStatusIconVisibility = null;
                if (itemStatus != null) {
                    itemStatusIconVisibility = itemStatus.getIconVisibility();
                }
                updateRegistration(0, itemStatusIconVisibility);

                if (itemStatusIconVisibility != null) {
                    itemStatusVisibilityValue = itemStatusIconVisibility.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableBoolean itemStatusTextSelectedObservableBoolean = null;
                if (itemStatus != null) {
                    itemStatusTextSelectedObservableBoolean = itemStatus.getTextSelected();
                }
                updateRegistration(1, itemStatusTextSelectedObservableBoolean);

                if (itemStatusTextSelectedObservableBoolean != null) {
                    itemStatusTextSelected = itemStatusTextSelectedObservableBoolean.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableBoolean itemStatusIconChecked = null;
                if (itemStatus != null) {
                    itemStatusIconChecked = itemStatus.getIconChecked();
                }
                // Re-points the id-2 observer at the current status' observable; null removes the
                // previous one.
                updateRegistration(2, itemStatusIconChecked);

                if (itemStatusIconChecked != null) {
                    itemStatusTextViewModelDataStringJavaLangStringItemGetStatusIconChecked = itemStatusIconChecked.get();
                }
            }
        }
        // Only the first or a full pass attaches the two fixed click wrappers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.icon.setOnClickListener(mCallback2);
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.icon.setVisibility(itemStatusVisibilityValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            BindingAdapters.setChecked(this.icon, itemStatusTextViewModelDataStringJavaLangStringItemGetStatusIconChecked);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapters.setTextSelected(this.mboundView1, itemStatusTextSelected);
        }
        // The text is written last and only when the name was recomputed in this pass.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemStatusTextViewModelDataString);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int _internalCallbackNumber, View source) {
        // Both cases pass the clicked view, so the listener tells the container from the icon by
        // source; a null item is forwarded unchanged.
        switch (_internalCallbackNumber) {
            case 1: {
                ItemClickListener listener = this.mListener;
                ChooseOption item = this.mItem;

                // Clicks are dropped while no listener is set.
                if (listener != null) {
                    listener.onOptionClick(source, item);
                }
                break;
            }
            case 2: {
                ItemClickListener listener = this.mListener;
                ChooseOption item = this.mItem;

                if (listener != null) {
                    listener.onOptionClick(source, item);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.status.iconVisibility
        flag 1 (0x2L): item.status.textSelected
        flag 2 (0x4L): item.status.iconChecked
        flag 3 (0x8L): item
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
    flag mapping end*/
}
