/*
 * Binds one in-progress download row. A DownloadTaskItem's title, select mode, selection, status
 * text and its color, progress and state drive the row's views, and clicks on settingLayout go to
 * the ItemPresenter. Setters and six observable callbacks set bits in mDirtyFlags under a lock and
 * ask for a rebind. executeBindings copies and clears the bits, re-registers listeners on the
 * current item's observables and writes only the views whose inputs changed. The state integer
 * decides which of mboundView2, mboundView3 and mboundView4 is visible, and after a state pass
 * exactly one of them is.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.BR;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.download.viewmodel.DownloadTaskItem;
import com.pelvavex.mini.widget.CircularProgressView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemDownloadingBindingImpl extends ItemDownloadingBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final CircularProgressView mboundView5;
    @NonNull
    public final CheckBox mboundView6;
    @NonNull
    public final TextView mboundView8;
    /**
     * The single click listener, built once in the constructor and attached to settingLayout on a
     * full refresh.
     */
    @Nullable
    public final View.OnClickListener mCallback32;

    /**
     * Bits: 0x1 selectState, 0x2 textColorIsRed, 0x4 text, 0x8 progress, 0x10 isSelected, 0x20
     * state, 0x40 item, 0x80 presenter, 0x100 full refresh. Higher bits are set only on the local
     * copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemDownloadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's nine bound views into an array indexed 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemDownloadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, matching cases 0 to 5 in onFieldChange. bindings[1], [0] and [7]
        // become leftLayout, settingLayout and titleText in the base class; the rest are kept
        // here.
        super(bindingComponent, root, 6
            , (RelativeLayout) bindings[1]
            , (QMUIRelativeLayout) bindings[0]
            , (TextView) bindings[7]
            );
        this.leftLayout.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CircularProgressView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.settingLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The handler is given this binding as its callback, with source id 1.
        mCallback32 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this single bit
                // redraws all views.
                mDirtyFlags = 0x100L;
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
        // Id 9 routes to setItem and 15 to setPresenter; any other id returns false, and a value
        // of the wrong type fails the cast.
        if (9 == variableId) {
            setItem((DownloadTaskItem) variable);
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
    public void setItem(@Nullable DownloadTaskItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x80 is in no mask in executeBindings, so a new presenter redraws nothing;
            // clicks read mPresenter directly.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Each handler below
        // sets its own bit only when fieldId is BR._all.
        switch (localFieldId) {
            case 0 :
                return onSelectStateChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onTextColorChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onProgressChanged((ObservableInt) object, fieldId);
            case 4 :
                return onIsSelectedChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onStateChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectStateChanged(ObservableBoolean Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextColorChanged(ObservableBoolean Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(ObservableField<String> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressChanged(ObservableInt Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsSelectedChanged(ObservableBoolean Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStateChanged(ObservableInt Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadTaskItem item = mItem;
        int checkBoxVisibility;
        int leftLayoutVisibility;
        String title;
        int progress;
        boolean isSelected;
        int state;
        boolean stateIs3;
        boolean stateIsError;
        int mboundView4Visibility;
        int progressColor;
        int textColor;
        String text;

        // 0x17f covers every input except the presenter. When none is dirty, all locals take
        // defaults and no view is written.
        if ((dirtyFlags & 0x17fL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableBoolean itemSelectState = item != null ? item.getSelectState() : null;
                // Moves listener slot 0 onto the current item's selectState; with no item it
                // passes null, dropping the old registration.
                updateRegistration(0, itemSelectState);
                boolean selectState = itemSelectState != null ? itemSelectState.get() : false;
                if (selectState) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                checkBoxVisibility = selectState ? 0 : 8;
                // In select mode the checkbox is VISIBLE and leftLayout is INVISIBLE (4), keeping
                // its space; otherwise the checkbox is GONE and leftLayout is visible.
                leftLayoutVisibility = selectState ? 4 : 0;
            } else {
                leftLayoutVisibility = 0;
                checkBoxVisibility = 0;
            }
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableBoolean itemTextColorIsRed = item != null ? item.getTextColorIsRed() : null;
                updateRegistration(1, itemTextColorIsRed);
                // A true flag picks the unNormal color resource and false picks the normal one; a
                // missing item or observable counts as false.
                boolean textColorIsRed = itemTextColorIsRed != null ? itemTextColorIsRed.get() : false;
                dirtyFlags |= textColorIsRed ? 0x1000L : 0x800L;
                textColor = getColorFromResource(this.mboundView8,
                        textColorIsRed ? R.color.text_download_unNormal : R.color.text_download_normal);
            } else {
                textColor = 0;
            }
            // The title is not observable, so it is re-read only on a full refresh or a new item.
            title = (dirtyFlags & 0x140L) != 0 && item != null ? item.getTitle() : null;
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableField<String> itemText = item != null ? item.getText() : null;
                updateRegistration(2, itemText);
                text = itemText != null ? itemText.get() : null;
            } else {
                text = null;
            }
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableInt itemProgress = item != null ? item.getProgress() : null;
                updateRegistration(3, itemProgress);
                // A missing item or observable gives progress 0.
                progress = itemProgress != null ? itemProgress.get() : 0;
            } else {
                progress = 0;
            }
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableBoolean itemIsSelected = item != null ? item.isSelected() : null;
                updateRegistration(4, itemIsSelected);
                isSelected = itemIsSelected != null ? itemIsSelected.get() : false;
            } else {
                isSelected = false;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                ObservableInt itemState = item != null ? item.getState() : null;
                updateRegistration(5, itemState);
                // A missing item or state reads as 0, which matches none of the special values -1,
                // 3 or 6. Bit 0x2000 marks "not 3" and feeds the state-6 check below.
                state = itemState != null ? itemState.get() : 0;
                stateIs3 = state == 3;
                stateIsError = state == -1;
                dirtyFlags |= stateIs3 ? 0x4000L : 0x2000L;
                if (stateIsError) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                // mboundView4 is VISIBLE and the progress view gets the error color only for state
                // -1. Both use stateIsError before it is widened further down.
                mboundView4Visibility = stateIsError ? 0 : 8;
                progressColor = getColorFromResource(this.mboundView5,
                        stateIsError ? R.color.progress_download_error : R.color.progress_download_normal);
            } else {
                state = 0;
                progressColor = 0;
                stateIs3 = false;
                stateIsError = false;
                mboundView4Visibility = 0;
            }
        } else {
            state = 0;
            progressColor = 0;
            textColor = 0;
            leftLayoutVisibility = 0;
            checkBoxVisibility = 0;
            text = null;
            isSelected = false;
            title = null;
            stateIs3 = false;
            stateIsError = false;
            mboundView4Visibility = 0;
            progress = 0;
        }

        // state 6 is only checked when the state is not 3
        boolean stateIs3Or6 = (dirtyFlags & 0x2000L) != 0 && state == 6;
        // Worked out only when the state or item changed; stateIs3Or6 ends true for state 3 or 6.
        // For example, state 6 sets bit 0x2000 above, so the check is true and mboundView3 becomes
        // VISIBLE, while state 3 reaches true through stateIs3.
        int mboundView3Visibility;
        if ((dirtyFlags & 0x160L) != 0) {
            if (stateIs3) {
                stateIs3Or6 = true;
            }
            if (stateIs3Or6) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000000L;
            }
            mboundView3Visibility = stateIs3Or6 ? 0 : 8;
        } else {
            stateIs3Or6 = false;
            mboundView3Visibility = 0;
        }
        int mboundView2Visibility;
        // stateIsError is widened to also cover 3 and 6, so mboundView2 is GONE for -1, 3 and 6
        // and VISIBLE for any other state. For example, state 0 shows only mboundView2 among the
        // three icons, and state -1 shows only mboundView4.
        if ((dirtyFlags & 0x160L) != 0) {
            if (stateIs3Or6) {
                stateIsError = true;
            }
            dirtyFlags |= stateIsError ? 0x10000L : 0x8000L;
            mboundView2Visibility = stateIsError ? 8 : 0;
        } else {
            mboundView2Visibility = 0;
        }

        if ((dirtyFlags & 0x141L) != 0) {
            this.leftLayout.setVisibility(leftLayoutVisibility);
            this.mboundView6.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // These four are written together because they all depend on the state alone.
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView5.setProgColor(progressColor);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // Progress is written separately, so a progress tick leaves the icons and color
            // untouched.
            this.mboundView5.setProgress_value(progress);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, isSelected);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // Text and its color come from separate observables, so each is written only when its
            // own bit or the item changes.
            TextViewBindingAdapter.setText(this.mboundView8, text);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.mboundView8.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Setting the listener only on a full refresh is enough, because mCallback32 never
            // changes.
            this.settingLayout.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Item and presenter are read at click time. A null presenter drops the click, a null item
        // is passed on as is, and sourceId is not consulted.
        DownloadTaskItem item = mItem;
        ItemPresenter presenter = mPresenter;
        // presenter != null
        boolean viewModelsPresenterNotNull = (presenter) != (null);
        if (viewModelsPresenterNotNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }

}
