/*
 * Implements the search layout binding: it maps slots of the inflated view tree to fields, records
 * pending work as bits in mDirtyFlags, and applies that work in executeBindings. The setters and
 * the observable-list callbacks set bits under the object's lock and ask for a rebind.
 * executeBindings takes and clears the bits, reads the view model's history and hot lists,
 * re-registers observers on them and hides each list's container while it is empty. Click
 * callbacks on the cancel, delete and clear views all reach onTargetClick, which forwards the view
 * to the current click handler. The included loading binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.dalrotia.cp_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_search.BR;
import com.dalrotia.cp_search.R;

import callback.ClickCallback;

public class LayoutSearchViewBindingImpl extends LayoutSearchViewBinding implements ClickCallback.ClickTarget {

    /**
     * Slot 3, the QMUI relative layout, contains the base_layout_loading include, whose binding is
     * stored in slot 7; that is why bindings[7] is passed as loadingBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total number of slots (0 to 18), the same count mapBindings receives in the
        // first constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(3, 
            new String[] {"base_layout_loading"},
            new int[] {7},
            new int[] {com.pelvavex.base.lib.R.layout.base_layout_loading});
        // Views that have ids but no expressions get slots 8 to 18; slots 0 to 7 are found through
        // tags set in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_block, 8);
        sViewsWithIds.put(R.id.line_select, 9);
        sViewsWithIds.put(R.id.titleTV, 10);
        sViewsWithIds.put(R.id.arrowIV, 11);
        sViewsWithIds.put(R.id.et_search, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.historyTitleTv, 14);
        sViewsWithIds.put(R.id.historyRv, 15);
        sViewsWithIds.put(R.id.hotTitleTv, 16);
        sViewsWithIds.put(R.id.hotRv, 17);
        sViewsWithIds.put(R.id.contentLL, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUIRelativeLayout mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView6;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public LayoutSearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a 19-element array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public LayoutSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 the history list, 1 the loading binding, 2 the hot
        // list, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (com.pelvavex.mini.view.widget.searchView.EditText_Clear) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (com.pelvavex.base.lib.databinding.BaseLayoutLoadingBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to find these views, then setRootTag stores this
        // binding on the root view.
        this.cancelTextView.setTag(null);
        this.clearImageView.setTag(null);
        this.historyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.deleteImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback2 = new ClickCallback(this, 1);
        // Called last so the first execution sets the listeners and both visibilities once all
        // fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the constructor's all-ones start with the
                // single invalidate bit; 0x20 lies in every mask executeBindings tests, so every
                // branch runs.
                mDirtyFlags = 0x20L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the included loading binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so the caller knows it was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalrotia.cp_search.SearchViewModel2) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.pelvavex.base.lib.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrotia.cp_search.SearchViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of both list masks, 0x29 and 0x2c, so a new view model refreshes both
            // lists but does not reset the click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.pelvavex.base.lib.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x10; onTargetClick reads clickHandler when a
            // click occurs, so the new handler applies from the next click on.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included loading binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the framework
        // schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistory((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoadingBinding((com.pelvavex.base.lib.databinding.BaseLayoutLoadingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHot((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHistory(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelHistory, int fieldId) {
        // Only BR._all marks the history list dirty; any other field id returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingBinding(com.pelvavex.base.lib.databinding.BaseLayoutLoadingBinding LoadingBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHot(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelHot, int fieldId) {
        if (fieldId == BR._all) {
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
        com.dalrotia.cp_search.SearchViewModel2 viewModel = this.viewModel;
        int viewModelHotVISIBLEGONE = 0;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelHistory = null;
        int viewModelHistoryViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelHot = null;
        boolean viewModelHistoryEmpty = false;
        boolean viewModelHotEmpty = false;

        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x29 is history (0x1), viewModel (0x8) and invalidateAll (0x20); a change to only the
        // hot list sets 0x4, and 0x4 & 0x29 is 0, so this branch is skipped.
        if ((dirtyFlags & 0x29L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.history
                    viewModelHistory = viewModel.getHistoryList();
                }
                // Moves the slot-0 observer to the current list; when the list is null the
                // previous observer is dropped.
                updateRegistration(0, viewModelHistory);


                // A null view model or list leaves the flag false, so the history layout is shown
                // as VISIBLE rather than hidden.
                if (viewModelHistory != null) {
                    // read ViewModel.history.empty
                    viewModelHistoryEmpty = viewModelHistory.isEmpty();
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(viewModelHistoryEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ViewModel.history.empty ? View.GONE : View.VISIBLE
                viewModelHistoryViewGONEViewVISIBLE = ((viewModelHistoryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x2c is hot (0x4), viewModel (0x8) and invalidateAll (0x20); a history-only change (0x1)
        // skips this branch.
        if ((dirtyFlags & 0x2cL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.hot
                    viewModelHot = viewModel.getHotList();
                }
                updateRegistration(2, viewModelHot);


                if (viewModelHot != null) {
                    // read ViewModel.hot.empty
                    viewModelHotEmpty = viewModelHot.isEmpty();
                }
            if((dirtyFlags & 0x2cL) != 0) {
                if(viewModelHotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewModel.hot.empty ? View.GONE : View.VISIBLE
                viewModelHotVISIBLEGONE = ((viewModelHotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The callbacks are fixed objects, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cancelTextView.setOnClickListener(mCallback1);
            this.clearImageView.setOnClickListener(mCallback3);
            this.deleteImageView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.historyLayout.setVisibility(viewModelHistoryViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // mboundView6 is the container shown or hidden for the hot list.
            this.mboundView6.setVisibility(viewModelHotVISIBLEGONE);
        }
        // Runs the included loading binding's pending work after this binding's own views are
        // updated.
        executeBindingsOn(loadingBinding);
    }
    // callback impls
    @Override
    public final void onTargetClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.pelvavex.base.lib.ClickHandler clickHandler = this.clickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.pelvavex.base.lib.ClickHandler clickHandler = this.clickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.pelvavex.base.lib.ClickHandler clickHandler = this.clickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.history
        flag 1 (0x2L): loadingBinding
        flag 2 (0x4L): viewModel.hot
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.hot not empty
        flag 7 (0x80L): viewModel.hot empty
        flag 8 (0x100L): viewModel.history not empty
        flag 9 (0x200L): viewModel.history empty
    flag mapping end*/
}
