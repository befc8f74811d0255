/*
 * Binds one downloaded-item row. A DownloadItem's title, select mode, selection and watch progress
 * are copied into the row's views, and clicks on settingLayout are sent to the ItemPresenter.
 * Setters and observable callbacks only set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later copies and clears those bits, then updates only the views whose inputs
 * changed. Each pass re-registers listeners on the current item's three observables, so replacing
 * the item moves the listeners to the new one. The presenter is read only when a click arrives, so
 * changing it updates no view.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.BR;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.download.viewmodel.DownloadItem;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemDownloadedBindingImpl extends ItemDownloadedBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CheckBox mboundView2;
    @NonNull
    public final TextView mboundView4;
    /**
     * The single click listener of this binding. It is built once in the constructor and attached
     * to settingLayout on a full refresh; being final, the same instance serves every later
     * rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback29;

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 selectState, 0x2 watchProgress, 0x4
     * isSelected, 0x8 item, 0x10 presenter, 0x20 full refresh. It starts as all ones until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;

    public ItemDownloadedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five bound views into an array indexed 0 to 4, which
        // the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDownloadedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding may register, matching cases 0 to 2 in
        // onFieldChange. bindings[1], [0] and [3] go to the base class's view fields, and [2] and
        // [4] are kept here.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (QMUIRelativeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.leftImage.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.settingLayout.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The handler is given this binding as its callback, with source id 1.
        mCallback29 = new ClickHandler(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any finer bits. That loses nothing, because
                // every mask tested in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 routes to setItem and 15 to setPresenter. Any other id returns false so the caller
        // knows this layout has no such variable, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (9 == variableId) {
            setItem((DownloadItem) variable);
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
    public void setItem(@Nullable DownloadItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces property 9 to this binding's listeners, then schedules a rebind; the views
        // change only when executeBindings runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 is in none of the masks executeBindings tests, so a new presenter redraws
            // nothing; _internalCallbackOnClick reads mPresenter directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 selectState, 1 watchProgress, 2
        // isSelected. Returning true tells the base class that a rebind is needed; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onSelectStateChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onWatchProgressChanged((ObservableInt) object, fieldId);
            case 2 :
                return onIsSelectedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectStateChanged(ObservableBoolean Item, int fieldId) {
        // Only the fieldId BR._all marks the bit; any other fieldId is ignored and returns false.
        // The two handlers below follow the same pattern for bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onWatchProgressChanged(ObservableInt Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsSelectedChanged(ObservableBoolean Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadItem item = mItem;
        int checkBoxVisibility;
        int leftImageVisibility;
        String title;
        boolean progressValid;
        int watchProgress;
        int progressTextColor;
        boolean isSelected;

        // 0x2f covers every input except the presenter. If none of them is dirty, all locals take
        // defaults and no view below is touched.
        if ((dirtyFlags & 0x2fL) != 0) {
            // Runs on a full refresh, a new item or a selectState change (0x20, 0x8, 0x1).
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean itemSelectState = item != null ? item.getSelectState() : null;
                // Moves listener slot 0 onto the current item's selectState; with no item it
                // passes null, which drops the old registration.
                updateRegistration(0, itemSelectState);
                boolean selectState = itemSelectState != null ? itemSelectState.get() : false;
                if (selectState) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                // In select mode the checkbox is VISIBLE (0) and leftImage is INVISIBLE (4),
                // keeping its space. Otherwise the checkbox is GONE (8) and leftImage is visible.
                // A null item or null observable counts as false.
                checkBoxVisibility = selectState ? 0 : 8;
                leftImageVisibility = selectState ? 4 : 0;
            } else {
                leftImageVisibility = 0;
                checkBoxVisibility = 0;
            }
            // The title is not observable, so it is re-read only on a full refresh or a new item.
            title = (dirtyFlags & 0x28L) != 0 && item != null ? item.getTitle() : null;
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableInt itemWatchProgress = item != null ? item.getWatchProgress() : null;
                updateRegistration(1, itemWatchProgress);
                watchProgress = itemWatchProgress != null ? itemWatchProgress.get() : 0;
                // Negative progress is invalid, and a missing item reads as 0, which counts as
                // valid. For example, 42 sets bit 0x2000, so the text becomes the fixed prefix
                // followed by "42%" in the normal color. A value of -1 sets 0x40 and 0x1000
                // instead, so the fixed not-watched label is shown in the unNormal color.
                progressValid = watchProgress >= 0;
                if (progressValid) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                progressTextColor = getColorFromResource(mboundView4,
                        progressValid ? R.color.text_download_normal : R.color.text_download_unNormal);
            } else {
                watchProgress = 0;
                progressValid = false;
                progressTextColor = 0;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableBoolean itemIsSelected = item != null ? item.isSelected() : null;
                // Slot 2 follows the item's isSelected; a missing value leaves the checkbox
                // unchecked.
                updateRegistration(2, itemIsSelected);
                isSelected = itemIsSelected != null ? itemIsSelected.get() : false;
            } else {
                isSelected = false;
            }
        } else {
            title = null;
            isSelected = false;
            leftImageVisibility = 0;
            checkBoxVisibility = 0;
            watchProgress = 0;
            progressValid = false;
            progressTextColor = 0;
        }

        // Built only when this pass found valid progress (bit 0x2000). Otherwise it stays null and
        // is not used.
        String watchedText = (dirtyFlags & 0x2000L) != 0 ? "\u5df2\u770b" + watchProgress + "%" : null;
        // Stays null when progress was not dirty; the text view is then not written below, so its
        // old text remains.
        String progressText = (dirtyFlags & 0x2aL) != 0 ? (!progressValid ? "\u672a\u89c2\u770b" : watchedText) : null;

        if ((dirtyFlags & 0x29L) != 0) {
            // Each view is written only when an input it depends on is dirty, using the same masks
            // as the computations above.
            this.leftImage.setVisibility(leftImageVisibility);
            this.mboundView2.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, isSelected);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, progressText);
            this.mboundView4.setTextColor(progressTextColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Setting the listener only on a full refresh is enough, because mCallback29 never
            // changes.
            this.settingLayout.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Item and presenter are read when the click happens, so the latest values set are used. A
        // null presenter drops the click, a null item is passed on as is, and sourceId is not
        // consulted.
        DownloadItem item = mItem;
        ItemPresenter presenter = mPresenter;
        // presenter != null
        boolean viewModelsPresenterNotNull = (presenter) != (null);
        if (viewModelsPresenterNotNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
