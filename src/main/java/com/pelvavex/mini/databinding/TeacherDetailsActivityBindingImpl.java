/*
 * Binds the teacher details activity layout to a TeacherDetailsViewModel, a ClickPresenter and a
 * RefreshHandler. Setters and observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes the bits and reads the view model's entity and loading values. It
 * then sets the teacher's name, motto and photo, the audition view's visibility, and the included
 * layout_state binding's visibility and variables. The bits are 0x1 entity changed, 0x2 loading
 * changed, 0x4 view model, 0x8 presenter, 0x10 refresh handler and 0x20 full invalidation. Clicks
 * on the audition view go through mCallback1 to _internalCallbackOnClick, which reads the
 * presenter at click time.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import app.product.BindingAdapters;

import callback.ClickHandler;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

/**
 * Implementing ClickCallback lets the ClickHandler stub call back into this binding with its
 * source id.
 */
public class TeacherDetailsActivityBindingImpl extends TeacherDetailsActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 14 slots: 0 to 5 hold bound views, 6 holds the include placed under the
        // RelativeLayout in slot 1, and 7 to 13 hold views that only have ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_state"},
            new int[] {6},
            new int[] {R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions; they are found by id and handed to the base
        // class as typed fields.
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.titleBar, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.teacherRL, 9);
        sViewsWithIds.put(R.id.hotRecyclerView, 10);
        sViewsWithIds.put(R.id.headerLine, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.magic_indicator, 13);
    }
    // pending change bits; -1 marks everything dirty
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView11;
    /**
     * A single listener serves auditionTv. It is built in the constructor and attached in
     * executeBindings only on full invalidation.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public TeacherDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public TeacherDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. Slots 2, 3, 11, 10, 13, 5, 4, 8, 9, 7
        // and 12 become auditionTv, avatarIv, headerLine, hotRecyclerView, magicIndicator,
        // mottoTv, nameTv, scrollView, teacherRL, titleBar and viewPager, and 2 is the observed
        // field count.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.ui.libui.pageindicator.MagicIndicator) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[9]
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.auditionTv.setTag(null);
        this.avatarIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mottoTv.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // invalidateAll runs last, after the listener exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask below (0x25, 0x26, 0x30, 0x24) and is the only
                // bit that attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 routes to setViewModel, 15 to setPresenter and 16 to setRefresh. Any other id
        // returns false.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.teacher.viewmodel.TeacherDetailsViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else if (16 == variableId) {
            setRefresh((RefreshHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.teacher.viewmodel.TeacherDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is in no mask in executeBindings: the click path reads mPresenter when a click
            // happens, so a new presenter takes effect without rebinding any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is an ObservableField registered with updateRegistration, and field 1 is a
        // LiveData registered with updateLiveDataRegistration; both report through here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.pelvavex.mini.model.data.TeacherDetailsEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.pelvavex.mini.model.data.TeacherDetailsEntity> ViewModelEntity, int fieldId) {
        // Only field id 0 sets the bit. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.pelvavex.mini.model.data.TeacherDetailsEntity> viewModelEntity = null;
        java.lang.String viewModelEntityTeacherPhoto = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1 = 0;
        java.lang.Integer viewModelLoadingGet = null;
        java.lang.String viewModelEntityTeachingPhilosophy = null;
        java.lang.String viewModelEntityPlayUrl = null;
        boolean viewModelEntityPlayUrlNullViewModelEntityPlayUrlIsEmpty = false;
        int viewModelEntityPlayUrlNullGONEVISIBLE = 0;
        boolean viewModelEntityTeachingPhilosophyNullIntViewMode = false;
        int viewModelEntityTeachingPhilosophyNullIntViewModeViewGONEViewVISIBLE = 0;
        com.pelvavex.mini.view.teacher.viewmodel.TeacherDetailsViewModel viewModel = mViewModel;
        RefreshHandler refresh = mRefresh;
        com.pelvavex.mini.model.data.TeacherDetailsEntity viewModelEntityGet = null;
        boolean viewModelEntityPlayUrlNullViewModelEntityPlayUrl = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoading = null;
        java.lang.String viewModelEntityTeacherName = null;
        boolean viewModelEntityTeachingPhilosophyNull = false;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        boolean viewModelEntityTeachingPhilosophyIsEmpty = false;

        if ((dirtyFlags & 0x27L) != 0) {


                // 0x25 means entity changed, view model replaced or full invalidation.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.getEntity();
                        }
                        // Observes the ObservableField itself, so a set() of a new entity marks
                        // 0x1 through onChangeViewModelEntity. A null view model passes null here.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // With no entity, all four strings stay null. This later hides auditionTv
                        // and mottoTv and gives both TextViews null text.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().teacherPhoto
                            viewModelEntityTeacherPhoto = viewModelEntityGet.getTeacherPhoto();
                            // read viewModel.entity.get().playUrl
                            viewModelEntityPlayUrl = viewModelEntityGet.getPlayUrl();
                            // read viewModel.entity.get().teachingPhilosophy
                            viewModelEntityTeachingPhilosophy = viewModelEntityGet.getTeachingPhilosophy();
                            // read viewModel.entity.get().teacherName
                            viewModelEntityTeacherName = viewModelEntityGet.getTeacherName();
                        }


                        // read viewModel.entity.get().playUrl == null
                        viewModelEntityPlayUrlNullViewModelEntityPlayUrl = (viewModelEntityPlayUrl) == (null);
                        // read viewModel.entity.get().teachingPhilosophy == null
                        viewModelEntityTeachingPhilosophyNull = (viewModelEntityTeachingPhilosophy) == (null);
                    // 0x4000 records a non-null playUrl, which later allows the isEmpty call on
                    // it.
                    if((dirtyFlags & 0x25L) != 0) {
                        if(viewModelEntityPlayUrlNullViewModelEntityPlayUrl) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // 0x40 records a non-null teachingPhilosophy, which later allows the isEmpty
                    // call on it.
                    if((dirtyFlags & 0x25L) != 0) {
                        if(viewModelEntityTeachingPhilosophyNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                if ((dirtyFlags & 0x26L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Field id 1 tracks loading; a null view model passes null and leaves
                        // nothing observed.
                        updateLiveDataRegistration(1, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGet = viewModelLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) == 1
                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1Int1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1) == (1);
                    if((dirtyFlags & 0x26L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1Int1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) == 1 ? View.GONE : View.VISIBLE
                        viewModelLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1Int1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // isEmpty is called only on a string known to be non-null, guarded both by the bit and by
        // the direct null check.
        if ((dirtyFlags & 0x40L) != 0 && viewModelEntityTeachingPhilosophy != null) {

            // read viewModel.entity.get().teachingPhilosophy.isEmpty()
            viewModelEntityTeachingPhilosophyIsEmpty = viewModelEntityTeachingPhilosophy.isEmpty();
        }
        if ((dirtyFlags & 0x4000L) != 0 && viewModelEntityPlayUrl != null) {

            // read viewModel.entity.get().playUrl.isEmpty()
            viewModelEntityPlayUrlNullViewModelEntityPlayUrlIsEmpty = viewModelEntityPlayUrl.isEmpty();
        }
        // Example: a null playUrl gives true directly, "" gives true through isEmpty, and "abc"
        // gives false. True means auditionTv is GONE and false means VISIBLE; teachingPhilosophy
        // drives mottoTv by the same rule.
        if ((dirtyFlags & 0x25L) != 0) {

                // read viewModel.entity.get().playUrl == null ? true : viewModel.entity.get().playUrl.isEmpty()
                viewModelEntityPlayUrlNullViewModelEntityPlayUrlIsEmpty = viewModelEntityPlayUrlNullViewModelEntityPlayUrl ? true : viewModelEntityPlayUrlNullViewModelEntityPlayUrlIsEmpty;
                // read viewModel.entity.get().teachingPhilosophy == null ? true : viewModel.entity.get().teachingPhilosophy.isEmpty()
                viewModelEntityTeachingPhilosophyNullIntViewMode = viewModelEntityTeachingPhilosophyNull ? true : viewModelEntityTeachingPhilosophyIsEmpty;
            if((dirtyFlags & 0x25L) != 0) {
                if(viewModelEntityPlayUrlNullViewModelEntityPlayUrlIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(viewModelEntityTeachingPhilosophyNullIntViewMode) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.entity.get().playUrl == null ? true : viewModel.entity.get().playUrl.isEmpty() ? View.GONE : View.VISIBLE
                viewModelEntityPlayUrlNullGONEVISIBLE = ((viewModelEntityPlayUrlNullViewModelEntityPlayUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.entity.get().teachingPhilosophy == null ? true : viewModel.entity.get().teachingPhilosophy.isEmpty() ? View.GONE : View.VISIBLE
                viewModelEntityTeachingPhilosophyNullIntViewModeViewGONEViewVISIBLE = ((viewModelEntityTeachingPhilosophyNullIntViewMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is attached only on full invalidation, since mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.auditionTv.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.auditionTv.setVisibility(viewModelEntityPlayUrlNullGONEVISIBLE);
            BindingAdapters.loadImage(this.avatarIv, viewModelEntityTeacherPhoto, null, null, "fitXY", false);
            // The TextView adapter skips the update when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mottoTv, viewModelEntityTeachingPhilosophy);
            this.mottoTv.setVisibility(viewModelEntityTeachingPhilosophyNullIntViewModeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, viewModelEntityTeacherName);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Only the include root follows loading here: a value of 1 hides it, and anything
            // else, null included, shows it.
            this.mboundView11.getRoot().setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        // 0x30 means handler replaced or full invalidation; null is forwarded as well.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView11.setRefresh(refresh);
        }
        // 0x24 forwards the view model only when it is replaced or on full invalidation.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView11.setViewModel(viewModel);
        }
        // Runs the include's pending bindings after its variables are set above, in this same
        // pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ClickPresenter presenter = mPresenter;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // sourceId is not consulted, as 1 is the only listener id created here. With no presenter
        // set, the click does nothing.
        if (presenterJavaLangObjectNull) {






            presenter.onClick(callbackArg_0);
        }
    }
}
