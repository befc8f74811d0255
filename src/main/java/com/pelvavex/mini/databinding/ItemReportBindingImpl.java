/*
 * Concrete binding for item_report. It writes the item's text into choicePos, passes the item to
 * ExerciseBindingsKt.bindReportItem, shows mboundView2 only when the item's history returns -1
 * from isTrue(), and forwards clicks on the whole row to the presenter. The setters mark item 0x1
 * and presenter 0x2, and the constructor's invalidateAll marks 0x4. executeBindings takes and
 * clears those bits under the lock before acting on them. Clicks bypass the bits:
 * _internalCallbackOnClick reads the current presenter and item when the click happens.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.model.data.AnswerHistory;
import com.pelvavex.mini.view.exercise.viewmodel.ReportItem;

import adapter.ExerciseBindingsKt;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemReportBindingImpl extends ItemReportBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    /**
     * Built in the constructor with this binding as its callback and source id 1; it is set on the
     * root view only in a pass that carries bit 0x4.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    // state
    public long mDirtyFlags = -1L;

    public ItemReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots from binding tags: 0 is the root, 1 is choicePos and 2 is the label whose
        // visibility is bound; there are no id-only views here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.choicePos.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting with 0x4 drives both the listener step and, through the 0x5 mask, the
            // text and visibility step on the first pass.
            mDirtyFlags = 0x4L;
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
        // Ids 9 and 15 go to setItem and setPresenter, and any other id returns false.
        if (9 == variableId) {
            setItem((ReportItem) variable);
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
    public void setItem(@Nullable ReportItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so a presenter change alone
            // redraws nothing; the click handler reads the presenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step lets a setter called mid-bind trigger another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        String itemText = null;
        ReportItem item = mItem;
        AnswerHistory itemHistory = null;
        int itemHistoryTrueMboundView2AndroidVisibilityVISIBLEViewGONE = 0;
        boolean itemHistoryTrueEqualsMinus1 = false;

        // Mask 0x5 means item or initial bind, and presenter changes are excluded. Example: a
        // history whose isTrue() returns -1 gives true and visibility 0 (View.VISIBLE); a return
        // of 1, or a null item or null history, which count as 0, gives 8 (View.GONE).
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.history
                    itemHistory = item.getHistory();
                    // read item.text
                    itemText = item.getText();
                }

                // read (item.history != null ? item.history.isTrue() : 0) == -1
                itemHistoryTrueEqualsMinus1 = (itemHistory != null ? itemHistory.isTrue() : 0) == -1;
            if((dirtyFlags & 0x5L) != 0) {
                if(itemHistoryTrueEqualsMinus1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the label is visible only when isTrue() is -1, otherwise gone
                itemHistoryTrueMboundView2AndroidVisibilityVISIBLEViewGONE = ((itemHistoryTrueEqualsMinus1) ? (0) : (8));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The row root, not a child view, receives the click listener.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // choicePos gets its text first and is then passed to bindReportItem, so that call
            // works on the view with the new text already set; it receives item even when item is
            // null.
            this.mboundView2.setVisibility(itemHistoryTrueMboundView2AndroidVisibilityVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.choicePos, itemText);
                ExerciseBindingsKt.bindReportItem(this.choicePos, item);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // presenter
        ItemPresenter presenter = mPresenter;
        // item
        ReportItem item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // A null presenter drops the click, while a null item is still passed on to onItemClick.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(callbackArg_0, item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): (item.history != null ? item.history.isTrue() : 0) == -1 is false
        flag 4 (0x10L): (item.history != null ? item.history.isTrue() : 0) == -1 is true
    flag mapping end*/
}
