/*
 * Turns one download row's model into view state. The setters and the observable-change callbacks
 * only record dirty bits, and executeBindings later reads the item, re-registers its six
 * observables and writes only the views whose bits are set. Title and watch text come from plain
 * getters, so they change only when the item itself is replaced or everything is invalidated. The
 * presenter is never written to a view; the click callback reads it at click time, together with
 * the current item.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.download.viewmodel.ThirdCourseItemWrapper;
import com.pelvavex.mini.widget.CircularProgressView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import callback.ClickHandler;

import presenter.ItemPresenter;

/**
 * Binds one download row from a ThirdCourseItemWrapper and forwards clicks on settingLL to the
 * presenter. Each observable has its own dirty bit, so a change rewrites only the views that
 * depend on it.
 */
public class ItemCourseDownloadBindingImpl extends ItemCourseDownloadBinding implements ClickHandler.ClickCallback {

    /**
     * Both are null, so mapBindings resolves the views only by their indexed binding tags, with no
     * included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // bits 0-5: observable fields of the item, 0x40: item, 0x80: presenter, 0x100: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView mboundView2;
    /**
     * The progress view's visibility and colour follow the state field, and its value follows the
     * progress field.
     */
    @NonNull
    public final CircularProgressView mboundView3;
    /**
     * Status text from the item's text field, coloured by the red-text flag.
     */
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Collects the seven tagged views of the inflated row (indices 0 to 6) into an array and hands
     * it to the main constructor.
     */
    public ItemCourseDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemCourseDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots, matching the six cases in onFieldChange; the three views
        // passed here become the superclass's view fields.
        super(bindingComponent, root, 6
            , (RelativeLayout) bindings[1]
            , (QMUIRelativeLayout) bindings[0]
            , (TextView) bindings[4]
            );
        this.leftRl.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CircularProgressView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.settingLL.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // bind, which also attaches the click listener.
        invalidateAll();
    }

    /**
     * Assigning 0x100 alone is enough because every mask in executeBindings includes it, so every
     * view is rewritten and every observable re-registered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including a presenter-only change that executeBindings
     * writes to no view.
     */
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
     * Variable id 9 is the item and 15 the presenter; any other id returns false, and a value of
     * the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (9 == variableId) {
            setItem((ThirdCourseItemWrapper) variable);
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
     * Bit 0x40 is in every value mask, so a new item re-reads all values and moves the observable
     * registrations to the new item's fields. notifyPropertyChanged runs before the rebind is
     * scheduled.
     */
    @Override
    public void setItem(@Nullable ThirdCourseItemWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 0x80 is tested by no view mask, so the rebind this schedules writes nothing; the
     * presenter is read only when a click is handled.
     */
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot index that executeBindings gave to updateRegistration: 0 select
     * state, 1 red-text flag, 2 drawable, 3 text, 4 progress, 5 state. A true result asks for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemTextColorIsRed((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemDownloadDrawable((ObservableField) object, fieldId);
            case 3 :
                return onChangeItemText((ObservableField) object, fieldId);
            case 4 :
                return onChangeItemProgress((ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemState((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * An observable reports set() with field id 0, which marks bit 0x1 here; any other id returns
     * false, so no rebind follows. The other five handlers work the same way with bits 0x2 to
     * 0x20.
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
    public final boolean onChangeItemTextColorIsRed(ObservableBoolean ItemTextColorIsRed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemDownloadDrawable(ObservableField<Drawable> ItemDownloadDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemText(ObservableField<String> ItemText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemProgress(ObservableInt ItemProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemState(ObservableInt ItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ThirdCourseItemWrapper item = mItem;
        int selectVisibility;
        int textColor;
        Drawable downloadDrawable;
        String text;
        int progress;
        int state;
        boolean stateIsMinus3;
        int progressColor;
        String title;
        String watch;

        // 0x17f covers every field bit plus the item and full-rebind bits, leaving out only the
        // presenter bit 0x80; a presenter-only change keeps every value at its default.
        if ((dirtyFlags & 0x17fL) != 0L) {
            long selectStateDirty = dirtyFlags & 0x141L;
            if (selectStateDirty != 0L) {
                ObservableBoolean selectState;
                if (item != null) {
                    selectState = item.getSelectState();
                } else {
                    selectState = null;
                }
                // Moves slot 0's listener to the current item's field. With a null item or field
                // the slot is left unregistered and the value falls back to false; slots 1 to 5
                // below follow the same pattern.
                updateRegistration(0, selectState);
                boolean selected;
                if (selectState != null) {
                    selected = selectState.get();
                } else {
                    selected = false;
                }
                if (selectStateDirty != 0L) {
                    dirtyFlags |= selected ? 0x4000L : 0x2000L;
                }
                // A selected item hides leftRl with INVISIBLE, so the row keeps its layout space.
                selectVisibility = selected ? View.INVISIBLE : View.VISIBLE;
            } else {
                selectVisibility = 0;
            }

            long textColorDirty = dirtyFlags & 0x142L;
            if (textColorDirty != 0L) {
                ObservableBoolean textColorIsRed;
                if (item != null) {
                    textColorIsRed = item.getTextColorIsRed();
                } else {
                    textColorIsRed = null;
                }
                updateRegistration(1, textColorIsRed);
                boolean isRed;
                if (textColorIsRed != null) {
                    isRed = textColorIsRed.get();
                } else {
                    isRed = false;
                }
                if (textColorDirty != 0L) {
                    dirtyFlags |= isRed ? 0x400L : 0x200L;
                }
                // Resolves the colour from mboundView5's resources: text_download_unNormal when
                // the flag is true, text_download_normal otherwise, including for a null item.
                textColor = ViewDataBinding.getColorFromResource(mboundView5,
                        isRed ? R.color.text_download_unNormal : R.color.text_download_normal);
            } else {
                textColor = 0;
            }

            if ((dirtyFlags & 0x144L) != 0L) {
                ObservableField<Drawable> drawableField;
                if (item != null) {
                    drawableField = item.getDownloadDrawable();
                } else {
                    drawableField = null;
                }
                updateRegistration(2, drawableField);
                if (drawableField != null) {
                    downloadDrawable = drawableField.get();
                } else {
                    downloadDrawable = null;
                }
            } else {
                downloadDrawable = null;
            }

            // title and watch have no observable slot, so only the item bit or a full rebind
            // refreshes them.
            if ((dirtyFlags & 0x140L) != 0L && item != null) {
                title = item.getTitle();
                watch = item.getWatch();
            } else {
                title = null;
                watch = null;
            }

            if ((dirtyFlags & 0x148L) != 0L) {
                ObservableField<String> textField;
                if (item != null) {
                    textField = item.getText();
                } else {
                    textField = null;
                }
                updateRegistration(3, textField);
                if (textField != null) {
                    text = textField.get();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }

            if ((dirtyFlags & 0x150L) != 0L) {
                ObservableInt progressField;
                if (item != null) {
                    progressField = item.getProgress();
                } else {
                    progressField = null;
                }
                updateRegistration(4, progressField);
                if (progressField != null) {
                    progress = progressField.get();
                } else {
                    progress = 0;
                }
            } else {
                progress = 0;
            }

            long stateDirty = dirtyFlags & 0x160L;
            if (stateDirty != 0L) {
                ObservableInt stateField = item != null ? item.getState() : null;
                updateRegistration(5, stateField);
                if (stateField != null) {
                    state = stateField.get();
                } else {
                    state = 0;
                }
                // Two state values matter. -3 feeds the hide decision below, and -1 picks the
                // error colour. For example, state -1 gives a visible bar in
                // progress_download_error, and state 5 a visible bar in progress_download_normal.
                stateIsMinus3 = state == -3;
                boolean isError = state == -1;
                if (stateDirty != 0L) {
                    dirtyFlags |= stateIsMinus3 ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x160L) != 0L) {
                    dirtyFlags |= isError ? 0x1000L : 0x800L;
                }
                progressColor = ViewDataBinding.getColorFromResource(mboundView3,
                        isError ? R.color.progress_download_error : R.color.progress_download_normal);
            } else {
                state = 0;
                stateIsMinus3 = false;
                progressColor = 0;
            }
        } else {
            downloadDrawable = null;
            watch = null;
            text = null;
            title = null;
            state = 0;
            selectVisibility = 0;
            textColor = 0;
            stateIsMinus3 = false;
            progress = 0;
            progressColor = 0;
        }

        // the progress view is hidden for state 0 and state -3
        boolean hideProgress = (dirtyFlags & 0x20000L) != 0L && state == 0;
        // State 0 sets 0x20000 and passes the first test. State -3 fails that test but is caught
        // by stateIsMinus3. A null item reads as state 0, so its bar is hidden too.
        long progressDirty = dirtyFlags & 0x160L;
        int progressVisibility;
        if (progressDirty != 0L) {
            if (stateIsMinus3) {
                hideProgress = true;
            }
            if (progressDirty != 0L) {
                dirtyFlags |= hideProgress ? 0x10000L : 0x8000L;
            }
            progressVisibility = hideProgress ? View.INVISIBLE : View.VISIBLE;
        } else {
            progressVisibility = 0;
        }

        // Each view is written only when its group is dirty, using the same masks as the reads
        // above, so values left at their defaults are never applied.
        if ((dirtyFlags & 0x141L) != 0L) {
            this.leftRl.setVisibility(selectVisibility);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, downloadDrawable);
        }
        // Visibility and colour both come from state and share one mask; the progress value has
        // its own, 0x150.
        if ((dirtyFlags & 0x160L) != 0L) {
            this.mboundView3.setVisibility(progressVisibility);
            this.mboundView3.setProgColor(progressColor);
        }
        if ((dirtyFlags & 0x150L) != 0L) {
            this.mboundView3.setProgress_value(progress);
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, text);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            this.mboundView5.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, watch);
            TextViewBindingAdapter.setText(this.titleTv, title);
        }
        // The listener is attached only on a full rebind; it needs no refresh on later changes
        // because it reads the variables when a click arrives.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.settingLL.setOnClickListener(mCallback1);
        }
    }

    /**
     * The constructor creates a single ClickHandler with id 1, so sourceId is not checked. Both
     * variables are copied once into locals. Without a presenter the click is dropped, but a null
     * item is still passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemPresenter presenter = mPresenter;
        ThirdCourseItemWrapper item = mItem;
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
