/*
 * Connects the report card screen's views to a ReportCardViewModel, a ClickPresenter and a
 * RefreshHandler, and on each pass updates only the parts whose inputs changed. Setters and
 * observer callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the correct rate, use time and loading values from the
 * view model, and writes text, visibility and listeners to the views. The included layout_state
 * binding gets the same view model and refresh handler, shares the lifecycle owner, and is
 * invalidated, checked and executed together with this one.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.exercise.viewmodel.ReportCardViewModel;

import callback.ClickHandler;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

/**
 * Implements ClickCallback so the four ClickHandler listeners built in the constructor can call
 * back into _internalCallbackOnClick with their source id.
 */
public class ReportCardActivityBindingImpl extends ReportCardActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 17 binding slots. Slot 8 holds the binding of the layout_state include placed
        // inside the root view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {8},
            new int[] {R.layout.layout_state});
        // Views found only by id get slots 9 to 16 so the constructor can pick them out of the
        // bindings array. Slots 1 to 7 are the views this class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topRL, 9);
        sViewsWithIds.put(R.id.topLine, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.statisticsLL, 12);
        sViewsWithIds.put(R.id.resultLL, 13);
        sViewsWithIds.put(R.id.reportLL, 14);
        sViewsWithIds.put(R.id.rvCard, 15);
        sViewsWithIds.put(R.id.bottomEmpty, 16);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Its root's visibility is always set opposite to bottomLayout and redoText.
     */
    @Nullable
    public final LayoutStateBinding layoutState;
    @NonNull
    public final TextView useTimeText;
    @NonNull
    public final TextView correctRateText;
    // listeners
    @Nullable
    public final View.OnClickListener allButtonClickListener;
    /**
     * Attached to backImage in executeBindings; its clicks arrive with source id 1.
     */
    @Nullable
    public final View.OnClickListener errorLayoutClickListener;
    @Nullable
    public final View.OnClickListener errorButtonClickListener;
    @Nullable
    public final View.OnClickListener redoTextClickListener;

    public ReportCardActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-entry array using the include and id tables above.
        // The other constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ReportCardActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 correctRate, 1 useTime and 2 loading, the
        // same slot numbers used in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (Button) bindings[6]
            , (View) bindings[16]
            , (LinearLayout) bindings[5]
            , (Button) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[15]
            , (LinearLayout) bindings[12]
            , (View) bindings[10]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            );
        // Each mapped view's tag is cleared once the view has been placed in the bindings array.
        this.allButton.setTag(null);
        this.bottomLayout.setTag(null);
        this.errorButton.setTag(null);
        this.backImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutState = (LayoutStateBinding) bindings[8];
        // Makes layoutState a child of this binding so its rebind requests are handled through
        // this one.
        setContainedBinding(this.layoutState);
        this.useTimeText = (TextView) bindings[3];
        this.useTimeText.setTag(null);
        this.correctRateText = (TextView) bindings[4];
        this.correctRateText.setTag(null);
        this.redoText.setTag(null);
        // Links this binding to root so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        allButtonClickListener = new ClickHandler(this, 3);
        // The second argument is the source id handed back to _internalCallbackOnClick. Ids 1 to 4
        // all end in the same presenter call.
        errorLayoutClickListener = new ClickHandler(this, 1);
        errorButtonClickListener = new ClickHandler(this, 4);
        redoTextClickListener = new ClickHandler(this, 2);
        // Leaves only the full-rebind bit set, so the first pass writes every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40. Every mask tested in executeBindings
                // includes 0x40, so a full pass rewrites all views.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included binding as well, so a full rebind also refreshes layout_state's
        // own views.
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or the included binding has pending work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one typed setter. An unmatched id returns false, and a value of the
        // wrong type fails the cast with a ClassCastException.
        if (20 == variableId) {
            setViewModel((ReportCardViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else if (16 == variableId) {
            setRefreshState((RefreshHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReportCardViewModel Viewmodel) {
        // Bit 0x8 is part of the masks for all three view-model values. The next pass therefore
        // rereads correctRate, useTime and loading and moves their observers to the new object.
        this.mViewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        // No mask in executeBindings tests 0x10. Clicks read mPresenter when they happen, so a new
        // presenter takes effect without any view being rewritten.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRefreshState(@Nullable RefreshHandler Refresh) {
        // Bit 0x20 only reaches the step that passes the handler on to layoutState.
        this.mRefreshState = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The LiveData registered in executeBindings is observed through this owner. Passing the
        // owner on makes the included layout observe on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Returning true tells the base class to schedule a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCorrectRate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUseTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCorrectRate(ObservableField<String> ViewModelCorrectRate, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bit. Any other property id is ignored
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUseTime(ObservableField<String> ViewModelUseTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(MutableLiveData<Integer> ViewModelLoading, int fieldId) {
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
        // Copying and clearing the flags inside the lock means a change arriving during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelLoadingValue = null;
        String viewModelCorrectRateGet = null;
        // The view model is read once into a local, so the whole pass uses one object even if
        // setViewModel runs meanwhile.
        ReportCardViewModel viewModel = this.mViewModel;
        LiveData<Integer> viewModelLoading = null;
        String viewModelUseTimeGet = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelCorrectRate = null;
        RefreshHandler refresh = this.mRefreshState;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        boolean loadingEqualsOne = false;
        ObservableField<String> viewModelUseTime = null;

        // 0x4f covers the three view-model values, the view model itself and full rebind. A
        // presenter-only or refresh-only change skips every view-model read.
        if ((dirtyFlags & 0x4fL) != 0) {


            // Worked case: only loading changed, so the flags are 0x4. 0x4 & 0x4c is nonzero, so
            // loading is reread, while correctRate (0x49) and useTime (0x4a) give 0 and are
            // skipped.
            if ((dirtyFlags & 0x4cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Runs even when viewModelLoading is null, which clears whatever LiveData slot
                    // 2 was watching before.
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }

                    // safeUnbox turns null into 0, so a missing view model or an unset LiveData
                    // counts as not equal to 1.
                    loadingEqualsOne = ViewDataBinding.safeUnbox(viewModelLoadingValue) == 1;
                if ((dirtyFlags & 0x4cL) != 0) {
                    if(loadingEqualsOne) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // 1 == loading ? View.GONE : View.VISIBLE
                    viewModelLoadingViewGONEViewVISIBLE = loadingEqualsOne ? View.GONE : View.VISIBLE;
                    // 1 == loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = loadingEqualsOne ? View.VISIBLE : View.GONE;
            }
                if ((dirtyFlags & 0x49L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.correctRate
                            viewModelCorrectRate = viewModel.getCorrectRate();
                        }
                        // Points slot 0 at the current correctRate field, or clears it when null,
                        // so onFieldChange case 0 tracks the field actually shown.
                        updateRegistration(0, viewModelCorrectRate);


                        if (viewModelCorrectRate != null) {
                            // read viewModel.correctRate.get()
                            viewModelCorrectRateGet = viewModelCorrectRate.get();
                        }
                }
                if ((dirtyFlags & 0x4aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.useTime
                            viewModelUseTime = viewModel.getUseTime();
                        }
                        // Same re-pointing for slot 1 and the useTime field.
                        updateRegistration(1, viewModelUseTime);


                        if (viewModelUseTime != null) {
                            // read viewModel.useTime.get()
                            viewModelUseTimeGet = viewModelUseTime.get();
                        }
                }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // If loading equals 1, bottomLayout and redoText become VISIBLE and layoutState's root
            // GONE. Any other value, including 0 from null, gives the reverse.
            this.bottomLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.layoutState.getRoot().setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.redoText.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind, because the listener objects are final and
        // never change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.allButton.setOnClickListener(allButtonClickListener);
            this.errorButton.setOnClickListener(errorButtonClickListener);
            // backImage receives the source-1 listener.
            this.backImage.setOnClickListener(errorLayoutClickListener);
            this.redoText.setOnClickListener(redoTextClickListener);
        }
        // 0x60 = full rebind or refresh. The value used is this.mRefreshState as read at the start of
        // this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutState.setRefresh(refresh);
        }
        // The included layout is sent the view model only when the view model itself changed or on
        // a full rebind. Changes to its observable fields alone do not resend it.
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // useTimeText is rewritten under 0x4a, so a useTime change or a new view model updates
            // it but a correctRate change does not.
            TextViewBindingAdapter.setText(this.useTimeText, viewModelUseTimeGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.correctRateText, viewModelCorrectRateGet);
        }
        // Runs the included binding's pending work last, after it has been handed the refresh
        // handler and view model for this pass.
        executeBindingsOn(layoutState);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All four source ids behave alike. The clicked view goes to the presenter read at click
        // time, and a null presenter makes the click do nothing.
        switch(sourceId)
        {
            case 1: {
                // presenter not null
                boolean presenterJavaLangObjectNull = false;

                // presenter
                ClickPresenter presenter = this.mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter not null
                boolean presenterJavaLangObjectNull = false;

                // presenter
                ClickPresenter presenter = this.mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter not null
                boolean presenterJavaLangObjectNull = false;

                // presenter
                ClickPresenter presenter = this.mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter not null
                boolean presenterJavaLangObjectNull = false;

                // presenter
                ClickPresenter presenter = this.mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 correctRate, 0x2 useTime, 0x4 loading, 0x8 viewModel,
    // 0x10 presenter, 0x20 refresh, 0x40 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
