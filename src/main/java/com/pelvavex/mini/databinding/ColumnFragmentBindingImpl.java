/*
 * Binds the column screen's views to a ColumnViewModel, a ClickPresenter and a RefreshHandler, and
 * forwards two button clicks to the presenter. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the view-model values whose bits are set, and pushes them to the views and to
 * the included header and state bindings. Observers registered in slots 1 to 4 route later changes
 * back through onFieldChange to the matching bit. invalidateAll runs at the end of the constructor
 * and sets the all-bindings bit, so the first pass writes every view.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.Project;
import com.pelvavex.mini.view.column.viewmodel.ColumnViewModel;

import callback.ClickHandler;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

import app.product.BindingAdapters;

/**
 * Implements ClickCallback so the two ClickHandler listeners built in the constructor call back
 * into _internalCallbackOnClick on this object.
 */
public class ColumnFragmentBindingImpl extends ColumnFragmentBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Included-layout table for 16 binding slots: the view at slot 1 (topRoot) includes
        // view_header, whose binding goes to slot 8, and the view at slot 4 (stateContainer)
        // includes layout_state, whose binding goes to slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_header"},
            new int[] {8},
            new int[] {com.pelvavex.mini.R.layout.view_header});
        sIncludes.setIncludes(4, 
            new String[] {"layout_state"},
            new int[] {9},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
        // Maps views located only by id to fixed slots 10 to 15, where the constructor casts them
        // to their widget types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.scrollView, 10);
        sViewsWithIds.put(com.pelvavex.mini.R.id.viewPager, 11);
        sViewsWithIds.put(com.pelvavex.mini.R.id.radioGp, 12);
        sViewsWithIds.put(com.pelvavex.mini.R.id.rb_course, 13);
        sViewsWithIds.put(com.pelvavex.mini.R.id.rb_miniClass, 14);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topRL, 15);
    }
    @NonNull
    public final RelativeLayout headerRoot;
    @NonNull
    public final RelativeLayout topRoot;
    @NonNull
    public final LinearLayout stateContainer;
    /**
     * Binding of the included layout_state. It receives the lifecycle owner, invalidation, pending
     * checks, the view model, the refresh handler and the loading colour from this binding.
     */
    @Nullable
    public final LayoutStateBinding layoutState;
    /**
     * Click listener set on attendBtnTop; its id 1 matches the first case of
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mboundView21;
    /**
     * Click listener set on closeImage; its id 2 matches the second case of
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mboundView3;

    /**
     * Collects the views under root into a 16-element array laid out by sIncludes and
     * sViewsWithIds, then hands that array to the main constructor.
     */
    public ColumnFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ColumnFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields and matches cases 0 to 4 of onFieldChange.
        // Every array index used here must agree with the slots in the static tables.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (com.pelvavex.mini.databinding.ViewHeaderBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (com.pelvavex.mini.view.widget.JudgeNestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally) bindings[11]
            );
        // Clears the layout tags that were used to locate these views.
        this.attendBtnTop.setTag(null);
        // Registers the included header binding as a child of this one.
        setContainedBinding(this.header);
        this.imageView.setTag(null);
        this.closeImage.setTag(null);
        this.headerRoot = (android.widget.RelativeLayout) bindings[0];
        this.headerRoot.setTag(null);
        this.topRoot = (android.widget.RelativeLayout) bindings[1];
        this.topRoot.setTag(null);
        this.stateContainer = (android.widget.LinearLayout) bindings[4];
        this.stateContainer.setTag(null);
        this.layoutState = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[9];
        setContainedBinding(this.layoutState);
        this.scrollView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mboundView21 = new ClickHandler(this, 1);
        mboundView3 = new ClickHandler(this, 2);
        // Schedules the first full pass. It must come after the listeners are created, because
        // that pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only the all-bindings bit. Every mask tested
                // in executeBindings includes 0x100, so this one bit rebuilds everything.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated too, so their own views are rewritten on the next pass.
        header.invalidateAll();
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so the LiveData they bind is observed with this
        // screen's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by variable id to its typed setter; the ids are the ones each setter
        // reports through notifyPropertyChanged. An unknown id returns false and changes nothing,
        // and a value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.column.viewmodel.ColumnViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.column.viewmodel.ColumnViewModel ViewModel) {
        // Bit 0x20 is part of every view-model-derived mask (0x122, 0x124, 0x128, 0x130, 0x120),
        // so a new model re-reads all four values and re-registers their observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        // Bit 0x40 only reaches header.setPresenter. Click dispatch reads mPresenter at click time
        // and needs no rebind.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRefreshHandler(@Nullable RefreshHandler RefreshHandler) {
        // Bit 0x80 only affects layoutState.setRefresh.
        this.mRefreshHandler = RefreshHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from observation slot localFieldId to the handler that owns that slot's
        // bit. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onHeaderChange((com.pelvavex.mini.databinding.ViewHeaderBinding) object, fieldId);
            case 1 :
                return onAttendedChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onProjectChange((androidx.databinding.ObservableField<com.pelvavex.mini.model.data.Project>) object, fieldId);
            case 3 :
                return onLoadSuccessChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onLoadingChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onHeaderChange(com.pelvavex.mini.databinding.ViewHeaderBinding Header, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 0x1. Any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onHeaderChange; a whole-object change of the attended flag sets bit 0x2.
     */
    public final boolean onAttendedChange(androidx.databinding.ObservableBoolean Attended, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; a replaced Project sets bit 0x4, so name and image are re-read.
     */
    public final boolean onProjectChange(androidx.databinding.ObservableField<com.pelvavex.mini.model.data.Project> Project, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8 for the load-success flag.
     */
    public final boolean onLoadSuccessChange(androidx.databinding.ObservableBoolean LoadSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData updates also arrive as fieldId 0 and set bit 0x10.
     */
    public final boolean onLoadingChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags in one locked step. A change that lands while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String projectName = null;
        String attendedBooleanFor关注已关注 = null;
        ObservableBoolean viewModelIsAttended = null;
        int loadingGetValueInt1LoadingGetValueInt11 = 0;
        boolean viewModelLoadingSuccessGet = false;
        int loadingSuccessVisibility = 0;
        boolean loadingGetValueInt1 = false;
        LiveData<Integer> viewModelLoading = null;
        boolean attended = false;
        ObservableField<Project> viewModelProject = null;
        // Fields are copied to locals, so this whole pass uses one view model, presenter and
        // handler even if a setter runs meanwhile.
        ColumnViewModel viewModel = mViewModel;
        String projectImg = null;
        ObservableBoolean viewModelLoadingSuccess = null;
        Project viewModelProjectGet = null;
        ClickPresenter presenter = mPresenter;
        RefreshHandler refreshHandler = mRefreshHandler;

        // 0x13e covers the all bit, the view model and the four observed values. If none of them
        // is set, no view-model value is read.
        if ((dirtyFlags & 0x13eL) != 0) {

                // Example: a change to isAttended alone leaves dirtyFlags at 0x2. 0x2 & 0x122 is
                // nonzero, so the label is rebuilt, while 0x2 & 0x124, 0x128 and 0x130 are zero,
                // so project, load success and loading are not re-read.
                if ((dirtyFlags & 0x122L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isAttended
                            viewModelIsAttended = viewModel.isAttended();
                        }
                        // Re-registers slot 1 on the current ObservableBoolean, which moves
                        // observation off any previous one. With a null view model, null is
                        // registered and attended stays false, giving the second of the two
                        // labels.
                        updateRegistration(1, viewModelIsAttended);

                        if (viewModelIsAttended != null) {
                            // read viewModel.isAttended.get()
                            attended = viewModelIsAttended.get();
                        }
                    // These bits only record, in the local copy, which side of the condition was
                    // taken; they are never written back to mDirtyFlags.
                    if((dirtyFlags & 0x122L) != 0) {
                        if(attended) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.isAttended.get() ? "已关注" : "关注"
                        attendedBooleanFor关注已关注 = ((attended) ? ("已关注") : ("关注"));
                }
                // A null view model, null field or null Project leaves projectName and projectImg
                // null, and the views below receive those nulls.
                if ((dirtyFlags & 0x124L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.project
                            viewModelProject = viewModel.getProject();
                        }
                        updateRegistration(2, viewModelProject);

                        if (viewModelProject != null) {
                            // read viewModel.project.get()
                            viewModelProjectGet = viewModelProject.get();
                        }

                        if (viewModelProjectGet != null) {
                            projectName = viewModelProjectGet.getName();
                            projectImg = viewModelProjectGet.getGroundImg();
                        }
                }
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the scroll view keeps
                // its space while hidden. A missing flag counts as false, which makes it
                // invisible.
                if ((dirtyFlags & 0x128L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadingSuccess
                            viewModelLoadingSuccess = viewModel.getLoadSuccess();
                        }
                        updateRegistration(3, viewModelLoadingSuccess);

                        if (viewModelLoadingSuccess != null) {
                            // read viewModel.loadingSuccess.get()
                            viewModelLoadingSuccessGet = viewModelLoadingSuccess.get();
                        }
                    if((dirtyFlags & 0x128L) != 0) {
                        if(viewModelLoadingSuccessGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewModel.loadingSuccess.get() ? 0 : 4
                        loadingSuccessVisibility = ((viewModelLoadingSuccessGet) ? (0) : (4));
                }
                // safeUnbox turns a null LiveData or a null value into 0. Only an exact value of 1
                // gives 8 (View.GONE); any other value, including none, gives 0 (View.VISIBLE).
                if ((dirtyFlags & 0x130L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // LiveData uses its own registration, which needs the owner passed to
                        // setLifecycleOwner before changes are delivered.
                        updateLiveDataRegistration(4, viewModelLoading);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) == 1
                        loadingGetValueInt1 = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null) == 1;
                    if((dirtyFlags & 0x130L) != 0) {
                        if(loadingGetValueInt1) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) == 1 ? 8 : 0
                        loadingGetValueInt1LoadingGetValueInt11 = ((loadingGetValueInt1) ? (8) : (0));
                }
        }

        // This part depends on no variable: the listeners and the state view's loading colour are
        // set once per full invalidate.
        if ((dirtyFlags & 0x100L) != 0) {

            this.attendBtnTop.setOnClickListener(mboundView21);
            this.closeImage.setOnClickListener(mboundView3);
            this.layoutState.setLoadingColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), com.pelvavex.mini.R.color.colorWhite));
        }

        // Runs on every new view model, so both included layouts bind the same model as this one.
        if ((dirtyFlags & 0x120L) != 0) {

            this.header.setViewModel(viewModel);
            this.layoutState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendBtnTop, attendedBooleanFor关注已关注);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // Image and name are written together because both come from the same Project read.
            BindingAdapters.loadImage(this.imageView, projectImg, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_top_bg), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_top_bg), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, projectName);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.scrollView.setVisibility(loadingSuccessVisibility);
        }
        // 0x180 is the all bit or a new refresh handler.
        if ((dirtyFlags & 0x180L) != 0) {

            this.layoutState.setRefresh(refreshHandler);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // The container and the included state root always receive the same visibility.
            this.stateContainer.setVisibility(loadingGetValueInt1LoadingGetValueInt11);
            this.layoutState.getRoot().setVisibility(loadingGetValueInt1LoadingGetValueInt11);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.header.setPresenter(presenter);
        }
        // The children run their own pending bindings here, after this pass has handed them their
        // new values.
        executeBindingsOn(header);
        executeBindingsOn(layoutState);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mPresenter at click time, and the click is dropped when no presenter is set. Both
        // cases forward the clicked view, so the presenter can only tell the buttons apart by that
        // view.
        switch(sourceId) {
            case 1: {
                // presenter
                ClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter
                ClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* dirty flag bits:
        0x1L: header
        0x2L: viewModel.isAttended
        0x4L: viewModel.project
        0x8L: viewModel.loadingSuccess
        0x10L: viewModel.loading
        0x20L: viewModel
        0x40L: presenter
        0x80L: refreshHandler
        0x100L: all bindings
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
