/*
 * Binds the catalog screen's views to a CatalogViewModel, a RefreshHandler and a ClickPresenter.
 * Each setter and each observable callback ORs a bit into mDirtyFlags and then asks for a rebind.
 * executeBindings then takes and clears those bits under the lock. It re-reads only the view-model
 * values whose bits are set and writes them into the text views, the cover ImageView and the
 * included layout_state binding. The include also receives the same view model, refresh handler
 * and lifecycle owner, and its visibility follows the loading LiveData. Two click listeners built
 * in the constructor send taps on buyTv and textScanCode to the presenter.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.pelvavex.mini.R;

import app.product.BindingAdapters;

import callback.ClickHandler;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

/**
 * Implementing ClickHandler.ClickCallback is what lets this binding pass itself to the two
 * ClickHandler constructors below.
 */
public class CatalogActivityBindingImpl extends CatalogActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding layoutState;
    /**
     * The ImageView that receives the cover string through BindingAdapters.loadImage in
     * executeBindings.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;

    /**
     * Holds one bit per change source, as listed in the flag mapping at the end of the class.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces the value with
     * 0x200.
     */
    public long mDirtyFlags = -1L;
    static {
        // The single include, layout_state, sits inside slot 0 (the root RelativeLayout), and its
        // binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {8},
            new int[] {R.layout.layout_state});
        // Views that have ids but no binding expressions take the last slots, 9 to 15, so that
        // mapBindings can hand them to the superclass constructor. Slots 1 to 7 hold the views
        // that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.commonTB, 9);
        sViewsWithIds.put(R.id.coverRL, 10);
        sViewsWithIds.put(R.id.text_videoExplanation, 11);
        sViewsWithIds.put(R.id.exerciseTv, 12);
        sViewsWithIds.put(R.id.line_view, 13);
        sViewsWithIds.put(R.id.top_view, 14);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 15);
    }
    public CatalogActivityBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        // 16 is the total slot count: the root at 0, bound views at 1 to 7, the include at 8 and
        // id-only views at 9 to 15.
        this(root, view, mapBindings(root, view, 16, sIncludes, sViewsWithIds));
    }
    public CatalogActivityBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // The 6 is the number of observable local fields, matching ids 0 to 5 in onFieldChange.
        // Each cast reads the slot laid out in the static block, so slot numbers and view types
        // must stay in step with it.
        super(root, view, 6
            , (android.widget.TextView) bindings[6]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[9]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once mapBindings has located it in the bindings array.
        this.buyTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutState = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[8];
        // Registering the include as a contained binding ties it to this binding, so
        // hasPendingBindings and executeBindings can include its work.
        setContainedBinding(this.layoutState);;
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameTv.setTag(null);
        this.studyCountTv.setTag(null);
        this.textExercise.setTag(null);
        this.textScanCode.setTag(null);
        this.videoExplainTv.setTag(null);
        setRootTag(view);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Sets flag 0x200 so that the first executeBindings pass writes every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x200 alone is enough because every mask in
                // executeBindings includes that bit.
                mDirtyFlags = 0x200L;
        }
        // The include is invalidated as well, so its own views are rewritten in the same pass.
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, because executeBindings ends by
        // running the include's bindings.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. 20, 16 and 15 are the same ids that setViewModel, setRefresh
        // and setPresenter pass to notifyPropertyChanged. Any other id returns false and stores
        // nothing, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.book.viewmodel.CatalogViewModel) variable);
        }
        else if (16 == variableId) {
            setRefresh((RefreshHandler) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.book.viewmodel.CatalogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every view-model mask (0x241, 0x242, 0x244, 0x248, 0x250, 0x260 and
            // 0x240). A new view model therefore re-reads all six observables and moves their
            // registrations to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Only the 0x280 mask contains this bit, so a new refresh handler just updates the
            // include.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x100. The presenter is read from mPresenter at
            // click time in _internalCallbackOnClick, so a replacement takes effect on the next
            // tap.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so any LiveData it binds follows the same lifecycle.
        // updateLiveDataRegistration for viewModel.loading also needs an owner here to observe the
        // LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. A true return tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onBooksNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onVideoCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onQuestionCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onLearnCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onCoverImageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onBooksNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIbooksName, int fieldId) {
        // Only fieldId 0 counts as a change here. Any other id leaves the flags alone and returns
        // false. Each handler below has the same shape and sets its own bit from the flag mapping.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVideoCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIvideoCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onQuestionCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIquestionCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLearnCountChanged(androidx.databinding.ObservableInt ViewModelIlearnCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCoverImageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIcoverImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIloading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and asks for another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAndroidxDatabindingObservableFieldGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIbooksName = null;
        java.lang.Integer viewModelIloadingGetValue = null;
        int viewModelIloadingGetValueJavaLangBooleanViewGONEViewVISIBLE = 0;
        boolean viewModelIloadingInit = false;
        com.pelvavex.mini.view.book.viewmodel.CatalogViewModel viewModel = mViewModel;
        java.lang.String viewModelIquestionCountGetValue = null;
        java.lang.String viewModelIlearnCountAndroidxDatabindingObservableImplsObservableIntGetStringStrings = null;
        java.lang.String viewModelIcoverImageGetValue = null;
        java.lang.String viewModelIvideoCountGetValue = null;
        RefreshHandler refresh = mRefresh;
        java.lang.String viewModelIlearnCountAndroidxDatabindingObservableImplsObservableIntGetString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIcoverImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIloading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIquestionCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIvideoCount = null;
        androidx.databinding.ObservableInt viewModelIlearnCount = null;
        int viewModelIlearnCountAndroidxDatabindingObservableImplsObservableIntGet = 0;

        // 0x27f is the union of flags 0 to 6 and flag 9, so any view-model change, observable
        // change or full invalidate enters this block. A change to refresh alone (0x80) skips it.
        if ((dirtyFlags & 0x27fL) != 0) {


            // Example: a books-name change sets 0x1, so only this branch (0x241) runs. A new view
            // model (0x40) or an invalidate (0x200) runs all six branches.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iBooksName
                        viewModelIbooksName = viewModel.getBookName();
                    }
                    // Registration is redone on every pass through the branch, so after a
                    // view-model swap the listener moves to the new ObservableField. Slot 0 is the
                    // localFieldId that onFieldChange receives.
                    updateRegistration(0, viewModelIbooksName);


                    // With a null view model or a null field, the text stays null and nameTv is
                    // set to null.
                    if (viewModelIbooksName != null) {
                        // read viewModel.iBooksName.get()
                        viewModelAndroidxDatabindingObservableFieldGetValue = viewModelIbooksName.get();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iVideoCount
                        viewModelIvideoCount = viewModel.getVideoCount();
                    }
                    // Slot 1 routes later changes to onVideoCountChanged, which sets the 0x2 bit
                    // this branch tests.
                    updateRegistration(1, viewModelIvideoCount);


                    if (viewModelIvideoCount != null) {
                        // read viewModel.iVideoCount.get()
                        viewModelIvideoCountGetValue = viewModelIvideoCount.get();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iQuestionCount
                        viewModelIquestionCount = viewModel.getQuestionCount();
                    }
                    // Slot 2 routes later changes to onQuestionCountChanged, which sets 0x4.
                    updateRegistration(2, viewModelIquestionCount);


                    if (viewModelIquestionCount != null) {
                        // read viewModel.iQuestionCount.get()
                        viewModelIquestionCountGetValue = viewModelIquestionCount.get();
                    }
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iLearnCount
                        viewModelIlearnCount = viewModel.getLearnCount();
                    }
                    updateRegistration(3, viewModelIlearnCount);


                    // Unlike the other branches, the label is always built. With no view model or
                    // no field, the int stays 0, so the text becomes the first literal, then 0,
                    // then the second literal. A count of 42 puts 42 between the two literals.
                    if (viewModelIlearnCount != null) {
                        // read viewModel.iLearnCount.get()
                        viewModelIlearnCountAndroidxDatabindingObservableImplsObservableIntGet = viewModelIlearnCount.get();
                    }


                        // read ("已有") + (viewModel.iLearnCount.get())
                        viewModelIlearnCountAndroidxDatabindingObservableImplsObservableIntGetString = ("已有") + (viewModelIlearnCountAndroidxDatabindingObservableImplsObservableIntGet);
                        // read (("已有") + (viewModel.iLearnCount.get())) + ("人学习")
                        viewModelIlearnCountAndroidxDatabindingObservableImplsObservableIntGetStringStrings = (viewModelIlearnCountAndroidxDatabindingObservableImplsObservableIntGetString) + ("人学习");
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iCoverImage
                        viewModelIcoverImage = viewModel.getCoverImg();
                    }
                    // Slot 4 routes later changes to onCoverImageChanged, which sets 0x10.
                    updateRegistration(4, viewModelIcoverImage);


                    if (viewModelIcoverImage != null) {
                        // read viewModel.iCoverImage.get()
                        viewModelIcoverImageGetValue = viewModelIcoverImage.get();
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelIloading = viewModel.getLoading();
                    }
                    // updateLiveDataRegistration observes the LiveData through the lifecycle
                    // owner, so later values arrive in onLoadingChanged and set 0x20.
                    updateLiveDataRegistration(5, viewModelIloading);


                    // A null view model, null LiveData or null value unboxes to 0 through
                    // safeUnbox. That is not 1, so the state layout is VISIBLE; only a value of
                    // exactly 1 makes it GONE.
                    if (viewModelIloading != null) {
                        // read viewModel.loading.getValue()
                        viewModelIloadingGetValue = viewModelIloading.getValue();
                    }


                        // read viewModel.loading.getValue() == 1
                        viewModelIloadingInit = safeUnbox(viewModelIloadingGetValue) == 1;
                        dirtyFlags |= viewModelIloadingInit ? 0x800L : 0x400L;
                    // read viewModel.loading.getValue() == 1 ? View.GONE : View.VISIBLE
                    viewModelIloadingGetValueJavaLangBooleanViewGONEViewVISIBLE = (viewModelIloadingInit) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }

        // Flag 0x200 is set only by invalidateAll, so the listeners are attached on a full
        // invalidate, not on ordinary data changes.
        if ((dirtyFlags & 0x200) != 0) {
            this.buyTv.setOnClickListener(mCallback1);
            this.textScanCode.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x260) != 0) {
            this.layoutState.getRoot().setVisibility(viewModelIloadingGetValueJavaLangBooleanViewGONEViewVISIBLE);
        }
        // Runs for a new refresh handler (0x80) or a full invalidate (0x200).
        if ((dirtyFlags & 0x280) != 0) {
            this.layoutState.setRefresh(refresh);
        }
        // The include is given the view model only when the view model itself changes or on an
        // invalidate. Observable field changes alone do not set it again.
        if ((dirtyFlags & 0x240) != 0) {
            this.layoutState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x250) != 0) {
            // The cover string is passed with the other arguments null and false. It is reapplied
            // whenever iCoverImage, the view model or an invalidate changes.
            BindingAdapters.loadImage(this.mboundView1, viewModelIcoverImageGetValue, null, null, null, false);
        }
        if ((dirtyFlags & 0x241) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, viewModelAndroidxDatabindingObservableFieldGetValue);
        }
        if ((dirtyFlags & 0x248) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studyCountTv, viewModelIlearnCountAndroidxDatabindingObservableImplsObservableIntGetStringStrings);
        }
        if ((dirtyFlags & 0x244) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExercise, viewModelIquestionCountGetValue);
        }
        if ((dirtyFlags & 0x242) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoExplainTv, viewModelIvideoCountGetValue);
        }
        // Runs last, after the include's visibility, refresh handler and view model are set, so
        // its pass sees the values written just above.
        executeBindingsOn(layoutState);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ClickPresenter presenter = mPresenter;



        // Both sources call the same presenter.onClick, passing the tapped view along. A null
        // presenter makes the tap do nothing, and any other sourceId is ignored.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    // presenter.onClick(callbackArg_0)
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    // presenter.onClick(callbackArg_0)
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Both listeners are created once in the constructor and are final, so each full invalidate
     * reattaches the same objects.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /* flag mapping
        flag 0 (0x1L): viewModel.iBooksName
        flag 1 (0x2L): viewModel.iVideoCount
        flag 2 (0x4L): viewModel.iQuestionCount
        flag 3 (0x8L): viewModel.iLearnCount
        flag 4 (0x10L): viewModel.iCoverImage
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): refresh
        flag 8 (0x100L): presenter
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.loading.getValue() != 1
        flag 11 (0x800L): viewModel.loading.getValue() == 1
    flag mapping end*/
}
