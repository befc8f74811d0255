/*
 * Binds the message screen's views to a MyMessageViewModel, a PageState and a ClickPresenter,
 * recording each change as a bit in mDirtyFlags. The bits are 0x1 for the observed LiveData value,
 * 0x2 for the view model, 0x4 for the page state, 0x8 for the presenter and 0x10 for a full
 * refresh. Setters and the LiveData observer only set bits and request a rebind. executeBindings
 * later takes the bits, reads the LiveData that getLoading returns, sets visibilities, fills the
 * included state layout and attaches the icon listeners. Icon clicks come back through
 * _internalCallbackOnClick.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;


import callback.ClickHandler;
import presenter.ClickPresenter;
import app.common.ui.page.state.PageState;

/**
 * Drives the message screen: activitiesState picks between the conversation layout and the
 * included state layout. Both header icons send their clicks to the ClickPresenter.
 */
public class MyMessageActivityBindingImpl extends MyMessageActivityBinding implements ClickHandler.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; slot 0, the root, includes layout_state, and that include's
        // binding goes in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {6},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        // No views are bound by id alone; every slot is filled from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout2;
    /**
     * Child binding for the included state layout; it gets this binding's page state and view
     * model and runs its bindings in the same pass as this one.
     */
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener rightIconClickListener;
    @Nullable
    public final View.OnClickListener leftIconClickListener;

    public MyMessageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array from the view tree, and the three-argument
        // constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MyMessageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the LiveData at local id 0 is
        // watched. Slots 3, 1, 4, 5 and 2 become leftIcon, conversationLayout, rightIcon,
        // dividerView and rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The binding tags are only needed while mapping, so they are cleared once the views are
        // found.
        this.leftIcon.setTag(null);
        this.conversationLayout.setTag(null);
        this.rightIcon.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.mboundView6 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[6];
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView6);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        rightIconClickListener = new ClickHandler(this, 2);
        // Source ids 1 (left icon) and 2 (right icon) let _internalCallbackOnClick tell the icons
        // apart.
        leftIconClickListener = new ClickHandler(this, 1);
        // Invalidate all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because the masks 0x13, 0x14 and
                // 0x12 and the listener block all include it. It also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the state
        // layout.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included state layout also counts, so this reports true until both
        // bindings are up to date.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 5 and 2 are the binding variable ids for viewModel, pageState and chatConfig; any
        // other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((com.pelvavex.mini.view.information.viewmodel.MyMessageViewModel) variable);
        }
        else if (5 == variableId) {
            setPageState((PageState) variable);
        }
        else if (2 == variableId) {
            setChatConfig((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.information.viewmodel.MyMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the new variable; requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPageState(@Nullable PageState PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setChatConfig(@Nullable ClickPresenter ClickPresenter) {
        this.mChatConfig = ClickPresenter;
        synchronized(this) {
            // No block in executeBindings tests bit 0x8. The click callback reads mChatConfig when
            // the click happens, so a new presenter applies from the next click on.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe its own LiveData under the same
        // lifecycle.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the LiveData read in executeBindings, is the only observed field, so any
        // other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onLiveDataChanged((MutableLiveData) object, fieldId);
    }

    private boolean onLiveDataChanged(MutableLiveData<java.lang.Integer> activitiesState, int fieldId) {
        // Field id 0 means the LiveData value changed; bit 0x1 lies in the 0x13 mask, so the next
        // pass recomputes every visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while bindings run
        // sets new bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.information.viewmodel.MyMessageViewModel viewModel = mViewModel;
        java.lang.Integer valueOfViewModelGetActivitiesState17 = null;
        boolean viewModelActivitiesState1MboundView6GetRootBooleanFalseViewGONEViewVISIBLE = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelActivitiesState = null;
        int boxViewModelActivitiesState16 = 0;
        PageState pageState = mPageState;
        int viewModelActivitiesState1MboundView6GetRootViewGONEViewVISIBLE = 0;
        int conversationLayoutViewVISIBLEViewGONE = 0;

        // 0x13 matches a LiveData value change (0x1), a new view model (0x2) or a full refresh
        // (0x10).
        if ((dirtyFlags & 0x13L) != 0) {


                if (viewModel != null) {
                    // read viewModel.activitiesState
                    viewModelActivitiesState = viewModel.getLoading();
                }
                // Registers local id 0 on whatever LiveData the current view model returns, so its
                // later changes arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelActivitiesState);


                if (viewModelActivitiesState != null) {
                    // read viewModel.activitiesState.getValue()
                    valueOfViewModelGetActivitiesState17 = viewModelActivitiesState.getValue();
                }


                // safeUnbox turns a null value into 0, so the test is false when there is no view
                // model or no value yet. Example: value 1 makes conversationLayout VISIBLE and
                // makes dividerView, the state layout root and rootLayout GONE. Value null or 3
                // gives the reverse.
                boxViewModelActivitiesState16 = (androidx.databinding.ViewDataBinding.safeUnbox(valueOfViewModelGetActivitiesState17));
                // read (ViewModel.activitiesState.getValue()) == (1)
                viewModelActivitiesState1MboundView6GetRootBooleanFalseViewGONEViewVISIBLE = (boxViewModelActivitiesState16) == (1);
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelActivitiesState1MboundView6GetRootBooleanFalseViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read (ViewModel.activitiesState.getValue()) == (1) ? View.GONE : View.VISIBLE
                viewModelActivitiesState1MboundView6GetRootViewGONEViewVISIBLE = ((viewModelActivitiesState1MboundView6GetRootBooleanFalseViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (ViewModel.activitiesState.getValue()) == (1) ? View.VISIBLE : View.GONE
                conversationLayoutViewVISIBLEViewGONE = ((viewModelActivitiesState1MboundView6GetRootBooleanFalseViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are final and never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.leftIcon.setOnClickListener(leftIconClickListener);
            this.rightIcon.setOnClickListener(rightIconClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.conversationLayout.setVisibility(conversationLayoutViewVISIBLEViewGONE);
            this.dividerView.setVisibility(viewModelActivitiesState1MboundView6GetRootViewGONEViewVISIBLE);
            this.mboundView6.getRoot().setVisibility(viewModelActivitiesState1MboundView6GetRootViewGONEViewVISIBLE);
            this.rootLayout.setVisibility(viewModelActivitiesState1MboundView6GetRootViewGONEViewVISIBLE);
        }
        // The page state and view model go to the included binding only when they changed or on a
        // full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView6.setPageState(pageState);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView6.setViewModel(viewModel);
        }
        // Runs the included binding's pending updates now, in this same pass.
        executeBindingsOn(mboundView6);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 2 take the same path and pass the clicked icon's view to the presenter;
        // a null presenter drops the click.
        switch(sourceId) {
            case 1: {
                ClickPresenter chatConfig = mChatConfig;
                if (chatConfig != null) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ClickPresenter chatConfig = mChatConfig;
                if (chatConfig != null) {
                    chatConfig.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
