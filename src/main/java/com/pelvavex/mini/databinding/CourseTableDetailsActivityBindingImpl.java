/*
 * Binds a course-details screen's views to a CourseTableDetailsViewModel, a ClickPresenter and a
 * RefreshHandler, and passes the view model, refresh handler and lifecycle owner on to an included
 * state-layout binding. Setters and field-change callbacks only set bits in mDirtyFlags under a
 * lock and ask for a rebind. executeBindings later takes and clears those bits, reads the matching
 * view-model fields and writes text, drawables and visibility to the views. Bits 0x1 to 0x1000
 * stand for the thirteen watched fields, 0x2000, 0x4000 and 0x8000 for the three variables, and
 * 0x10000 for a full rebind. Six click listeners made in the constructor all route back through
 * _internalCallbackOnClick to the presenter that is set when the click happens.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.BindingAdapters;
import com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel;

import callback.ClickHandler;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

/**
 * Implements ClickHandler.ClickCallback so that the ClickHandler listeners built in the
 * constructor can pass clicks back here, tagged with the small source id each was created with.
 */
public class CourseTableDetailsActivityBindingImpl extends CourseTableDetailsActivityBinding implements ClickHandler.ClickCallback {

    /**
     * Describes the one included layout: slot 16 of the 39-entry bindings array holds the
     * layout_state binding, nested under the root at slot 0.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Every slot from 17 to 38 is filled this
     * way, while slots 1 to 15 are views the bindings write to directly.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root RelativeLayout taken from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included layout_state. This class drives it: it passes on the view model,
     * refresh handler and lifecycle owner, sets its root visibility and runs its pending bindings
     * at the end of each pass.
     */
    @Nullable
    public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView01;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView liveTv;
    @NonNull
    public final android.widget.TextView timeTv;
    @NonNull
    public final android.widget.TextView progressTv;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with
     * just 0x10000 before any binding pass runs. Guarded by synchronized(this) wherever it is read
     * or changed.
     */
    public long mDirtyFlags = -1L;
    /**
     * The six click listeners are created once in the constructor and attached only on a full
     * rebind. Their source ids are 4 for courseDownloadTv, 5 for courseDownloadTv2, 6 for
     * coursePromptTv2, 2 for toPcTv, 1 for linearLiving and 3 for coursePromptTv.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;

    static{
        // Size 39 matches the count passed to mapBindings, so the array has one slot for each
        // index from 0 to 38.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Registers layout_state as an include inside the root at slot 0, to be bound into slot 16
        // with its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {16},
            new int[] {R.layout.layout_state});
        // The indices below must stay in step with the casts of bindings[17] to bindings[38] in
        // the second constructor. A mismatch would hand a view of the wrong type to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.titleBar, 17);
        sViewsWithIds.put(R.id.back_iv, 18);
        sViewsWithIds.put(R.id.service_tv, 19);
        sViewsWithIds.put(R.id.ideaScrollView, 20);
        sViewsWithIds.put(R.id.protocol_iv, 21);
        sViewsWithIds.put(R.id.protocol_tv, 22);
        sViewsWithIds.put(R.id.blue_iv, 23);
        sViewsWithIds.put(R.id.read_tv, 24);
        sViewsWithIds.put(R.id.classHoursIv, 25);
        sViewsWithIds.put(R.id.overDegreeIv, 26);
        sViewsWithIds.put(R.id.right_rl, 27);
        sViewsWithIds.put(R.id.toLiveTv, 28);
        sViewsWithIds.put(R.id.content_ll, 29);
        sViewsWithIds.put(R.id.table_ll, 30);
        sViewsWithIds.put(R.id.tip_ll, 31);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 32);
        sViewsWithIds.put(R.id.two_content_ll, 33);
        sViewsWithIds.put(R.id.tabRL, 34);
        sViewsWithIds.put(R.id.space1, 35);
        sViewsWithIds.put(R.id.space2, 36);
        sViewsWithIds.put(R.id.magic_indicator, 37);
        sViewsWithIds.put(R.id.view_Pager, 38);
    }


    /**
     * Resolves the root's views into a 39-slot array using the include and id tables, then hands
     * that array to the constructor below.
     */
    public CourseTableDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in the order the constructor's casts expect. Slot 0 is the
        // root, 16 is the include, and 17 to 38 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the resolved views, gives the typed ones to the superclass, keeps a few local ones,
     * sets view tags, and builds the click listeners before asking for the first full bind.
     */
    public CourseTableDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observer slots. It matches local field ids 0 to 12, which
        // executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.pelvavex.mini.view.widget.JudgeNestedScrollView) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.ui.libui.pageindicator.MagicIndicator) bindings[37]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[33]
            , (com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally) bindings[38]
            );
        // Views that get a null tag have that tag cleared. Others get a fixed string tag that
        // stays on the view.
        this.classHoursTv.setTag(null);
        this.courseDownloadTv.setTag("btn_study_detail_download");
        this.courseDownloadTv2.setTag("btn_study_detail_download");
        this.coursePromptTv.setTag("btn_course_remind");
        this.coursePromptTv2.setTag("btn_course_remind");
        this.linearLiving.setTag("btn_study_detail_live");
        this.livingIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[16];
        // Links the included binding to this one so the two bind as a parent and child.
        setContainedBinding(this.mboundView01);
        this.nameTv = (android.widget.TextView) bindings[1];
        this.nameTv.setTag(null);
        this.liveTv = (android.widget.TextView) bindings[11];
        this.liveTv.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[2];
        this.timeTv.setTag(null);
        this.progressTv = (android.widget.TextView) bindings[3];
        this.progressTv.setTag(null);
        this.overDegreeTv.setTag(null);
        this.protocolCl.setTag("btn_sign_protocol");
        this.titleTv.setTag(null);
        this.toPcTv.setTag("btn_study_detail_PCscan");
        // Attaches this binding to the root view, so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback20 = new ClickHandler(this, 4);
        mCallback22 = new ClickHandler(this, 5);
        mCallback24 = new ClickHandler(this, 6);
        mCallback18 = new ClickHandler(this, 2);
        mCallback16 = new ClickHandler(this, 1);
        mCallback21 = new ClickHandler(this, 3);
        // Must run last, after every field is assigned, because the pass it schedules reads the
        // views, the include binding and the listeners.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit (plain assignment, so older bits are dropped). Every mask
     * tested in executeBindings includes 0x10000, so the next pass recomputes and reapplies every
     * value and also attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The included binding is invalidated as well, so its views refresh in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or the included binding still has work. Only
     * when both are clean does it return false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends an id-keyed variable to its typed setter: 20 for the view model, 15 for the presenter,
     * 16 for the refresh handler. For any other id it returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the object passed does not match the variable's
        // type. A null value passes through to the setter.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel) variable);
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

    /**
     * Stores the new view model and marks bit 0x2000. Because that bit is part of every field mask
     * in executeBindings, the next pass re-reads all thirteen fields from the new model and moves
     * the observer slots over to its fields.
     */
    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel ViewModel) {
        // The reference is assigned outside the lock, and only the flag update is synchronized.
        // executeBindings reads mViewModel after it has taken the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners of this binding that variable 20 changed, before the rebind is
        // requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Stores the presenter and marks bit 0x4000. No mask in executeBindings reads that bit except
     * through the full-rebind checks, because click handling reads mPresenter at click time
     * instead.
     */
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Stores the refresh handler and marks bit 0x8000. The next pass tests the mask 0x18000 (that
     * bit or a full rebind) and then passes the handler on to the included binding.
     */
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when an observed object registered in one of slots 0 to 12 changes. It picks the
     * handler for that slot, and each handler marks its own dirty bit. It returns false for an
     * unknown slot, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 having been registered in executeBindings
                // with the view model's time field. Each slot here must match the index passed to
                // updateRegistration there.
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompletionDegree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubject((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLiving((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLearnedHours((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPcVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCourseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelProtocolVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelLessonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLessonTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsBook((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsGroupCourse((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                // Slot 12 is the only LiveData slot. executeBindings registers it with
                // updateLiveDataRegistration rather than updateRegistration.
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId is 0, meaning the whole field changed. Other field ids
     * return false and leave the flags untouched.
     */
    public final boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the time handler, using bit 0x2 for completion degree, which feeds
     * overDegreeTv.
     */
    public final boolean onChangeViewModelCompletionDegree(androidx.databinding.ObservableField<java.lang.String> ViewModelCompletionDegree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4: the subject field, which executeBindings writes to progressTv.
     */
    public final boolean onChangeViewModelSubject(androidx.databinding.ObservableField<java.lang.String> ViewModelSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8: the live flag, which drives linearLiving visibility.
     */
    public final boolean onChangeViewModelIsLiving(androidx.databinding.ObservableBoolean ViewModelIsLiving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10: learned hours, which are written to classHoursTv.
     */
    public final boolean onChangeViewModelLearnedHours(androidx.databinding.ObservableField<java.lang.String> ViewModelLearnedHours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20: the PC flag, which drives toPcTv visibility.
     */
    public final boolean onChangeViewModelPcVisible(androidx.databinding.ObservableBoolean ViewModelPcVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40: the course name, which is written to nameTv.
     */
    public final boolean onChangeViewModelCourseName(androidx.databinding.ObservableField<java.lang.String> ViewModelCourseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80: the protocol flag, which drives protocolCl visibility.
     */
    public final boolean onChangeViewModelProtocolVisible(androidx.databinding.ObservableBoolean ViewModelProtocolVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100: the lesson name, which is written to titleTv.
     */
    public final boolean onChangeViewModelLessonName(androidx.databinding.ObservableField<java.lang.String> ViewModelLessonName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200: the lesson time, which is prefixed and written to liveTv.
     */
    public final boolean onChangeViewModelLessonTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLessonTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400: the booking flag, which picks the text and left drawable of both prompt views.
     */
    public final boolean onChangeViewModelIsBook(androidx.databinding.ObservableBoolean ViewModelIsBook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800: the group-course flag, which drives the visibility of both prompt views.
     */
    public final boolean onChangeViewModelIsGroupCourse(androidx.databinding.ObservableBoolean ViewModelIsGroupCourse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000: the loading LiveData, which drives the root visibility of the included state
     * layout.
     */
    public final boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, for each dirty field, it re-registers the observer and reads the
     * current value into a local. Then, under matching masks, it writes those locals to the views.
     * Each mask is the field's own bit OR 0x2000 (view model replaced) OR 0x10000 (full rebind).
     * For example, 0x12001 means the time field, the view model or everything.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the variables once so both phases use the same objects even if a setter runs
        // at the same time.
        CourseTableDetailsViewModel viewModel = mViewModel;
        RefreshHandler refresh = mRefresh;
        java.lang.Integer viewModelLoadingStateGet = null;
        java.lang.String viewModelLearnedHoursGet = null;
        java.lang.String viewModelCourseNameGet = null;
        Drawable viewModelIsBookCoursePromptTv2Drawable = null;
        java.lang.String viewModelIsBookText = null;
        java.lang.String viewModelCompletionDegreeGet = null;
        int viewModelIsLivingVisibility = 0;
        int viewModelProtocolVisibleVisibility = 0;
        int viewModelLoadingStateVisibility = 0;
        Drawable viewModelIsBookCoursePromptTvDrawable = null;
        java.lang.String stringValueOfViewModelLessonTimeGet = null;
        java.lang.String viewModelLessonNameGet = null;
        int viewModelIsGroupCourseVisibility = 0;
        int viewModelPcVisibleVisibility = 0;
        java.lang.String viewModelTimeGet = null;
        java.lang.String viewModelSubjectGet = null;

        // 0x13fff covers bits 0x1 to 0x2000 plus 0x10000 but not the presenter or refresh bits. So
        // a pass triggered only by setPresenter or setRefresh skips all reads of the view model.
        if ((dirtyFlags & 0x13fffL) != 0) {


            if (((dirtyFlags & 0x12001L) != 0)) {
                    ObservableField<java.lang.String> viewModelTime = null;

                    if (viewModel != null) {
                        viewModelTime = viewModel.getMCourseTime();
                    }
                    // Called even when the field is null. Slot 0 then follows whichever field
                    // object the current view model returns, and onFieldChange maps it back to
                    // onChangeViewModelTime.
                    updateRegistration(0, viewModelTime);


                    // With no view model, or a null field, the text stays null, and setText below
                    // is handed null.
                    if (viewModelTime != null) {
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            if (((dirtyFlags & 0x12002L) != 0)) {
                    ObservableField<java.lang.String> viewModelCompletionDegree = null;

                    if (viewModel != null) {
                        viewModelCompletionDegree = viewModel.getCompletionDegree();
                    }
                    updateRegistration(1, viewModelCompletionDegree);


                    if (viewModelCompletionDegree != null) {
                        viewModelCompletionDegreeGet = viewModelCompletionDegree.get();
                    }
            }
            if (((dirtyFlags & 0x12004L) != 0)) {
                    ObservableField<java.lang.String> viewModelSubject = null;

                    if (viewModel != null) {
                        viewModelSubject = viewModel.getMSubject();
                    }
                    updateRegistration(2, viewModelSubject);


                    if (viewModelSubject != null) {
                        viewModelSubjectGet = viewModelSubject.get();
                    }
            }
            // With no view model the flag defaults to false, so linearLiving ends up GONE.
            if (((dirtyFlags & 0x12008L) != 0)) {
                    ObservableBoolean viewModelIsLiving = null;
                    boolean viewModelIsLivingGet = false;

                    if (viewModel != null) {
                        viewModelIsLiving = viewModel.getMIsLiving();
                    }
                    updateRegistration(3, viewModelIsLiving);


                    if (viewModelIsLiving != null) {
                        viewModelIsLivingGet = viewModelIsLiving.get();
                    }
                if((dirtyFlags & 0x12008L) != 0) {
                    if(viewModelIsLivingGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // true maps to VISIBLE and false to GONE, so the hidden view takes no layout
                // space.
                viewModelIsLivingVisibility = ((viewModelIsLivingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x12010L) != 0)) {
                    ObservableField<java.lang.String> viewModelLearnedHours = null;

                    if (viewModel != null) {
                        viewModelLearnedHours = viewModel.getLearnedHours();
                    }
                    updateRegistration(4, viewModelLearnedHours);


                    if (viewModelLearnedHours != null) {
                        viewModelLearnedHoursGet = viewModelLearnedHours.get();
                    }
            }
            if (((dirtyFlags & 0x12020L) != 0)) {
                    ObservableBoolean viewModelPcVisible = null;
                    boolean viewModelPcVisibleGet = false;

                    if (viewModel != null) {
                        viewModelPcVisible = viewModel.getMPcVisible();
                    }
                    updateRegistration(5, viewModelPcVisible);


                    if (viewModelPcVisible != null) {
                        viewModelPcVisibleGet = viewModelPcVisible.get();
                    }
                if((dirtyFlags & 0x12020L) != 0) {
                    if(viewModelPcVisibleGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // Same mapping as the live flag: toPcTv is shown only while the PC field reads
                // true.
                viewModelPcVisibleVisibility = ((viewModelPcVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x12040L) != 0)) {
                    ObservableField<java.lang.String> viewModelCourseName = null;

                    if (viewModel != null) {
                        viewModelCourseName = viewModel.getMCourseName();
                    }
                    updateRegistration(6, viewModelCourseName);


                    if (viewModelCourseName != null) {
                        viewModelCourseNameGet = viewModelCourseName.get();
                    }
            }
            if (((dirtyFlags & 0x12080L) != 0)) {
                    ObservableBoolean viewModelProtocolVisible = null;
                    boolean viewModelProtocolVisibleGet = false;

                    if (viewModel != null) {
                        viewModelProtocolVisible = viewModel.getMProtocolVisible();
                    }
                    updateRegistration(7, viewModelProtocolVisible);


                    if (viewModelProtocolVisible != null) {
                        viewModelProtocolVisibleGet = viewModelProtocolVisible.get();
                    }
                if((dirtyFlags & 0x12080L) != 0) {
                    if(viewModelProtocolVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // protocolCl is shown only while the protocol field reads true, and is GONE when
                // there is no view model.
                viewModelProtocolVisibleVisibility = ((viewModelProtocolVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x12100L) != 0)) {
                    ObservableField<java.lang.String> viewModelLessonName = null;

                    if (viewModel != null) {
                        viewModelLessonName = viewModel.getMLessonName();
                    }
                    updateRegistration(8, viewModelLessonName);


                    if (viewModelLessonName != null) {
                        viewModelLessonNameGet = viewModelLessonName.get();
                    }
            }
            if (((dirtyFlags & 0x12200L) != 0)) {
                    ObservableField<java.lang.String> viewModelLessonTime = null;
                    java.lang.String viewModelLessonTimeGet = null;

                    if (viewModel != null) {
                        viewModelLessonTime = viewModel.getMLessonTime();
                    }
                    updateRegistration(9, viewModelLessonTime);


                    if (viewModelLessonTime != null) {
                        viewModelLessonTimeGet = viewModelLessonTime.get();
                    }


                    // read ("直播中") + (viewModel.getMLessonTime().get())
                    stringValueOfViewModelLessonTimeGet = ("直播中") + (viewModelLessonTimeGet);
            }
            if (((dirtyFlags & 0x12400L) != 0)) {
                    ObservableBoolean viewModelIsBook = null;
                    boolean viewModelIsBookGet = false;

                    if (viewModel != null) {
                        viewModelIsBook = viewModel.getMIsBook();
                    }
                    updateRegistration(10, viewModelIsBook);


                    if (viewModelIsBook != null) {
                        viewModelIsBookGet = viewModelIsBook.get();
                    }
                if((dirtyFlags & 0x12400L) != 0) {
                    if(viewModelIsBookGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // read viewModel.getMIsBook().get() == true ? @drawable/ic_course_calendar_open : @drawable/ic_course_add_calendar
                viewModelIsBookCoursePromptTv2Drawable = ((viewModelIsBookGet) ? (AppCompatResources.getDrawable(coursePromptTv2.getContext(), R.drawable.ic_course_calendar_open)) : (AppCompatResources.getDrawable(coursePromptTv2.getContext(), R.drawable.ic_course_add_calendar)));
                // read viewModel.getMIsBook().get() == true ? "提醒已开启" : "课程提醒"
                viewModelIsBookText = ((viewModelIsBookGet) ? ("提醒已开启") : ("课程提醒"));
                // read viewModel.getMIsBook().get() == true ? @drawable/ic_course_calendar_open : @drawable/ic_course_add_calendar
                viewModelIsBookCoursePromptTvDrawable = ((viewModelIsBookGet) ? (AppCompatResources.getDrawable(coursePromptTv.getContext(), R.drawable.ic_course_calendar_open)) : (AppCompatResources.getDrawable(coursePromptTv.getContext(), R.drawable.ic_course_add_calendar)));
            }
            if (((dirtyFlags & 0x12800L) != 0)) {
                    ObservableBoolean viewModelIsGroupCourse = null;
                    boolean viewModelIsGroupCourseGet = false;

                    if (viewModel != null) {
                        viewModelIsGroupCourse = viewModel.getMIsGroupCourse();
                    }
                    updateRegistration(11, viewModelIsGroupCourse);


                    if (viewModelIsGroupCourse != null) {
                        viewModelIsGroupCourseGet = viewModelIsGroupCourse.get();
                    }
                if((dirtyFlags & 0x12800L) != 0) {
                    if(viewModelIsGroupCourseGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // group courses hide the reminder buttons
                viewModelIsGroupCourseVisibility = ((viewModelIsGroupCourseGet) ? (View.GONE) : (View.VISIBLE));
            }
            if (((dirtyFlags & 0x13000L) != 0)) {
                    LiveData<java.lang.Integer> viewModelLoadingState = null;

                    if (viewModel != null) {
                        viewModelLoadingState = viewModel.getLoading();
                    }
                    // LiveData slots only take effect once a lifecycle owner is set.
                    // setLifecycleOwner passes that owner to the included binding as well.
                    updateLiveDataRegistration(12, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        viewModelLoadingStateGet = viewModelLoadingState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue()) == 1
                    boolean safeUnboxViewModelLoadingStateGetEqualsOne = ViewDataBinding.safeUnbox(viewModelLoadingStateGet) == 1;
                if((dirtyFlags & 0x13000L) != 0) {
                    if(safeUnboxViewModelLoadingStateGetEqualsOne) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // a loading state of 1 hides the included state layout
                viewModelLoadingStateVisibility = ((safeUnboxViewModelLoadingStateGetEqualsOne) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The apply phase starts here. Each block reuses the mask of the read block that filled
        // its local, so a view is written only in a pass where its value was recomputed.
        if ((dirtyFlags & 0x12010L) != 0) {
            TextViewBindingAdapter.setText(this.classHoursTv, viewModelLearnedHoursGet);
        }
        // Runs only on a full rebind. That covers the first pass after the constructor and every
        // later invalidateAll, and not a change of variable or field.
        if ((0x10000L & dirtyFlags) != 0) {
            this.courseDownloadTv.setOnClickListener(this.mCallback20);
            this.courseDownloadTv2.setOnClickListener(this.mCallback22);
            this.coursePromptTv.setOnClickListener(this.mCallback21);
            this.coursePromptTv2.setOnClickListener(this.mCallback24);
            this.linearLiving.setOnClickListener(this.mCallback16);
            // Starts the livingIv animation on each full rebind, whatever the live flag. Only
            // linearLiving's visibility follows that flag.
            BindingAdapters.startImageAnimation(this.livingIv, true);
            this.toPcTv.setOnClickListener(this.mCallback18);
        }
        if ((dirtyFlags & 0x12400L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.coursePromptTv, viewModelIsBookCoursePromptTvDrawable);
            TextViewBindingAdapter.setText(this.coursePromptTv, viewModelIsBookText);
            TextViewBindingAdapter.setDrawableLeft(this.coursePromptTv2, viewModelIsBookCoursePromptTv2Drawable);
            TextViewBindingAdapter.setText(this.coursePromptTv2, viewModelIsBookText);
        }
        if ((dirtyFlags & 0x12800L) != 0) {
            this.coursePromptTv.setVisibility(viewModelIsGroupCourseVisibility);
            this.coursePromptTv2.setVisibility(viewModelIsGroupCourseVisibility);
        }
        if ((dirtyFlags & 0x12008L) != 0) {
            this.linearLiving.setVisibility(viewModelIsLivingVisibility);
        }
        if ((dirtyFlags & 0x13000L) != 0) {
                // Sets the visibility of the included layout's root from this binding, using the
                // loading state computed above.
                this.mboundView01.getRoot().setVisibility(viewModelLoadingStateVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
                // Mask 0x18000: runs when the refresh handler changes or on a full rebind.
                this.mboundView01.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
                // Mask 0x12000: passes the view model on whenever it is replaced or on a full
                // rebind, so the included layout observes the same model.
                this.mboundView01.setViewModel(viewModel);
        }
        if ((0x12040L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameTv, viewModelCourseNameGet);
        }
        if ((0x12200L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.liveTv, stringValueOfViewModelLessonTimeGet);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            TextViewBindingAdapter.setText(this.timeTv, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x12004L) != 0) {
            TextViewBindingAdapter.setText(this.progressTv, viewModelSubjectGet);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            TextViewBindingAdapter.setText(this.overDegreeTv, viewModelCompletionDegreeGet);
        }
        if ((0x12080L & dirtyFlags) != 0) {
            this.protocolCl.setVisibility(viewModelProtocolVisibleVisibility);
        }
        if ((0x12100L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, viewModelLessonNameGet);
        }
        if ((dirtyFlags & 0x12020L) != 0) {
            this.toPcTv.setVisibility(viewModelPcVisibleVisibility);
        }
        // Runs last, so the included binding applies the refresh handler and view model just
        // passed to it in this same pass.
        ViewDataBinding.executeBindingsOn(this.mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ClickPresenter presenter = null;
        boolean presenterJavaLangObjectNull = false;
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is dropped silently instead of throwing.
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Passes the same owner on to the included binding so its own LiveData observers also follow
     * the lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
}
