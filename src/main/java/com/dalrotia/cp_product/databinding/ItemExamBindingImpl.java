/*
 * Keeps an item_exam row in step with a ChooseOption. The text view shows the exam name, and four
 * observable status fields drive the icon's visibility and checked state, the text's selected
 * state and the container's selected state. Setters and observable callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, then rereads and pushes only the values whose masks match. Clicks on the icon and on the
 * container both reach onItemClick, which hands the clicked view and the current item to the
 * listener.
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

public class ItemExamBindingImpl extends ItemExamBinding implements ViewClickWrapper.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it. Every read
     * and write holds this object's lock, so a bit set by a setter can't be lost while
     * executeBindings reads and clears the flags.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView mboundView1;

    public ItemExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's three views into an array: index 0 is the root container, 1 the text
        // view, 2 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Four local fields, matching ids 0 to 3, which executeBindings registers and
        // onFieldChange switches on.
        super(bindingComponent, root, 4, (ImageView) bindings[2], (RelativeLayout) bindings[0]);
        this.icon.setTag(null);
        this.mboundView1 = ((TextView) (bindings[1]));
        this.mboundView1.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickWrapper(this, 2);
        mCallback1 = new ViewClickWrapper(this, 1);
        // Schedules the first full pass. Until setItem is called, that pass shows the null-item
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Its value 64 is 0x40, and every mask tested in
            // executeBindings contains 0x40, so this one bit rereads every value and attaches the
            // click listeners.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work left. sIncludes is null, so there
            // are no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout doesn't declare, so a generic caller can tell the
        // value was not applied. A value of the wrong type for item or listener fails its cast
        // with ClassCastException.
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
            // Bit 0x10 is in every data mask (0x50, 0x51, 0x52, 0x54, 0x58), so a new item rereads
            // the name and all four status observables.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x20 appears in none of executeBindings' masks, so this rebind touches no view.
            // The new listener still takes effect because onItemClick reads mListener at click
            // time.
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the first argument of updateRegistration: 0 icon visibility, 1 text
        // selected, 2 container selected, 3 icon checked. The handler names don't follow that
        // order: onChangeBooleanState3 serves id 2 and onChangeBooleanState1 serves id 3.
        switch (localFieldId) {
            case 0:
                return onChangeIntState(((ObservableInt) (object)), fieldId);
            case 1:
                return onChangeBooleanState2(((ObservableBoolean) (object)), fieldId);
            case 2:
                return onChangeBooleanState3(((ObservableBoolean) (object)), fieldId);
            case 3:
                return onChangeBooleanState1(((ObservableBoolean) (object)), fieldId);
        }
        return false;
    }

    public final boolean onChangeIntState(ObservableInt object, int fieldId) {
        // Only a change reported with BR._all marks the bit. Any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBooleanState2(ObservableBoolean object, int fieldId) {
        // Same rule as onChangeIntState; bit 0x2 is the text-selected flag.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBooleanState3(ObservableBoolean object, int fieldId) {
        // Bit 0x4 is the container-selected flag, local id 2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBooleanState1(ObservableBoolean object, int fieldId) {
        // Bit 0x8 is the icon-checked flag, local id 3.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a bit set while the views
            // update stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item, its status or an observable is null: no name,
        // unselected, unchecked, and visibility 0. Visibility 0 is View.VISIBLE, so the icon stays
        // shown.
        java.lang.String itemStatusTextViewModelDataString = null;
        boolean itemStatusTextSelected = false;
        int itemStatusVisibilityValue = 0;
        boolean itemStatusTextViewModelDataStringJavaLangStringItemGetStatusIconChecked = false;
        boolean itemStatusContainerSelected = false;
        ChooseOption item = mItem;

        // 0x5f is every bit except the listener's 0x20, so a pass caused only by setListener skips
        // all reads.
        if ((dirtyFlags & 0x5fL) != 0) {

            boolean itemJavaLangObjectNull = (item) != (null);

            // The name is read again only for a new item or a full pass. For example, a
            // textSelected change alone gives dirtyFlags 0x2; 0x2 & 0x50 is 0, so the text is left
            // alone.
            if ((dirtyFlags & 0x50L) != 0) {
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

            // The status is fetched whenever any data bit is set, because every observable below
            // comes from it.
            ChooseOption.ExamStatus itemStatus = null;
            if (itemJavaLangObjectNull) {
                itemStatus = item.getStatus();
            }

            if ((dirtyFlags & 0x51L) != 0) {
                ObservableInt itemStatusIconVisibility = null;
                if (itemStatus != null) {
                    itemStatusIconVisibility = itemStatus.getIconVisibility();
                }
                // Moves the id-0 observer to the current status' observable. Passing null drops
                // the old observer, so a replaced item's status no longer triggers rebinds.
                updateRegistration(0, itemStatusIconVisibility);

                if (itemStatusIconVisibility != null) {
                    itemStatusVisibilityValue = itemStatusIconVisibility.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableBoolean itemStatusTextSelectedObservableBoolean = null;
                if (itemStatus != null) {
                    itemStatusTextSelectedObservableBoolean = itemStatus.getTextSelected();
                }
                updateRegistration(1, itemStatusTextSelectedObservableBoolean);

                if (itemStatusTextSelectedObservableBoolean != null) {
                    itemStatusTextSelected = itemStatusTextSelectedObservableBoolean.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableBoolean itemStatusContainerSelectedObservableBoolean = null;
                if (itemStatus != null) {
                    itemStatusContainerSelectedObservableBoolean = itemStatus.getContainerSelected();
                }
                updateRegistration(2, itemStatusContainerSelectedObservableBoolean);

                if (itemStatusContainerSelectedObservableBoolean != null) {
                    itemStatusContainerSelected = itemStatusContainerSelectedObservableBoolean.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableBoolean itemStatusIconChecked = null;
                if (itemStatus != null) {
                    itemStatusIconChecked = itemStatus.getIconChecked();
                }
                updateRegistration(3, itemStatusIconChecked);

                if (itemStatusIconChecked != null) {
                    itemStatusTextViewModelDataStringJavaLangStringItemGetStatusIconChecked = itemStatusIconChecked.get();
                }
            }
        }
        // Runs only on the first pass or after invalidateAll. The click wrappers are fixed
        // objects, so they never need attaching again.
        if ((dirtyFlags & 0x40L) != 0) {
            this.icon.setOnClickListener(mCallback2);
            this.container.setOnClickListener(mCallback1);
        }
        // Each view write uses the same mask as its read above, so only freshly computed values
        // are pushed. For example, dirtyFlags 0x8 runs only setChecked.
        if ((dirtyFlags & 0x51L) != 0) {
            this.icon.setVisibility(itemStatusVisibilityValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            BindingAdapters.setChecked(this.icon, itemStatusTextViewModelDataStringJavaLangStringItemGetStatusIconChecked);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            BindingAdapters.setTextSelected(this.mboundView1, itemStatusTextSelected);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null name, from a null item or null exam info, is passed on as it is.
            TextViewBindingAdapter.setText(this.mboundView1, itemStatusTextViewModelDataString);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            BindingAdapters.setSelected(this.container, itemStatusContainerSelected);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int _internalCallbackNumber, View source) {
        // Both cases forward the clicked view itself, so the listener can tell the icon from the
        // container by the source argument. The item may be null and is passed unchanged.
        switch (_internalCallbackNumber) {
            case 2: {
                ItemClickListener listener = this.mListener;
                ChooseOption item = this.mItem;

                // With no listener set, the click is ignored.
                if (listener != null) {
                    listener.onOptionClick(source, item);
                }
                break;
            }
            case 1: {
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
        flag 2 (0x4L): item.status.containerSelected
        flag 3 (0x8L): item.status.iconChecked
        flag 4 (0x10L): item
        flag 5 (0x20L): listener
        flag 6 (0x40L): null
    flag mapping end*/
}
