/*
 * Concrete binding for the index select dialog, wiring three clickable views to one presenter. The
 * constructor maps eleven slots, clears the tags on the root and on slots 1 to 3, builds three
 * ClickHandler listeners that each carry a source id, then calls invalidateAll. executeBindings
 * attaches those listeners only when flag 0x2L is pending, which only invalidateAll sets.
 * setPresenter sets 0x1L, which attaches nothing, because each listener reads this.presenter at
 * click time. A click comes back through _internalCallbackOnClick, which forwards the view to
 * presenter.onClick when a presenter is set and otherwise ignores it.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

import callback.ClickHandler;
import presenter.ClickPresenter;

public class DialogIndexSelectBindingImpl extends DialogIndexSelectBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views found by id are listed here. Slots 1 to 3 (closeIv, resetBtn, okBtn) are
        // absent from this map and are the views whose tags the constructor clears; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.selectTv, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.typeTv, 6);
        sViewsWithIds.put(R.id.typeRv, 7);
        sViewsWithIds.put(R.id.priceTv, 8);
        sViewsWithIds.put(R.id.priceRv, 9);
        sViewsWithIds.put(R.id.space_bottom, 10);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mboundView1androidViewViewOnClickListener;
    @Nullable
    public final View.OnClickListener mboundView2androidViewViewOnClickListener;
    @Nullable
    public final View.OnClickListener mboundView3androidViewViewOnClickListener;

    public DialogIndexSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, three click targets, and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogIndexSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 3 is cast to Button and becomes okBtn, the second argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Button) bindings[3]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            , (Button) bindings[2]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[4]
            , (Space) bindings[10]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            );
        // Clears the tags on the views that were looked up, so they no longer carry binding
        // markers.
        this.closeIv.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.okBtn.setTag(null);
        this.resetBtn.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1androidViewViewOnClickListener = new ClickHandler(this, 2);
        mboundView2androidViewViewOnClickListener = new ClickHandler(this, 3);
        mboundView3androidViewViewOnClickListener = new ClickHandler(this, 1);
        // Sets 0x2L, so the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1L. This has no effect, because
                // executeBindings only tests 0x2L.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either flag is set, for example right after setPresenter leaves 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the presenter's variable id here; setPresenter notifies under the same number.
        if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            // Any other id yields false, signalling that the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        // Written outside the lock. The click path reads the field directly, so a new presenter is
        // used on the next click even before the rebind runs.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Schedules executeBindings, which finds only 0x1L and changes no view.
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
            // Takes a snapshot and clears it under the lock, so flags set while the views update
            // start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so the listeners are attached. After a
        // later setPresenter the flags are 0x1, so this block is skipped and the existing
        // listeners stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIv.setOnClickListener(mboundView3androidViewViewOnClickListener);
            this.okBtn.setOnClickListener(mboundView2androidViewViewOnClickListener);
            this.resetBtn.setOnClickListener(mboundView1androidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId  , View callbackArg_0) {
        // Source 1 is closeIv, 2 is resetBtn and 3 is okBtn. All three cases behave alike, so the
        // presenter tells the views apart by the View argument.
        switch(sourceId) {
            case 1: {
                // Copies the field into a local, so the null test and the call see the same
                // presenter even if setPresenter runs meanwhile.
                ClickPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ClickPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                ClickPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
