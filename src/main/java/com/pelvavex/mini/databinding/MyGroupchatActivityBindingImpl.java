/*
 * Drives my_groupchat_activity from its view model and page state, showing either the group list
 * or an included state layout. Each setter, and each change to the view model's state LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits,
 * then redoes only the blocks whose masks match. The state value picks the visible view, with only
 * 1 showing the list, and the model and page state are forwarded to the included binding, which
 * runs at the end of the pass.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.viewmodel.PagedViewModel;

import app.common.ui.page.state.PageState;

public class MyGroupchatActivityBindingImpl extends MyGroupchatActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the include lives inside the root in slot 0 and its layout_state
        // binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {2},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Title bar and divider are matched by id into slots 3 and 4; the list in slot 1 is
        // matched by its tag.
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.titleBar, 3);
        sViewsWithIds.put(R.id.lineView, 4);
    }
    // views
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView01;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public MyGroupchatActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MyGroupchatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[3]
            );
        // Clears the tag that let mapBindings find the list.
        this.groupList.setTag(null);
        this.mboundView01 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x8, so after this each block runs once.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unfinished work in the included layout also counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.pelvavex.mini.view.information.viewmodel.MyGroupChatViewModel) variable);
        }
        else if (5 == variableId) {
            setPageState((PageState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.information.viewmodel.MyGroupChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside masks 0xb and 0xa, so the next pass re-reads the state and re-sends
            // the model to the include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPageState(@Nullable PageState PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            // 0x4 only matches mask 0xc, so a new page state leaves the list visibility untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the state LiveData registered in executeBindings; any other slot
                // returns false.
                return onStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> state, int fieldId) {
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
        synchronized(this) {
            // The snapshot is taken and reset atomically, so bits set while this pass runs survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagedViewModel viewModel = mViewModel;
        PageState pageState = mPageState;
        int groupListVisibility = 0;
        int stateLayoutVisibility = 0;

        if ((dirtyFlags & 0xbL) != 0) {
            LiveData viewModelState = null;
            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Swaps the observer in slot 0 to the current LiveData, or removes it when the model
            // is null.
            updateLiveDataRegistration(0, viewModelState);

            java.lang.Integer viewModelStateGetValue = null;
            if (viewModelState != null) {
                viewModelStateGetValue = (java.lang.Integer) viewModelState.getValue();
            }
            // A null value unboxes to 0, so with no model both the list GONE and state layout
            // VISIBLE result; a value of 1 flips them.
            boolean viewModelStateIsOne = ViewDataBinding.safeUnbox(viewModelStateGetValue) == 1;
            if (viewModelStateIsOne) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            // state 1: show the list, hide the state layout
            groupListVisibility = (viewModelStateIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            stateLayoutVisibility = (viewModelStateIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.groupList.setVisibility(groupListVisibility);
            this.mboundView01.getRoot().setVisibility(stateLayoutVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView01.setPageState(pageState);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView01.setViewModel(viewModel);
        }
        // Executes the include right away, so the values just passed to it reach its views in this
        // pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
