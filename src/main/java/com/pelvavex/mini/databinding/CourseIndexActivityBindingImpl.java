/*
 * Binds a course index screen's views to a view model and a refresh handler, using a bit set of
 * dirty flags so that only the work a change affects is redone. Setters and observable callbacks
 * set bits in mDirtyFlags under the object's lock and then request a rebind. executeBindings takes
 * and clears those bits and reads the selected type, refresh state and loading values. It pushes
 * them to two checkable tabs, a refresh layout, a container and an included state layout.
 * invalidateAll marks everything dirty for the next pass, and every pass ends by running the
 * included binding.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ExerciseBindingsKt;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.BindingAdapters;

import ui.refresh.RefreshHandler;

/**
 * Concrete binding whose tab, list, refresh-layout and title-bar fields live in the base class and
 * are filled through the super constructor call below.
 */
public class CourseIndexActivityBindingImpl extends CourseIndexActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps into 8 binding slots; slot 4 (containerLayout) holds the layout_state
        // include, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"layout_state"},
            new int[] {5},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        // Views that have an id but no binding expression get fixed slots: the title bar at 6 and
        // the list at 7, matching the indices the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.titleBar, 6);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding layoutState;

    public CourseIndexActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-element array indexed by the slots
        // above, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CourseIndexActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to the base class is the number of tracked observables, matching local
        // field ids 0 to 2 handled in onFieldChange; slots 1, 2, 3, 6 and 7 become the base
        // class's view fields.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[6]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find this view; each bound view below is
        // cleared the same way.
        this.constraintRoot.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[4];
        this.containerLayout.setTag(null);
        this.layoutState = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[5];
        // Links the included state binding as a child of this one.
        setContainedBinding(this.layoutState);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.refreshLayout.setTag(null);
        // Tags the root so this binding can later be looked up from the root view.
        setRootTag(root);
        // Starts with everything marked dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Assigning 0x20 rather than OR-ing it in is enough, because 0x20 is part of every mask
     * executeBindings tests (0x2f, 0x29, 0x2a, 0x2c, 0x30, 0x28), so this one bit forces every
     * branch; it also replaces the all-ones starting value of mDirtyFlags. The included binding is
     * invalidated as well so it refreshes on the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutState.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included state binding still has dirty
     * bits; a new binding reports true until its first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 20 goes to setViewModel and 16 to setRefresh, each cast to
     * the expected type, so a wrong type throws ClassCastException; any other id is ignored and
     * false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.index.viewmodel.CourseIndexViewModel) variable);
        }
        else if (16 == variableId) {
            setRefresh((RefreshHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the same owner down so the included binding's LiveData observations follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.refresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.index.viewmodel.CourseIndexViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets the bit and returns true; the two handlers
     * below follow the same rule for their own bits.
     */
    public final boolean onChangeViewModelCheckType(androidx.databinding.ObservableInt VmMCheckType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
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
        // Copies and clears the flags under the lock so a change that arrives mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.index.viewmodel.CourseIndexViewModel viewModel = this.viewModel;
        RefreshHandler refresh = this.refresh;
        androidx.databinding.ObservableInt viewModelCheckType = null;
        int viewModelCheckTypeGet = 0;
        boolean viewModelCheckTypeInt1 = false;
        boolean viewModelCheckTypeInt2 = false;
        int radioFirstTextColor = 0;
        int radioSecondTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRefreshState = null;
        int viewModelRefreshStateValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoading = null;
        boolean viewModelLoadingInt1 = false;
        int containerLayoutVisibility = 0;

        // 0x2f covers the three observables, the view model and invalidateAll; a change of only
        // the refresh handler (0x10) skips every read in this block.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: a selected type of 1 makes radioFirst checked, bold and color_8d77ff while
            // radioSecond is unchecked in text_disable; a null view model or null observable
            // leaves the value at 0, so both tabs are unchecked and use text_disable.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mCheckType
                        viewModelCheckType = viewModel.getSelectedType();
                    }
                    // Points local field 0 at the current observable, so after a view-model swap
                    // later changes arrive through onFieldChange from the new object.
                    updateRegistration(0, viewModelCheckType);


                    if (viewModelCheckType != null) {
                        // read viewModel.mCheckType.get()
                        viewModelCheckTypeGet = viewModelCheckType.get();
                    }


                    // read viewModel.mCheckType.get() == 1
                    viewModelCheckTypeInt1 = (viewModelCheckTypeGet) == (1);
                    // read viewModel.mCheckType.get() == 2
                    viewModelCheckTypeInt2 = (viewModelCheckTypeGet) == (2);
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelCheckTypeInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelCheckTypeInt2) {
                            dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.mCheckType.get() == 1 ? @color/color_8d77ff : @color/text_disable
                    radioFirstTextColor = ((viewModelCheckTypeInt1) ? (getColorFromResource(radioFirst, R.color.color_8d77ff)) : (getColorFromResource(radioFirst, R.color.text_disable)));
                    // read viewModel.mCheckType.get() == 2 ? @color/color_8d77ff : @color/text_disable
                    radioSecondTextColor = ((viewModelCheckTypeInt2) ? (getColorFromResource(radioSecond, R.color.color_8d77ff)) : (getColorFromResource(radioSecond, R.color.text_disable)));
            }

            if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshState
                            viewModelRefreshState = viewModel.getRefreshState();
                        }
                        // safeUnbox turns a null LiveData or null value into 0, which is then what
                        // bindRefreshState receives.
                        updateLiveDataRegistration(1, viewModelRefreshState);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshState.getValue())
                        viewModelRefreshStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshState != null ? viewModelRefreshState.getValue() : null);
            }

            if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(2, viewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) == 1
                    viewModelLoadingInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null) == (1);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelLoadingInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.loading == 1 ? View.GONE : View.VISIBLE
                    containerLayoutVisibility = ((viewModelLoadingInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Visibility is applied only when loading, the view model or invalidateAll changed, so a
        // change of just the selected type leaves it alone.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.containerLayout.setVisibility(containerLayoutVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The loading color is pushed only on a pass after invalidateAll, since no setter here
            // sets 0x20.
            this.layoutState.setLoadingColor(getColorFromResource(getRoot(), R.color.color_content));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutState.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.radioFirst.setChecked(viewModelCheckTypeInt1);
            this.radioFirst.setTextColor(radioFirstTextColor);
            BindingAdapters.setBold(this.radioFirst, viewModelCheckTypeInt1);
            this.radioSecond.setChecked(viewModelCheckTypeInt2);
            this.radioSecond.setTextColor(radioSecondTextColor);
            BindingAdapters.setBold(this.radioSecond, viewModelCheckTypeInt2);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, viewModelRefreshStateValue);
        }
        // Runs the included binding last so the handler, view model and color handed to it above
        // take effect in this same pass.
        executeBindingsOn(layoutState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCheckType
        flag 1 (0x2L): viewModel.refreshState
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): refresh
        flag 5 (0x20L): layoutState.loadingColor
        flag 6 (0x40L): viewModel.loading == 1 is false
        flag 7 (0x80L): viewModel.loading == 1 is true
        flag 8 (0x100L): viewModel.mCheckType == 1 is false
        flag 9 (0x200L): viewModel.mCheckType == 1 is true
        flag 10 (0x400L): viewModel.mCheckType == 2 is false
        flag 11 (0x800L): viewModel.mCheckType == 2 is true
        flag 12 (0x1000L): viewModel.mCheckType == 2 is false
        flag 13 (0x2000L): viewModel.mCheckType == 2 is true
    flag mapping end*/
}
