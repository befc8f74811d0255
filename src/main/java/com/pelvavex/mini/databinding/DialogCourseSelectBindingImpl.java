/*
 * Binds the course-selection dialog's views and sends taps on its close image and confirm button
 * to a ClickPresenter. The constructor maps the inflated view tree into an index array, passes the
 * views to the superclass, creates two ClickHandler listeners and marks everything dirty.
 * setPresenter stores the presenter and sets dirty bit 0x1. executeBindings, scheduled through
 * requestRebind, attaches the listeners only when bit 0x2 is set. Clicks come back through
 * _internalCallbackOnClick, which reads mPresenter at tap time, so a presenter set after binding
 * still receives them.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;
import presenter.ClickPresenter;

public class DialogCourseSelectBindingImpl extends DialogCourseSelectBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array, so bindings[9] is the addressLL view.
        // Slots 0 to 2 are absent here: they are the root, closeIv and confirmBtn, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.infoLL, 3);
        sViewsWithIds.put(com.pelvavex.mini.R.id.courseNameTv, 4);
        sViewsWithIds.put(com.pelvavex.mini.R.id.priceLL, 5);
        sViewsWithIds.put(com.pelvavex.mini.R.id.scalePriceTv, 6);
        sViewsWithIds.put(com.pelvavex.mini.R.id.orginPriceTv, 7);
        sViewsWithIds.put(com.pelvavex.mini.R.id.scrollView, 8);
        sViewsWithIds.put(com.pelvavex.mini.R.id.addressLL, 9);
        sViewsWithIds.put(com.pelvavex.mini.R.id.addressTv, 10);
        sViewsWithIds.put(com.pelvavex.mini.R.id.addressRV, 11);
        sViewsWithIds.put(com.pelvavex.mini.R.id.semesterLL, 12);
        sViewsWithIds.put(com.pelvavex.mini.R.id.semesterTv, 13);
        sViewsWithIds.put(com.pelvavex.mini.R.id.semesterRV, 14);
        sViewsWithIds.put(com.pelvavex.mini.R.id.subjectLL, 15);
        sViewsWithIds.put(com.pelvavex.mini.R.id.protocolTv, 16);
        sViewsWithIds.put(com.pelvavex.mini.R.id.subjectRV, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DialogCourseSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 covers slots 0 to 17, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public DialogCourseSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed, which is why
        // onFieldChange always returns false. The casts must follow the superclass constructor's
        // parameter order exactly.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // The views reached by tag rather than by id have their tags reset to null once they are
        // mapped.
        this.closeIv.setTag(null);
        this.confirmBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Sets bit 0x2, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing a pending 0x1 with 0x2. Nothing is lost,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 from setPresenter, even though
            // executeBindings does no work for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the presenter variable. Any other id returns false so the caller knows it was
        // not applied. A value that is not a ClickPresenter throws ClassCastException.
        if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings ignores it, since the listeners read
            // mPresenter on every click.
            mDirtyFlags |= 0x1L;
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
            // Snapshots and clears the flags under the lock, so a setter running meanwhile sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setPresenter alone, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the listeners are
        // not attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIv.setOnClickListener(mCallback1);
            this.confirmBtn.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources call the same presenter.onClick with the tapped view, so the presenter must
        // tell close from confirm by that view. With a null presenter the tap is ignored, and an
        // unknown source id does nothing.
        switch (sourceId) {
            case 1: {
                ClickPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ClickPresenter presenter = mPresenter;
                if (presenter != null) {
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
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
}
