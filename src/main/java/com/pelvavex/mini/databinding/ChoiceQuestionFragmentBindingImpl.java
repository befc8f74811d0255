/*
 * Binds the choice-question screen: it shows or hides the bottom bar from the view model's isLast
 * flag and sends commit-button clicks to the presenter. Setters and isLast changes set dirty bits
 * and request a rebind, and executeBindings applies only what those bits reach. The click listener
 * is attached once, on full invalidation. It reads the presenter when a click happens, so a
 * presenter set later still receives clicks. If the analysis stub has inflated, its binding is run
 * at the end of each pass.
 */
package com.pelvavex.mini.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvavex.mini.R;

import presenter.ClickPresenter;

import callback.ClickHandler;

public class ChoiceQuestionFragmentBindingImpl extends ChoiceQuestionFragmentBinding implements ClickHandler.ClickCallback  {

    /**
     * No included layouts; every slot is a plain view or the stub.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Id-mapped views take slots 3 to 8, and slots 0 to 2 hold the root, the bottom bar and
        // the commit button. Nine slots in all.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tv_subject_title, 4);
        sViewsWithIds.put(R.id.tvQuestionType, 5);
        sViewsWithIds.put(R.id.lv_choices, 6);
        sViewsWithIds.put(R.id.viewstub_analysis, 7);
        sViewsWithIds.put(R.id.bottomEmpty, 8);
    }


    /**
     * Bits: 0x1 isLast change, 0x2 new view model, 0x4 new presenter, 0x8 full invalidation. The
     * value starts as all bits set.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout relativeLayout;
    /**
     * One listener is created in the constructor and reused for every click.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    public ChoiceQuestionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChoiceQuestionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        // These views came through the base constructor, so only their mapping tags are cleared
        // here.
        this.bottomLL.setTag(null);
        this.commitBTN.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        // Links the stub to this binding so that a binding inflated from it is tied to this one.
        this.viewstubAnalysis.setContainingBinding(this);
        setRootTag(root);
        // The listener is given this binding as its callback, with source id 1.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers a full pass, including attaching the click listener.
                mDirtyFlags = 0x8L;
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
        // Id 20 goes to the view model and 15 to the presenter; other ids return false.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.exercise.viewmodel.ChoiceQuestionViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsLastChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole value, sets 0x1 and asks for a rebind.
     */
    public final boolean onIsLastChanged(androidx.databinding.ObservableBoolean IsLast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.exercise.viewmodel.ChoiceQuestionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.exercise.viewmodel.ChoiceQuestionViewModel viewModel = this.mViewModel;

        int viewModelIsLastViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLast = null;
        boolean viewModelIsLastGetValue = false;

        // 0xb covers an isLast change, a new view model or full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLast
                    viewModelIsLast = viewModel.isLast();
                }
                // Moves observation to the current ObservableBoolean in slot 0; null removes the
                // previous registration.
                updateRegistration(0, viewModelIsLast);


                if (viewModelIsLast != null) {
                    // read viewModel.isLast.get()
                    viewModelIsLastGetValue = viewModelIsLast.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelIsLastGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isLast.get() ? View.VISIBLE : View.GONE
                viewModelIsLastViewVISIBLEViewGONE = ((viewModelIsLastGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // For example, isLast true shows the bottom bar; false, or no view model, hides it.
            this.bottomLL.setVisibility(viewModelIsLastViewVISIBLEViewGONE);
        }
        // The listener depends on no variable, so it is attached only on full invalidation; a
        // presenter change (0x4) needs no rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.commitBTN.setOnClickListener(mCallback1);
        }
        // A null binding means the stub has not inflated yet, so there is nothing to run.
        if (viewstubAnalysis.getBinding() != null) {
            executeBindingsOn(viewstubAnalysis.getBinding());
        }
    }

    /**
     * The source id is ignored because this binding has only one click source.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ClickPresenter presenter = this.presenter;
        // The presenter is read at click time; a click made while none is set does nothing.
        if (presenter != null) {
            presenter.onClick(callbackArg_0);
        }
    }
}
