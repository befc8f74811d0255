/*
 * Implements the course table binding by locating the layout's views and two included layout_state
 * bindings, then observing the view model's loadDateSuccess flag and loading LiveData and turning
 * them into visibility. Each setter or observed-field change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose bits are set. Bit 0x20 is raised by invalidateAll and is part of
 * every mask checked, so a full invalidation refreshes everything. Clicks on the indicator bar
 * pass through mCallback8 to _internalCallbackOnClick, which forwards them to the current
 * presenter.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

public class CourseTableActivityBindingImpl extends CourseTableActivityBinding implements callbacks.ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen binding slots. The included layout_state bindings go into slot 4
        // under root view 0 and slot 3 under view 2 (bottomLayout), and the id-to-slot table below
        // fills slots 5 to 12; slots 1 and 2 are views found by tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {4},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        sIncludes.setIncludes(2, 
            new String[] {"layout_state"},
            new int[] {3},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.titleBar, 5);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topLine, 6);
        sViewsWithIds.put(com.pelvavex.mini.R.id.dateTv, 7);
        sViewsWithIds.put(com.pelvavex.mini.R.id.calendarLayout, 8);
        sViewsWithIds.put(com.pelvavex.mini.R.id.calendarView, 9);
        sViewsWithIds.put(com.pelvavex.mini.R.id.contentView, 10);
        sViewsWithIds.put(com.pelvavex.mini.R.id.scrollView, 11);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView3;
    @androidx.annotation.Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView4;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings walks the root view tree and fills a 13-element array using sIncludes and
     * sViewsWithIds; the second constructor then reads views out by those slot numbers.
     */
    public CourseTableActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CourseTableActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds loadDateSuccess and slot 1 holds
        // loading, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.haibin.calendarview.CalendarLayout) bindings[8]
            , (com.haibin.calendarview.CalendarView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that marked these views for lookup during mapBindings.
        this.indicatorBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[3];
        // Registers each included binding as a child of this one.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[2];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new callbacks.ClickHandler(this, 1);
        // This must run after every field is assigned, because invalidateAll calls into
        // mboundView3 and mboundView4 and would fail if either were still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 alone matches every mask tested in
                // executeBindings (0x25, 0x26, 0x28, 0x24 and 0x20), so any earlier bits are
                // already covered.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so they also refresh on the next pass.
        mboundView4.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters and executeBindings use; the included
        // bindings are then asked in turn, and pending work in any of them returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 20, 16 and 15 map to the view model, refresh and presenter setters. An unknown id
        // changes nothing and returns false, while a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.course.viewmodel.CourseTableViewModel) variable);
        }
        else if (16 == variableId) {
            setRefresh((ui.refresh.RefreshHandler) variable);
        }
        else if (15 == variableId) {
            setPresenter((presenter.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its own bit (0x4 here, 0x8 for refresh, 0x10 for
     * presenter), notifies listeners of that property id and requests a rebind. The views update
     * on the later executeBindings pass, and setting the same value again still marks it dirty.
     */
    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.course.viewmodel.CourseTableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable ui.refresh.RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable presenter.ClickPresenter Presenter) {
        // No mask in executeBindings tests 0x10; mPresenter is read on each click instead, so a
        // new presenter takes effect on the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ObservableBoolean from getLoadDateSuccess and slot 1 is the loading
        // LiveData; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDateSuccess(androidx.databinding.ObservableBoolean ViewModelDateSuccess, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x1; any other id marks nothing and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        // Bit 0x2 marks loading as changed, which drives the loading branch and the visibility
        // update on mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDateSuccessGetViewModelDateSuccessGone = 0;
        int viewModelLoadingViewGone = 0;
        boolean viewModelLoadingValue = false;
        boolean viewModelDateSuccessGet = false;
        boolean viewModelLoadingIdle = false;
        boolean viewModelLoadingOrIdle = false;
        int viewModelLoadingUnboxed = 0;
        com.pelvavex.mini.view.course.viewmodel.CourseTableViewModel viewModel = mViewModel;
        java.lang.Integer viewModelLoadingGet = null;
        androidx.databinding.ObservableBoolean viewModelDateSuccess = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoading = null;
        ui.refresh.RefreshHandler refresh = mRefresh;

        // 0x27 covers the view model (0x4), loadDateSuccess (0x1), loading (0x2) and full
        // invalidation (0x20). With none of these set, the local values keep their defaults and
        // the blocks that use them are skipped.
        if ((dirtyFlags & 0x27L) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadDateSuccess
                        viewModelDateSuccess = viewModel.getLoadDateSuccess();
                    }
                    // Registering even a null value replaces the previous observable in slot 0, so
                    // a new or null view model stops updates from the old flag.
                    updateRegistration(0, viewModelDateSuccess);

                    // With no view model or no flag, viewModelDateSuccessGet stays false and
                    // mboundView3 is shown (VISIBLE); once the flag reads true, it is hidden
                    // (GONE).
                    if (viewModelDateSuccess != null) {
                        // read viewModel.loadDateSuccess.get()
                        viewModelDateSuccessGet = viewModelDateSuccess.get();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelDateSuccessGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.loadDateSuccess.get() ? View.GONE : View.VISIBLE
                    viewModelDateSuccessGetViewModelDateSuccessGone = ((viewModelDateSuccessGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Entered when the view model, the loading value or everything has changed (0x26).
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // The loading LiveData is watched in slot 1 through the lifecycle owner given
                    // to setLifecycleOwner.
                    updateLiveDataRegistration(1, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGet = viewModelLoading.getValue();
                    }

                    // safeUnbox turns a null Integer into 0, so a missing view model or an unset
                    // loading value counts as state 0.
                    viewModelLoadingUnboxed = safeUnbox(viewModelLoadingGet);
                    // read safeUnbox(viewModel.loading.getValue()) == 1
                    viewModelLoadingValue = viewModelLoadingUnboxed == 1;
                if((dirtyFlags & 0x26L) != 0) {
                    // 0x800 records loading == 1 and 0x400 any other value; the 0x400 bit gates
                    // the == 0 test below.
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // the check for 0 is only made when the loading value is not 1
        viewModelLoadingIdle = (dirtyFlags & 0x400L) != 0 && viewModelLoadingUnboxed == 0;

        if ((dirtyFlags & 0x26L) != 0) {

                // Worked cases: loading 1 makes the value true, giving GONE; loading 0 or null
                // sets 0x400 and makes idle true, giving GONE; loading 2 sets 0x400 with idle
                // false, giving VISIBLE. So mboundView4 is shown only for states other than 0 and
                // 1.
                viewModelLoadingOrIdle = viewModelLoadingValue || viewModelLoadingIdle;
            if((dirtyFlags & 0x26L) != 0) {
                if(viewModelLoadingOrIdle) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (loading == 1 || loading == 0) ? View.GONE : View.VISIBLE
                viewModelLoadingViewGone = ((viewModelLoadingOrIdle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Setup done only on full invalidation: attach the click callback and give both included
        // layouts the white loading color, resolved through mboundView0.
        if ((dirtyFlags & 0x20L) != 0) {

            this.indicatorBar.setOnClickListener(mCallback8);
            this.mboundView3.setLoadingColor(getColorFromResource(this.mboundView0, R.color.colorWhite));
            this.mboundView4.setLoadingColor(getColorFromResource(this.mboundView0, R.color.colorWhite));
        }
        // Applies the date visibility computed above to mboundView3, the layout_state placed
        // inside bottomLayout.
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView3.getRoot().setVisibility(viewModelDateSuccessGetViewModelDateSuccessGone);
        }
        // 0x28 means refresh changed or everything did; both included layouts get the same
        // handler, even when it is null.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView3.setRefresh(refresh);
            this.mboundView4.setRefresh(refresh);
        }
        // Both included layouts receive the same view model whenever it changes, even when it is
        // null.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView3.setViewModel(viewModel);
            this.mboundView4.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView4.getRoot().setVisibility(viewModelLoadingViewGone);
        }
        // Included bindings run after this pass has set their variables, so they render the new
        // values in the same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView3);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read at click time; with none set the click is dropped, and sourceId is
        // not consulted.
        presenter.ClickPresenter presenter = mPresenter;
        // presenter.onClick(view)
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so their LiveData observation follows the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
