/*
 * Binds the course fragment layout to a CourseViewModel, a ClickPresenter, a RefreshHandler and
 * the global AccountUtils user. Setters and change callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes a snapshot of those bits and reads only the
 * observables whose bits are set. It registers listeners on them, so their later changes come back
 * through onFieldChange, and it applies visibility, alpha, clickability and refresh state to the
 * views. Three included layouts are invalidated, given the lifecycle owner and rebound along with
 * this one, and all eight click listeners end in _internalCallbackOnClick.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.BR;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.CourseEntity;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.course.viewmodel.CourseViewModel;

import adapter.ExerciseBindingsKt;
import callback.ClickHandler;
import presenter.ClickPresenter;
import ui.refresh.RefreshHandler;

/**
 * Implements ClickHandler.ClickCallback so the listeners built in the constructor can take this
 * binding as their callback target.
 */
public class CourseFragmentBindingImpl extends CourseFragmentBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-five slots, indices 0 to 24, the same count passed to mapBindings. Index 5
        // (topLayout) holds the include at slot 18, and index 7 (bottomLayout) holds the includes
        // at slots 16 and 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(5, 
            new String[] {"include_course_list_header"},
            new int[] {18},
            new int[] { com.pelvavex.mini.R.layout.include_course_list_header});
        sIncludes.setIncludes(7, 
            new String[] {"include_course_list_header", "layout_state"},
            new int[] {16, 17},
            new int[] { com.pelvavex.mini.R.layout.include_course_list_header,
                com.pelvavex.mini.R.layout.layout_state});
        // Views found by resource id rather than by a binding tag go into slots 19 to 24. None of
        // them appears in an expression, so the constructor passes them on without clearing tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.topView, 19);
        sViewsWithIds.put(com.pelvavex.mini.R.id.header, 20);
        sViewsWithIds.put(com.pelvavex.mini.R.id.scrollView, 21);
        sViewsWithIds.put(com.pelvavex.mini.R.id.recycler_live, 22);
        sViewsWithIds.put(com.pelvavex.mini.R.id.split_view, 23);
        sViewsWithIds.put(com.pelvavex.mini.R.id.recycler_lesson, 24);
    }
    // bit set of the expressions that still have to be rebound
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.LinearLayout loginContainer;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    /**
     * The eight listeners differ only in the source id they carry. _internalCallbackOnClick treats
     * every id the same way, so the presenter can only tell clicks apart by the view it is given.
     */
    @Nullable
    public final android.view.View.OnClickListener materielListener;
    @Nullable
    public final android.view.View.OnClickListener historyListener;
    @Nullable
    public final android.view.View.OnClickListener downloadListener;
    @Nullable
    public final android.view.View.OnClickListener downloadOtherListener;
    @Nullable
    public final android.view.View.OnClickListener downloadTwoListener;
    @Nullable
    public final android.view.View.OnClickListener historyTwoListener;
    @Nullable
    public final android.view.View.OnClickListener materielTwoListener;
    @Nullable
    public final android.view.View.OnClickListener topListener;

    public CourseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Lets mapBindings walk the inflated tree once and fill a 25-slot array using sIncludes
        // and sViewsWithIds, then hands that array to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public CourseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots and matches cases 0 to 10 in onFieldChange.
        // Each cast must agree with the slot index used in sIncludes and sViewsWithIds, or it
        // throws a ClassCastException during inflation.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[14]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[17]
            , (com.pelvavex.mini.databinding.IncludeCourseListHeaderBinding) bindings[16]
            , (com.pelvavex.mini.databinding.IncludeCourseListHeaderBinding) bindings[18]
            , (android.widget.ImageButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.pelvavex.mini.view.widget.JudgeNestedScrollView) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // setTag(null) removes the marker mapBindings used to find each view. The icons and text
        // views below get string tags instead, one tag per pair: imageCalendar and tkjlTv share
        // one, imageDownload and xiazaiTv another, imageBook and ziliaoTv the third.
        this.btnStudyLogin.setTag(null);
        this.imageBook.setTag("btn_my_course_materiel");
        this.imageCalendar.setTag("btn_study_history");
        this.imageDownload.setTag("btn_study_download");
        // Registers the three included bindings as children so they are tracked together with this
        // one.
        setContainedBinding(this.layoutState);
        setContainedBinding(this.includeListHeader1);
        setContainedBinding(this.includeListHeader2);
        this.lastWatchButton.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[12];
        this.titleView.setTag(null);
        this.loginContainer = (android.widget.LinearLayout) bindings[13];
        this.loginContainer.setTag(null);
        this.topLayout = (android.widget.RelativeLayout) bindings[5];
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[7];
        this.bottomLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.splitView1.setTag(null);
        this.tkjlTv.setTag("btn_study_history");
        this.topFunLl.setTag(null);
        this.xiazaiTv.setTag("btn_study_download");
        this.ziliaoTv.setTag("btn_my_course_materiel");
        setRootTag(root);
        // listeners
        materielListener = new ClickHandler(this, 4);
        historyListener = new ClickHandler(this, 8);
        downloadListener = new ClickHandler(this, 1);
        downloadOtherListener = new ClickHandler(this, 5);
        downloadTwoListener = new ClickHandler(this, 2);
        historyTwoListener = new ClickHandler(this, 6);
        materielTwoListener = new ClickHandler(this, 3);
        topListener = new ClickHandler(this, 7);
        // Must come last: it marks everything dirty and schedules the first executeBindings, which
        // is the step that attaches the listeners built above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any partial bits are dropped. 0x4000 is in every mask
        // executeBindings tests, so the next pass recomputes every view.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately.
        includeListHeader1.invalidateAll();
        layoutState.invalidateAll();
        includeListHeader2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each included binding. Pending work in any
        // one of them makes the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeListHeader1.hasPendingBindings()) {
            return true;
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        if (includeListHeader2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id, which must match the ids the setters pass to notifyPropertyChanged.
        // An unknown id returns false, meaning the variable does not belong to this layout.
        boolean variableSet = true;
            // binding variable ids: 20 viewModel, 15 presenter, 16 handler
            if (20 == variableId) {
                setViewModel((com.pelvavex.mini.view.course.viewmodel.CourseViewModel) variable);
            }
            else if (15 == variableId) {
                setPresenter((ClickPresenter) variable);
            }
            else if (16 == variableId) {
                setHandler((RefreshHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.course.viewmodel.CourseViewModel Vm) {
        // Bit 0x800 is in the mask of every view model observable in executeBindings and in
        // 0x4800, so a new model is re-read in full and passed to the three includes on the next
        // pass.
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        // Bit 0x1000 is tested only by mask 0x5000, which hands the presenter to both list
        // headers. The click callbacks do not wait for a rebind: they read mPresenter at click
        // time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable RefreshHandler Refresh) {
        // Bit 0x2000 is tested only by mask 0x6000, which passes the handler on to layoutState.
        this.mHandler = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the includes as well. Without an owner, the LiveData
        // registrations made in executeBindings are not observed.
        super.setLifecycleOwner(lifecycleOwner);
        includeListHeader1.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
        includeListHeader2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // slots 2, 3 and 4 belong to the included bindings. An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onFinishedListChange((androidx.databinding.ObservableArrayList<com.pelvavex.mini.model.data.CourseEntity>) object, fieldId);
            case 1 :
                return onLastWatchItemChange((androidx.databinding.ObservableField<com.pelvavex.mini.model.data.CourseEntity>) object, fieldId);
            case 2 :
                return onHeaderTwoChange((com.pelvavex.mini.databinding.IncludeCourseListHeaderBinding) object, fieldId);
            case 3 :
                return onLayoutStateChange((com.pelvavex.mini.databinding.LayoutStateBinding) object, fieldId);
            case 4 :
                return onHeaderOneChange((com.pelvavex.mini.databinding.IncludeCourseListHeaderBinding) object, fieldId);
            case 5 :
                return onOngoingListChange((androidx.databinding.ObservableArrayList<com.pelvavex.mini.model.data.CourseEntity>) object, fieldId);
            case 6 :
                return onTopAlphaChange((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onRefreshStateChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onLiveListChange((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 9 :
                return onUserChange((androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo>) object, fieldId);
            case 10 :
                return onLoadingChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler from here on reacts only to BR._all. It ORs in the bit 1 << slot (slot 0 gives
     * 0x1, slot 10 gives 0x400) and returns true to ask for a rebind; any other field id returns
     * false.
     */
    public final boolean onFinishedListChange(androidx.databinding.ObservableArrayList<com.pelvavex.mini.model.data.CourseEntity> VmMFinishedList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLastWatchItemChange(androidx.databinding.ObservableField<com.pelvavex.mini.model.data.CourseEntity> VmMLastWatchItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bits 0x4, 0x8 or 0x10 from the include handlers, so they
     * only make hasPendingBindings true. The includes themselves are refreshed by the
     * executeBindingsOn calls at its end.
     */
    public final boolean onHeaderTwoChange(com.pelvavex.mini.databinding.IncludeCourseListHeaderBinding Include2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLayoutStateChange(com.pelvavex.mini.databinding.LayoutStateBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHeaderOneChange(com.pelvavex.mini.databinding.IncludeCourseListHeaderBinding Include1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOngoingListChange(androidx.databinding.ObservableArrayList<com.pelvavex.mini.model.data.CourseEntity> VmMOngoingList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTopAlphaChange(androidx.databinding.ObservableFloat VmMTopAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRefreshStateChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRefreshState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveListChange(androidx.databinding.ObservableArrayList<java.lang.Object> VmLiveList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The user comes from the global AccountUtils.INSTANCE, not from the view model. Its bit 0x200
     * is therefore tested only with 0x4000, in mask 0x4200, and never together with the viewModel
     * bit.
     */
    public final boolean onUserChange(androidx.lifecycle.MutableLiveData<com.pelvavex.mini.model.data.UserInfoVo> AccountUtilsINSTANCELiveUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent if a setter runs on another thread in the
        // meantime.
        CourseViewModel viewModel = mViewModel;
        ClickPresenter presenter = mPresenter;
        RefreshHandler handler = mHandler;
        int layoutStateVisibility;
        int liveListVisibility;
        boolean isTopAlphaOpaque;
        boolean isOngoingEmpty;
        int refreshState;
        int lastWatchButtonVisibility;
        float viewModelTopAlphaGetValue;

        // 0x4de3 is the union of 0x4000, the viewModel bit 0x800 and slot bits 0x1, 0x2, 0x20,
        // 0x40, 0x80, 0x100 and 0x400. If none of them is set, no model observable is read and the
        // else branch fills placeholders.
        if ((dirtyFlags & 0x4de3L) != 0) {

            if ((dirtyFlags & 0x4802L) != 0) {
                ObservableField<CourseEntity> viewModelLastWatchItem = null;
                if (viewModel != null) {
                    // read viewModel.mLastWatchItem
                    viewModelLastWatchItem = viewModel.getLastWatchCourse();
                }
                // Moves slot 1's listener onto the current field, so later set() calls on it
                // arrive through onLastWatchItemChange. With a null model, null is registered
                // instead.
                updateRegistration(1, viewModelLastWatchItem);

                // read viewModel.mLastWatchItem.get() == null
                boolean isLastWatchItemNull = (viewModelLastWatchItem != null ? viewModelLastWatchItem.get() : null) == null;
                if (isLastWatchItemNull) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
                lastWatchButtonVisibility = isLastWatchItemNull ? View.GONE : View.VISIBLE;
            }
            else {
                // Placeholder only: this value is applied under the same mask 0x4802 that computes
                // the real one, so it never reaches a view.
                lastWatchButtonVisibility = 0;
            }

            // Mask 0x4821 also holds the finished-list bit 0x1, because the icon visibility
            // depends on both lists. A change to either list re-reads the ongoing list first.
            if ((dirtyFlags & 0x4821L) != 0) {
                ObservableArrayList<CourseEntity> viewModelOngoingList = null;
                if (viewModel != null) {
                    // read viewModel.mOngoingList
                    viewModelOngoingList = viewModel.getOngoingCourses();
                }
                updateRegistration(5, viewModelOngoingList);

                // read viewModel.mOngoingList.empty
                if (viewModelOngoingList != null) {
                    isOngoingEmpty = viewModelOngoingList.isEmpty();
                }
                else {
                    // A null list counts as not empty, which keeps the icons visible.
                    isOngoingEmpty = false;
                }
                if (isOngoingEmpty) {
                    // Of the branch bits set in this pass, 0x100000 is the only one tested later.
                    // It gates the finished-list read, so that list is read and observed only
                    // while the ongoing list is non-null and empty.
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            else {
                isOngoingEmpty = false;
            }

            if ((dirtyFlags & 0x4840L) != 0) {
                ObservableFloat viewModelTopAlpha = null;
                if (viewModel != null) {
                    // read viewModel.mTopAlpha
                    viewModelTopAlpha = viewModel.getHeaderAlpha();
                }
                updateRegistration(6, viewModelTopAlpha);

                if (viewModelTopAlpha != null) {
                    // read viewModel.mTopAlpha.get()
                    viewModelTopAlphaGetValue = viewModelTopAlpha.get();
                }
                else {
                    viewModelTopAlphaGetValue = 0.0f;
                }
                // read viewModel.mTopAlpha.get() > 0.98
                isTopAlphaOpaque = viewModelTopAlphaGetValue > 0.98;
            }
            else {
                isTopAlphaOpaque = false;
                viewModelTopAlphaGetValue = 0.0f;
            }

            if ((dirtyFlags & 0x4880L) != 0) {
                LiveData<Integer> viewModelRefreshState = null;
                if (viewModel != null) {
                    // read viewModel.refreshState
                    viewModelRefreshState = viewModel.getRefreshState();
                }
                updateLiveDataRegistration(7, viewModelRefreshState);

                // read safeUnbox(viewModel.refreshState.getValue())
                refreshState = ViewDataBinding.safeUnbox(viewModelRefreshState != null ? viewModelRefreshState.getValue() : null);
            }
            else {
                refreshState = 0;
            }

            if ((dirtyFlags & 0x4900L) != 0) {
                ObservableArrayList<Object> viewModelLiveList = null;
                if (viewModel != null) {
                    // read viewModel.liveList
                    viewModelLiveList = viewModel.getLiveItems();
                }
                updateRegistration(8, viewModelLiveList);

                boolean isLiveListEmpty;
                if (viewModelLiveList != null) {
                    // read viewModel.liveList.empty
                    isLiveListEmpty = viewModelLiveList.isEmpty();
                }
                else {
                    // A null list counts as not empty, so titleView and splitView1 stay visible.
                    isLiveListEmpty = false;
                }
                if (isLiveListEmpty) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
                // read viewModel.liveList.empty ? View.GONE : View.VISIBLE
                liveListVisibility = isLiveListEmpty ? View.GONE : View.VISIBLE;
            }
            else {
                liveListVisibility = 0;
            }

            if ((dirtyFlags & 0x4c00L) != 0) {
                LiveData<Integer> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(10, viewModelLoading);

                // read safeUnbox(viewModel.loading.getValue()) == 1
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null) == 1;
                if (isLoading) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                layoutStateVisibility = isLoading ? View.GONE : View.VISIBLE;
            }
            else {
                layoutStateVisibility = 0;
            }
        }
        else {
            // Placeholders only: each value below is applied under the same mask that computes it,
            // so none of them reaches a view.
            layoutStateVisibility = 0;
            viewModelTopAlphaGetValue = 0.0f;
            lastWatchButtonVisibility = 0;
            refreshState = 0;
            isOngoingEmpty = false;
            isTopAlphaOpaque = false;
            liveListVisibility = 0;
        }

        int loginContainerVisibility;
        // Runs on a full rebind or a user change; the view model plays no part here.
        if ((dirtyFlags & 0x4200L) != 0) {
            // read AccountUtils.INSTANCE.liveUser
            LiveData<UserInfoVo> accountUtilsLiveUser = AccountUtils.INSTANCE.getLiveUser();
            updateLiveDataRegistration(9, accountUtilsLiveUser);

            UserInfoVo accountUtilsLiveUserGetValue;
            if (accountUtilsLiveUser != null) {
                // read AccountUtils.INSTANCE.liveUser.getValue()
                accountUtilsLiveUserGetValue = accountUtilsLiveUser.getValue();
            }
            else {
                accountUtilsLiveUserGetValue = null;
            }

            // read AccountUtils.INSTANCE.liveUser.getValue().loginType == 2
            boolean isLoginTypeTwo = (accountUtilsLiveUserGetValue != null ? accountUtilsLiveUserGetValue.getLoginType() : 0) == 2;
            if (isLoginTypeTwo) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
            loginContainerVisibility = isLoginTypeTwo ? View.VISIBLE : View.GONE;
        }
        else {
            loginContainerVisibility = 0;
        }

        boolean isFinishedEmpty;
        // Reached only when this pass read the ongoing list and found it empty. A null model or a
        // non-empty ongoing list therefore leaves isFinishedEmpty false.
        if ((dirtyFlags & 0x100000L) != 0) {
            ObservableArrayList<CourseEntity> viewModelFinishedList = null;
            if (viewModel != null) {
                // read viewModel.mFinishedList
                viewModelFinishedList = viewModel.getFinishedCourses();
            }
            updateRegistration(0, viewModelFinishedList);

            if (viewModelFinishedList != null) {
                // read viewModel.mFinishedList.empty
                isFinishedEmpty = viewModelFinishedList.isEmpty();
            }
            else {
                isFinishedEmpty = false;
            }
        }
        else {
            isFinishedEmpty = false;
        }

        int isOngoingEmptyViewGONEViewVISIBLE;
        if ((dirtyFlags & 0x4821L) != 0) {
            // read viewModel.mOngoingList.empty && viewModel.mFinishedList.empty
            if (!isOngoingEmpty) {
                isFinishedEmpty = false;
            }
            if (isFinishedEmpty) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
            isOngoingEmptyViewGONEViewVISIBLE = isFinishedEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            isOngoingEmptyViewGONEViewVISIBLE = 0;
        }

        // These five listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.btnStudyLogin.setOnClickListener(this.topListener);
            this.lastWatchButton.setOnClickListener(this.historyListener);
            this.tkjlTv.setOnClickListener(this.historyTwoListener);
            this.xiazaiTv.setOnClickListener(this.downloadOtherListener);
            this.ziliaoTv.setOnClickListener(this.materielListener);
        }
        if ((dirtyFlags & 0x4821L) != 0) {
            this.imageBook.setVisibility(isOngoingEmptyViewGONEViewVISIBLE);
            this.imageCalendar.setVisibility(isOngoingEmptyViewGONEViewVISIBLE);
            this.imageDownload.setVisibility(isOngoingEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4840L) != 0) {
            // setOnClick attaches each icon's listener and leaves the icon clickable only while
            // isTopAlphaOpaque is true, so taps on a faded header do nothing.
            ViewBindingAdapter.setOnClick(this.imageBook, this.downloadListener, isTopAlphaOpaque);
            ViewBindingAdapter.setOnClick(this.imageCalendar, this.materielTwoListener, isTopAlphaOpaque);
            ViewBindingAdapter.setOnClick(this.imageDownload, this.downloadTwoListener, isTopAlphaOpaque);
            // View.setAlpha exists from API 11, hence the check.
            if (getBuildSdkInt() >= 11) {

                    this.topFunLl.setAlpha(viewModelTopAlphaGetValue);
            }
        }
        if ((dirtyFlags & 0x4c00L) != 0) {
            this.layoutState.getRoot().setVisibility(layoutStateVisibility);
        }
        // Fires on a full rebind or when a new handler is set.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.layoutState.setRefresh(handler);
        }
        // The includes share this binding's model and are given it again whenever it changes.
        if ((dirtyFlags & 0x4800L) != 0) {
            this.layoutState.setViewModel(viewModel);
            this.includeListHeader1.setViewModel(viewModel);
            this.includeListHeader2.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.includeListHeader1.setPresenter(presenter);
            this.includeListHeader2.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            this.lastWatchButton.setVisibility(lastWatchButtonVisibility);
        }
        if ((dirtyFlags & 0x4900L) != 0) {
            this.titleView.setVisibility(liveListVisibility);
            this.splitView1.setVisibility(liveListVisibility);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.loginContainer.setVisibility(loginContainerVisibility);
        }
        if ((dirtyFlags & 0x4880L) != 0) {
            ExerciseBindingsKt.bindRefreshState(this.refreshLayout, refreshState);
        }
        // Included bindings run their own pending work after this layout's views are set,
        // including any model or presenter just passed to them.
        executeBindingsOn(includeListHeader1);
        executeBindingsOn(layoutState);
        executeBindingsOn(includeListHeader2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every source id does the same thing: it forwards the clicked view to the presenter read
        // at click time, and does nothing while no presenter is set.
        switch(sourceId) {
            case 1: {
            // localize variables for thread safety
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
            // localize variables for thread safety
            ClickPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.onClick(callbackArg_0);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            ClickPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.onClick(callbackArg_0);
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            ClickPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.onClick(callbackArg_0);
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            ClickPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.onClick(callbackArg_0);
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            ClickPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.onClick(callbackArg_0);
            }
            break;
        }
        case 7: {
            // localize variables for thread safety
            ClickPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.onClick(callbackArg_0);
            }
            break;
        }
        case 8: {
            // localize variables for thread safety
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

}
