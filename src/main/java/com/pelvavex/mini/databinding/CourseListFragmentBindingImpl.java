/*
 * Implements the course list binding by mapping the inflated views, listening to the view model's
 * observable fields and LiveData, and pushing their values into visibility, checked state, text
 * colour and refresh state. Every change, from a setter call or a field notification, ORs a bit
 * into mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and
 * clears those bits and recomputes only the views whose masks they hit. The included state layout
 * is driven from here: it gets the same lifecycle owner, the view model and the refresh handler,
 * and its own pending bindings run at the end of each pass.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.BindingAdapters;
import com.pelvavex.mini.view.index.viewmodel.CourseListViewModel;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class CourseListFragmentBindingImpl extends CourseListFragmentBinding {

    /**
     * Declares twelve binding slots, with the layout_state layout included inside slot 8 and its
     * binding stored in slot 10.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(8, 
            new String[] {"layout_state"},
            new int[] {10},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        // The childRV view is found by its id and placed in slot 11, which the second constructor
        // hands on as recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.childRV, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout filterLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView contentScrollView;
    @NonNull
    public final android.widget.RelativeLayout stateContainer;

    /**
     * Walks the root view once to fill the twelve-slot array that the second constructor reads by
     * index.
     */
    public CourseListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CourseListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observables and matches onFieldChange cases 0 to 5; the slot
        // indices follow sIncludes and sViewsWithIds.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[10]
            );
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been found; selectTextView instead
        // gets a fixed string tag below, so anything that reads that view's tag sees that string.
        this.headerLayout.setTag(null);
        this.filterLayout = (android.widget.LinearLayout) bindings[2];
        this.filterLayout.setTag(null);
        this.contentScrollView = (androidx.core.widget.NestedScrollView) bindings[7];
        this.contentScrollView.setTag(null);
        this.stateContainer = (android.widget.RelativeLayout) bindings[8];
        this.stateContainer.setTag(null);
        this.moreTextView.setTag(null);
        this.radioFirstButton.setTag(null);
        this.radioSecondButton.setTag(null);
        this.recommendLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.selectTextView.setTag("btn_click_course_choose");
        // Registers stateLayout as a child binding and tags the root so lookups on it return this
        // binding; invalidateAll comes last so the first pass runs with every view already
        // assigned.
        setContainedBinding(this.stateLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.index.viewmodel.CourseListViewModel) variable);
        }
        else if (16 == variableId) {
            setRefreshHandler((RefreshHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshHandler(@Nullable RefreshHandler RefreshHandler) {
        this.mRefreshHandler = RefreshHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.index.viewmodel.CourseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHasLoadedChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onCheckTypeChange((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onStateLayoutChange((com.pelvavex.mini.databinding.LayoutStateBinding) object, fieldId);
            case 3 :
                return onHasSelectedFilterChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onRefreshStateChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onLoadingChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification carrying field id 0 sets the flag; any other field id returns false and
     * leaves the views alone. The handlers below follow the same rule, each with its own bit.
     */
    public final boolean onHasLoadedChange(androidx.databinding.ObservableBoolean ViewModelHasLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckTypeChange(androidx.databinding.ObservableInt ViewModelCheckType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStateLayoutChange(com.pelvavex.mini.databinding.LayoutStateBinding StateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHasSelectedFilterChange(androidx.databinding.ObservableBoolean ViewModelHasSelectedFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRefreshStateChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works on a single view model and handler
        // even if a setter runs meanwhile.
        CourseListViewModel viewModel = mViewModel;
        RefreshHandler refreshHandler = mRefreshHandler;
        int hasLoadedVisibility = 0;
        boolean checkTypeOne = false;
        boolean checkTypeTwo = false;
        int radioFirstButtonColor = 0;
        int radioSecondButtonColor = 0;
        int selectTextViewColor = 0;
        int refreshStateValue = 0;
        int contentVisibility = 0;
        int moreTextViewVisibility = 0;

        // 0x17b covers flags 0, 1, 3, 4, 5, 6 and 8, the ones that feed derived values. When only
        // flag 7 is set, nothing is recomputed, and the defaulted locals are never applied because
        // every branch that uses them needs another bit.
        if ((dirtyFlags & 0x17bL) != 0) {

            // Runs when the hasLoaded field, the view model or the full invalidation changed; a
            // null view model or field reads as false, which hides the filter and recommend rows.
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableBoolean viewModelHasLoaded = null;
                if (viewModel != null) {
                    // read viewModel.mHasLoaded
                    viewModelHasLoaded = viewModel.getMHasLoaded();
                }
                // Moves the slot 0 listener to the current field, so later toggles of it reach
                // onHasLoadedChange.
                updateRegistration(0, viewModelHasLoaded);

                boolean viewModelHasLoadedGet = false;
                if (viewModelHasLoaded != null) {
                    viewModelHasLoadedGet = viewModelHasLoaded.get();
                }

                if ((dirtyFlags & 0x141L) != 0) {
                    if(viewModelHasLoadedGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.mHasLoaded.get() ? View.VISIBLE : View.GONE
                hasLoadedVisibility = ((viewModelHasLoadedGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableInt viewModelCheckType = null;
                if (viewModel != null) {
                    // read viewModel.mCheckType
                    viewModelCheckType = viewModel.getMCheckType();
                }
                updateRegistration(1, viewModelCheckType);

                int viewModelCheckTypeGet = 0;
                if (viewModelCheckType != null) {
                    viewModelCheckTypeGet = viewModelCheckType.get();
                }

                // Example: checkType 1 checks and bolds the first button in color_8d77ff and
                // leaves the second unchecked in text_disable; 0, which is also what a null view
                // model gives, leaves both unchecked.
                checkTypeOne = (viewModelCheckTypeGet) == (1);
                checkTypeTwo = (viewModelCheckTypeGet) == (2);

                if ((dirtyFlags & 0x142L) != 0) {
                    if(checkTypeOne) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x142L) != 0) {
                    if(checkTypeTwo) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read viewModel.mCheckType.get() == 1 ? @color/color_8d77ff : @color/text_disable
                radioFirstButtonColor = ((checkTypeOne) ? (getColorFromResource(radioFirstButton, R.color.color_8d77ff)) : (getColorFromResource(radioFirstButton, R.color.text_disable)));
                // read viewModel.mCheckType.get() == 2 ? @color/color_8d77ff : @color/text_disable
                radioSecondButtonColor = ((checkTypeTwo) ? (getColorFromResource(radioSecondButton, R.color.color_8d77ff)) : (getColorFromResource(radioSecondButton, R.color.text_disable)));
            }
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableBoolean viewModelHasSelectedFilter = null;
                if (viewModel != null) {
                    // read viewModel.mHasSelectedFilter
                    viewModelHasSelectedFilter = viewModel.getMHasSelectedFilter();
                }
                updateRegistration(3, viewModelHasSelectedFilter);

                boolean viewModelHasSelectedFilterGet = false;
                if (viewModelHasSelectedFilter != null) {
                    viewModelHasSelectedFilterGet = viewModelHasSelectedFilter.get();
                }

                if ((dirtyFlags & 0x148L) != 0) {
                    if(viewModelHasSelectedFilterGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read viewModel.mHasSelectedFilter.get() ? @color/color_8d77ff : @color/text_disable
                selectTextViewColor = ((viewModelHasSelectedFilterGet) ? (getColorFromResource(selectTextView, R.color.color_8d77ff)) : (getColorFromResource(selectTextView, R.color.text_disable)));
            }
            if ((dirtyFlags & 0x150L) != 0) {
                LiveData<Integer> viewModelRefreshState = null;
                if (viewModel != null) {
                    // read viewModel.refreshState
                    viewModelRefreshState = viewModel.getRefreshState();
                }
                updateLiveDataRegistration(4, viewModelRefreshState);

                // safeUnbox turns a missing LiveData or a null value into 0 before the value
                // reaches bindRefreshState.
                refreshStateValue = safeUnbox(viewModelRefreshState != null ? viewModelRefreshState.getValue() : null);
            }
            if ((dirtyFlags & 0x160L) != 0) {
                LiveData<Integer> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(5, viewModelLoading);

                // Example: loading 1 hides the scroll content and the state layout; -2 shows both
                // and also shows moreTextView; any other value, including null read as 0, shows
                // the content and hides moreTextView.
                int viewModelLoadingValue = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                boolean loadingOne = (viewModelLoadingValue) == (1);
                boolean loadingMinusTwo = (viewModelLoadingValue) == (-2);

                if ((dirtyFlags & 0x160L) != 0) {
                    if(loadingOne) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x160L) != 0) {
                    if(loadingMinusTwo) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.loading.getValue() == 1 ? View.GONE : View.VISIBLE
                contentVisibility = ((loadingOne) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.loading.getValue() == -2 ? View.VISIBLE : View.GONE
                moreTextViewVisibility = ((loadingMinusTwo) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Views are written only after every value is computed, and each write is gated by the
        // same mask as its value, so views whose inputs did not change are not reset.
        if ((dirtyFlags & 0x150L) != 0) {
                ExerciseBindingsKt.bindRefreshState(this.refreshLayout, refreshStateValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
                this.filterLayout.setVisibility(hasLoadedVisibility);
                this.recommendLayout.setVisibility(hasLoadedVisibility);
        }
        if ((dirtyFlags & 0x160L) != 0) {
                this.contentScrollView.setVisibility(contentVisibility);
                this.moreTextView.setVisibility(moreTextViewVisibility);
                // The state layout's root shares the content visibility, so it is hidden exactly
                // when loading is 1.
                this.stateLayout.getRoot().setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {
                this.radioFirstButton.setChecked(checkTypeOne);
                this.radioFirstButton.setTextColor(radioFirstButtonColor);
                BindingAdapters.setBold(this.radioFirstButton, checkTypeOne);
                this.radioSecondButton.setChecked(checkTypeTwo);
                this.radioSecondButton.setTextColor(radioSecondButtonColor);
                BindingAdapters.setBold(this.radioSecondButton, checkTypeTwo);
        }
        if ((dirtyFlags & 0x148L) != 0) {
                this.selectTextView.setTextColor(selectTextViewColor);
        }
        // The handler and view model are pushed into the included layout before executeBindingsOn
        // runs it, so its pass sees the current values.
        if ((dirtyFlags & 0x180L) != 0) {
                this.stateLayout.setRefresh(refreshHandler);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                this.stateLayout.setViewModel(viewModel);
        }
        // Runs the included layout's pending bindings in this pass instead of leaving them for a
        // separate rebind.
        executeBindingsOn(stateLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mHasLoaded
        flag 1 (0x2L): viewModel.mCheckType
        flag 2 (0x4L): stateLayout
        flag 3 (0x8L): viewModel.mHasSelectedFilter
        flag 4 (0x10L): viewModel.refreshState
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): refreshHandler
        flag 8 (0x100L): null
    flag mapping end*/
}
