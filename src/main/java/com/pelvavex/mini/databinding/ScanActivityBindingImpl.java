/*
 * Binds a ScanViewModel to the scan screen. The flash label's top icon, text and visibility follow
 * two observable booleans, the tip layout's visibility follows a third, and copyText gets an
 * underline on a full refresh. setViewModel and onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock,
 * re-reads only the observables whose bits are set, re-registers listeners on them and writes the
 * results into the views. Bit 0x8 (new view model) and bit 0x10 (full invalidation) lie inside all
 * three observable masks, so either one recomputes every observable-driven view.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.scanbar.ZXingView;
import com.pelvavex.mini.teacher.R;

import adapter.ExerciseBindingsKt;

/**
 * Completes the views declared by ScanActivityBinding from the mapped bindings array and adds
 * rootLayout and pcTipLayout2, which sit at slots 0 and 2 of that array.
 */
public class ScanActivityBindingImpl extends ScanActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots 4 to 7 of the 8-entry bindings array that mapBindings
        // fills; slots 0 to 3 hold views that carry binding tags instead, such as rootLayout at 0
        // and pcTipLayout2 at 2.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the three-argument constructor: 4 is read as
        // CommonTitleBar, 5 as ZXingView, 6 as LinearLayout and 7 as TextView.
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(com.pelvavex.mini.R.id.mZBarView, 5);
        sViewsWithIds.put(com.pelvavex.mini.R.id.pc_tip_ll, 6);
        sViewsWithIds.put(com.pelvavex.mini.R.id.linkTV, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUILinearLayout pcTipLayout2;

    public ScanActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns an array of 8 slots, one more than
        // the highest slot number 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ScanActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching registration ids 0 to 2 used by
        // updateRegistration in executeBindings and by the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (ZXingView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[4]
            );
        // Clears the binding markers left on these views once they have been mapped into fields.
        this.copyText.setTag(null);
        this.flashText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pcTipLayout2 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[2];
        this.pcTipLayout2.setTag(null);
        // Ties the root view to this binding so that DataBindingUtil can find the binding from the
        // root.
        setRootTag(root);
        // Schedules the first binding pass; the 0x10 bit it sets is what applies the copyText
        // underline and the initial values of all three groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits instead of OR-ing them; 0x10 alone is enough because it is part of the
        // 0x19, 0x1a and 0x1c masks and is also the only bit that guards the underline step.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // requestRebind queues executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen; any
        // nonzero value means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 20 is viewModel; any other id is left alone and reported by returning false.
        boolean variableSet = true;
        if (20 == variableId) {
            // The cast throws ClassCastException if the object is not a ScanViewModel.
            setViewModel((com.pelvavex.mini.view.scan.viewmodel.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.scan.viewmodel.ScanViewModel Vm) {
        // Bit 0x8 makes executeBindings re-read all three observables from the new object, and its
        // updateRegistration calls move the listeners off the old ones.
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's viewModel property (id 20), then schedules the
        // rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is flashState, 1 is mPcTipVisible
        // and 2 is flashVisibleState; any other id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onFlashStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onPcTipVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onFlashVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onFlashStateChanged(androidx.databinding.ObservableBoolean VmFlashState, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when set() changes its value; any other
        // field id is ignored and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onFlashStateChanged but sets bit 0x2, so only the tip layout's
     * visibility is recomputed.
     */
    public final boolean onPcTipVisibleChanged(androidx.databinding.ObservableBoolean VmMPcTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule but sets bit 0x4, so only flashText's visibility is recomputed.
     */
    public final boolean onFlashVisibleChanged(androidx.databinding.ObservableBoolean VmFlashVisibleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing mDirtyFlags in one locked step means that a change arriving while
        // the views are being written sets fresh bits and causes another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelFlashStateInt0DrawableViewModelFlashStateGetDrawableFromResidViewModelFlashStateInt0ResidRJavaIdDrawableIcFlashOffViewModelFlashStateInt0ResidRJavaIdDrawableIcFlashOn = null;
        int flashTextVisibilityViewModelFlashVisibleGetVisiBox = 0;
        boolean viewModelFlashState = false;
        com.pelvavex.mini.view.scan.viewmodel.ScanViewModel viewModel = this.viewModel;
        int pcTipVisibilityViewModelPcTipVisibleGetVisiBox = 0;
        java.lang.String viewModelFlashStateInt0 = null;
        androidx.databinding.ObservableBoolean viewModelFlashState1 = null;
        boolean viewModelPcTipVisibleGet = false;
        boolean viewModelFlashVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelFlashVisible = null;
        androidx.databinding.ObservableBoolean viewModelPcTipVisible = null;

        // 0x1f covers bits 0 to 4; when none of them is set, no observable is read and the masked
        // writes below are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines flashState (0x1), the view model (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flashState
                        viewModelFlashState1 = viewModel.getFlashState();
                    }
                // Moves the slot-0 listener to the current flashState object; when there is no
                // view model the value is null and the listener is dropped.
                updateRegistration(0, viewModelFlashState1);

                // Without a view model or a flashState object, viewModelFlashState stays false, so
                // the label gets ic_flash_off and the second of the two texts.
                if (viewModelFlashState1 != null) {
                    // read viewModel.flashState.get()
                    viewModelFlashState = viewModelFlashState1.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelFlashState) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.flashState ? androidx.appcompat.content.res.AppCompatResources.getDrawable(flashText.getContext(), R.drawable.ic_flash_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(flashText.getContext(), R.drawable.ic_flash_off)
                    viewModelFlashStateInt0DrawableViewModelFlashStateGetDrawableFromResidViewModelFlashStateInt0ResidRJavaIdDrawableIcFlashOffViewModelFlashStateInt0ResidRJavaIdDrawableIcFlashOn = ((viewModelFlashState) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.flashText.getContext(), com.pelvavex.mini.R.drawable.ic_flash_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.flashText.getContext(), com.pelvavex.mini.R.drawable.ic_flash_off)));
                    // read viewModel.flashState ? "轻触关闭" : "轻触照亮"
                    viewModelFlashStateInt0 = ((viewModelFlashState) ? ("轻触关闭") : ("轻触照亮"));
            }

            // 0x1a combines mPcTipVisible (0x2) with the view-model and full-invalidation bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPcTipVisible
                        viewModelPcTipVisible = viewModel.getMPcTipVisible();
                    }
                updateRegistration(1, viewModelPcTipVisible);


                // A missing view model or observable leaves the value false, which hides the tip
                // layout with View.GONE.
                if (viewModelPcTipVisible != null) {
                    // read viewModel.mPcTipVisible.get()
                    viewModelPcTipVisibleGet = viewModelPcTipVisible.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelPcTipVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.mPcTipVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    pcTipVisibilityViewModelPcTipVisibleGetVisiBox = ((viewModelPcTipVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c combines flashVisibleState (0x4) with the view-model and full-invalidation
            // bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flashVisibleState
                        viewModelFlashVisible = viewModel.getFlashVisibleState();
                    }
                updateRegistration(2, viewModelFlashVisible);


                // A missing observable again means false, so flashText is set to View.GONE.
                if (viewModelFlashVisible != null) {
                    // read viewModel.flashVisibleState.get()
                    viewModelFlashVisibleGet = viewModelFlashVisible.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelFlashVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.flashVisibleState.get() ? android.view.View.VISIBLE : android.view.View.GONE
                    flashTextVisibilityViewModelFlashVisibleGetVisiBox = ((viewModelFlashVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The underline does not depend on the view model, so only a full invalidation reapplies
        // it; a new view model (0x8) alone does not.
        if ((dirtyFlags & 0x10L) != 0) {

            ExerciseBindingsKt.bindUnderLine(this.copyText, true);
        }
        // Icon and text are written together under the mask that computed them, so flashState
        // changing from false to true swaps in ic_flash_on and the first text in one pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.flashText, viewModelFlashStateInt0DrawableViewModelFlashStateGetDrawableFromResidViewModelFlashStateInt0ResidRJavaIdDrawableIcFlashOffViewModelFlashStateInt0ResidRJavaIdDrawableIcFlashOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashText, viewModelFlashStateInt0);
        }
        // Each view is written only when its own mask matched, so a change to mPcTipVisible (bit
        // 0x2) updates pcTipLayout2 and leaves flashText untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.flashText.setVisibility(flashTextVisibilityViewModelFlashVisibleGetVisiBox);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.pcTipLayout2.setVisibility(pcTipVisibilityViewModelPcTipVisibleGetVisiBox);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flashState
        flag 1 (0x2L): viewModel.mPcTipVisible
        flag 2 (0x4L): viewModel.flashVisibleState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.flashVisibleState.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 6 (0x40L): viewModel.flashVisibleState.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 7 (0x80L): viewModel.flashState ? "轻触关闭" : "轻触照亮"
        flag 8 (0x100L): viewModel.flashState ? "轻触关闭" : "轻触照亮"
        flag 9 (0x200L): viewModel.mPcTipVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 10 (0x400L): viewModel.mPcTipVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 11 (0x800L): viewModel.flashState ? androidx.appcompat.content.res.AppCompatResources.getDrawable(flashText.getContext(), R.drawable.ic_flash_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(flashText.getContext(), R.drawable.ic_flash_off)
        flag 12 (0x1000L): viewModel.flashState ? androidx.appcompat.content.res.AppCompatResources.getDrawable(flashText.getContext(), R.drawable.ic_flash_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(flashText.getContext(), R.drawable.ic_flash_off)
    flag mapping end*/
}
