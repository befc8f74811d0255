/*
 * Binds one finished-download row from a CourseDownloadFinishItem. Title, tag and a cached-lesson
 * count come from plain getters, while three observable booleans drive selection mode, the check
 * box and the watched label. Setters and change callbacks only set dirty bits, and executeBindings
 * reads values, re-registers observables and writes just the affected views. Taps on settingLL go
 * to the presenter with the current item.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.view.download.viewmodel.CourseDownloadFinishItem;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import java.util.ArrayList;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemCourseDownloadFinishBindingImpl extends ItemCourseDownloadFinishBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // bits 0-2: observable fields of the item, 0x8: item, 0x10: presenter, 0x20: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CheckBox mboundView1;
    /**
     * Shows the cached-lesson count.
     */
    @NonNull
    public final TextView mboundView4;
    /**
     * Shows the watched or not-watched label.
     */
    @NonNull
    public final TextView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;

    /**
     * Collects the six tagged views, indices 0 to 5.
     */
    public ItemCourseDownloadFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCourseDownloadFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the three cases in onFieldChange; bindings 0, 2 and 3
        // become settingLL, tagTv and titleTv.
        super(bindingComponent, root, 3
            , (QMUIRelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.settingLL.setTag(null);
        this.tagTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit 0x20 and schedules the
        // first bind, which attaches the click listener.
        invalidateAll();
    }

    /**
     * 0x20 is in every mask in executeBindings, so assigning it alone refreshes every view and
     * re-registers all three observables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 9 is the item and 15 the presenter; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (9 == variableId) {
            setItem((CourseDownloadFinishItem) variable);
        }
        else {
            if (15 != variableId) {
                return false;
            }
            setPresenter((ItemPresenter) variable);
        }
        return true;
    }

    /**
     * Bit 0x8 is in every value mask, so a new item re-reads all fields and moves the
     * registrations to its observables.
     */
    @Override
    public void setItem(@Nullable CourseDownloadFinishItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is tested by no view mask; the presenter matters only when a tap is handled.
     */
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Slot 0 is the selection-mode flag, 1 the watched flag and 2 the checked flag, matching the
     * updateRegistration calls.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemHadWatch((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemIsSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which an observable reports on set(), marks a bit. Each of the three
     * handlers owns one of 0x1, 0x2 or 0x4.
     */
    public final boolean onChangeItemSelectState(ObservableBoolean ItemSelectState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemHadWatch(ObservableBoolean ItemHadWatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemIsSelected(ObservableBoolean ItemIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made during the pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CourseDownloadFinishItem item = mItem;
        int checkBoxVisibility;
        int tagVisibility;
        String title;
        String cacheCountText;
        String watchText;
        boolean selected;
        String tag;

        // 0x2f covers the three field bits, the item bit and full rebind, but not the presenter
        // bit 0x10.
        if ((dirtyFlags & 0x2fL) != 0L) {
            long selectStateDirty = dirtyFlags & 0x29L;
            if (selectStateDirty != 0L) {
                ObservableBoolean selectState;
                if (item != null) {
                    selectState = item.getSelectState();
                } else {
                    selectState = null;
                }
                updateRegistration(0, selectState);
                boolean selecting;
                if (selectState != null) {
                    selecting = selectState.get();
                } else {
                    selecting = false;
                }
                if (selectStateDirty != 0L) {
                    if (selecting) {
                        dirtyFlags |= 0x200L | 0x800L;
                    } else {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                }
                // In selection mode the check box shows and the tag turns INVISIBLE, keeping its
                // space. Otherwise the check box is GONE and the tag is visible. A null item or
                // flag counts as not selecting.
                checkBoxVisibility = selecting ? View.VISIBLE : View.GONE;
                tagVisibility = selecting ? View.INVISIBLE : View.VISIBLE;
            } else {
                tagVisibility = 0;
                checkBoxVisibility = 0;
            }

            if ((dirtyFlags & 0x28L) != 0L) {
                ArrayList cacheList;
                if (item != null) {
                    title = item.getTitle();
                    cacheList = item.getCacheList();
                    tag = item.getTag();
                } else {
                    title = null;
                    cacheList = null;
                    tag = null;
                }
                // Builds the count label from a fixed prefix, the list size and a fixed suffix. A
                // null list counts as 0, so three cached entries give the prefix, then 3, then the
                // suffix.
                String cacheCountPrefix = "\u5171\u7f13\u5b58\uff1a" + (cacheList != null ? cacheList.size() : 0);
                cacheCountText = cacheCountPrefix + "\u8bfe\u65f6";
            } else {
                cacheCountText = null;
                title = null;
                tag = null;
            }

            long hadWatchDirty = dirtyFlags & 0x2aL;
            if (hadWatchDirty != 0L) {
                ObservableBoolean hadWatchField;
                if (item != null) {
                    hadWatchField = item.getHadWatch();
                } else {
                    hadWatchField = null;
                }
                updateRegistration(1, hadWatchField);
                boolean hadWatch;
                if (hadWatchField != null) {
                    hadWatch = hadWatchField.get();
                } else {
                    hadWatch = false;
                }
                if (hadWatchDirty != 0L) {
                    dirtyFlags |= hadWatch ? 0x80L : 0x40L;
                }
                // Picks one of two fixed labels by the watched flag; a missing item or field picks
                // the second.
                watchText = hadWatch ? "\u5df2\u89c2\u770b" : "\u672a\u89c2\u770b";
            } else {
                watchText = null;
            }

            if ((dirtyFlags & 0x2cL) != 0L) {
                // The checked state has its own slot and mask 0x2c, separate from the
                // selection-mode flag; a null item or field leaves the box unchecked.
                ObservableBoolean isSelected = item != null ? item.isSelected() : null;
                updateRegistration(2, isSelected);
                if (isSelected != null) {
                    selected = isSelected.get();
                } else {
                    selected = false;
                }
            } else {
                selected = false;
            }
        } else {
            tag = null;
            watchText = null;
            cacheCountText = null;
            title = null;
            tagVisibility = 0;
            checkBoxVisibility = 0;
            selected = false;
        }

        // Views are written only when their group is dirty, using the same masks as the reads, so
        // defaulted values are never applied.
        if ((dirtyFlags & 0x2cL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, selected);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            this.mboundView1.setVisibility(checkBoxVisibility);
            this.tagTv.setVisibility(tagVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, cacheCountText);
            TextViewBindingAdapter.setText(this.tagTv, tag);
            TextViewBindingAdapter.setText(this.titleTv, title);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, watchText);
        }
        // The listener is set only on a full rebind and reads the presenter and item when the tap
        // arrives.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.settingLL.setOnClickListener(mCallback4);
        }
    }

    /**
     * sourceId is not checked because the constructor creates a single ClickHandler. Without a
     * presenter the tap is ignored, and a null item is passed through.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemPresenter presenter = mPresenter;
        CourseDownloadFinishItem item = mItem;
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
