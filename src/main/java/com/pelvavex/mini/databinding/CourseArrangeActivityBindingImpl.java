/*
 * Keeps the course-arrange screen's views in step with a CourseArrangeViewModel by tracking a bit
 * set of dirty inputs and applying only the affected view updates. Setters, observable callbacks
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, reads the record details, group list and loading value, derives texts and
 * visibilities, writes them to the views and then flushes the two included layouts. Clicks on five
 * views go through ClickHandler instances back into _internalCallbackOnClick, which passes the
 * clicked view to whatever presenter is set at click time.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.model.data.ExpandableGroupEntity;
import com.pelvavex.mini.model.data.RecordDetailsEntity;
import com.pelvavex.mini.view.course.viewmodel.CourseArrangeViewModel;
import com.pelvavex.mini.view.widget.JudgeNestedScrollView;

import app.product.BindingAdapters;

import callback.ClickHandler;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public class CourseArrangeActivityBindingImpl extends CourseArrangeActivityBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the binding array at 22 slots; the root in slot 0 includes layout_state into slot
        // 15, and contentLayout in slot 1 includes layout_data_state into slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {15},
            new int[] {R.layout.layout_state});
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_state"},
            new int[] {14},
            new int[] {R.layout.layout_data_state});
        // Maps the ids of views that carry no expression to fixed slots 16 to 21, so mapBindings
        // places them where the constructor's casts expect them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ideaScrollView, 16);
        sViewsWithIds.put(R.id.callTv, 17);
        sViewsWithIds.put(R.id.arrangeTv, 18);
        sViewsWithIds.put(R.id.headerParent, 19);
        sViewsWithIds.put(R.id.header, 20);
        sViewsWithIds.put(R.id.topRL, 21);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Binding of the included layout_data_state; its root is shown when the group list is empty or
     * absent.
     */
    @Nullable
    public final LayoutDataStateBinding layoutDataState;
    /**
     * Binding of the included layout_state; its root is hidden while the loading value is 1, and
     * it receives this binding's view model and refresh handler.
     */
    @Nullable
    public final LayoutStateBinding layoutState;
    @NonNull
    public final TextView courseNameTv;
    @NonNull
    public final TextView courseHourTv;
    @NonNull
    public final TextView subjectTv;
    @NonNull
    public final RelativeLayout qqLayout;
    // listeners
    @Nullable
    public final View.OnClickListener downloadClickListener;
    @Nullable
    public final View.OnClickListener materialClickListener;
    @Nullable
    public final View.OnClickListener blackBackClickListener;
    @Nullable
    public final View.OnClickListener whiteBackClickListener;
    @Nullable
    public final View.OnClickListener copyClickListener;

    /**
     * Resolves the 22-slot view array from the inflated root using the include and id tables
     * above, then hands it to the second constructor.
     */
    public CourseArrangeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public CourseArrangeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one slot each for the record details field, the group
        // list and the loading LiveData registered in executeBindings.
        super(bindingComponent, root, 3
            , (TextView) bindings[18]
            , (ImageView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[20]
            , (LinearLayout) bindings[19]
            , (JudgeNestedScrollView) bindings[16]
            , (AspectImageView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[11]
            , (RelativeLayout) bindings[21]
            , (ImageView) bindings[13]
            );
        // Clears the tag the layout put on each view with expressions, once mapBindings has used
        // it to find that view.
        this.blackBackIv.setTag(null);
        this.copyTv.setTag(null);
        this.downloadTv.setTag(null);
        this.ivCover.setTag(null);
        this.materialTv.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutState = (LayoutStateBinding) bindings[15];
        // setContainedBinding links the included binding to this one so lifecycle and rebinding
        // reach it.
        setContainedBinding(this.layoutState);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.layoutDataState = (LayoutDataStateBinding) bindings[14];
        setContainedBinding(this.layoutDataState);
        this.courseNameTv = (TextView) bindings[3];
        this.courseNameTv.setTag(null);
        this.courseHourTv = (TextView) bindings[4];
        this.courseHourTv.setTag(null);
        this.subjectTv = (TextView) bindings[5];
        this.subjectTv.setTag(null);
        this.qqLayout = (RelativeLayout) bindings[6];
        this.qqLayout.setTag(null);
        this.qqTv.setTag(null);
        this.recyclerView.setTag(null);
        this.whiteBackIv.setTag(null);
        // Stores this binding as the root view's tag, where DataBindingUtil.getBinding can read it
        // back.
        setRootTag(root);
        // listeners
        downloadClickListener = new ClickHandler(this, 3);
        // Each ClickHandler carries a source id from 1 to 5 that comes back in
        // _internalCallbackOnClick; these listeners are created once and attached to views only
        // when the full-rebind bit 0x40 is set.
        materialClickListener = new ClickHandler(this, 2);
        blackBackClickListener = new ClickHandler(this, 4);
        whiteBackClickListener = new ClickHandler(this, 5);
        copyClickListener = new ClickHandler(this, 1);
        // Resets the dirty bits to the full-rebind bit, so the first executeBindings attaches
        // listeners, reads every view-model value and flushes both includes.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // every click source forwards to the presenter
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // Reads the presenter at click time rather than capturing it, so a presenter set
                // after the listeners were attached still receives clicks; with none set the click
                // is dropped.
                ClickPresenter clickPresenter = mPresenter;
                if (clickPresenter != null) {
                    clickPresenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit; every update mask in
                // executeBindings contains 0x40, so this single bit makes all branches run.
                mDirtyFlags = 0x40L;
        }
        // The included layouts keep their own dirty state, so they are invalidated separately.
        layoutDataState.invalidateAll();
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has dirty bits, reading
            // this binding's bits under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDataState.hasPendingBindings()) {
            return true;
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes variable ids 20, 15 and 16 to the matching setters; any other id leaves the
        // binding unchanged and returns false so callers can tell it was not handled.
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((CourseArrangeViewModel) variable);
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
    public void setViewModel(@Nullable CourseArrangeViewModel ViewModel) {
        // Each setter stores the value, sets its bit under the lock, notifies observers under the
        // same id setVariable uses, and requests a rebind; setViewModel's 0x8 falls inside masks
        // 0x49, 0x4a, 0x4c and 0x48, so a new view model refreshes every dependent view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 0x20 is read only through the 0x60 mask, which forwards the handler to
            // layoutState.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives both includes the same owner; LiveData bound here, including the loading value, is
        // only observed once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDataState.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings; a true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onVmRecordDetailsChanged((ObservableField<RecordDetailsEntity>) object, fieldId);
            case 1 :
                return onVmGroupListChanged((ObservableArrayList<ExpandableGroupEntity>) object, fieldId);
            case 2 :
                return onVmLoadingChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onVmRecordDetailsChanged(ObservableField<RecordDetailsEntity> VmRecordDetails, int fieldId) {
        // Only a whole-value change, field id 0, marks bit 0x1; notifications for other field ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmGroupListChanged(ObservableArrayList<ExpandableGroupEntity> VmGroupList, int fieldId) {
        // List changes are reported with field id 0, so any insert, removal or replacement marks
        // 0x2 and the list size is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVmLoadingChanged(MutableLiveData<Integer> VmLoading, int fieldId) {
        // A LiveData emission arrives as field id 0 and marks 0x4.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that lands while this pass
            // runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals so the whole pass works on one view model and
        // handler even if a setter runs meanwhile.
        CourseArrangeViewModel viewModel = mViewModel;
        RefreshHandler refresh = mRefresh;
        String vmRecordDetailsCoursePhoto = null;
        String vmRecordDetailsCourseName = null;
        String vmRecordDetailsSubject = null;
        String courseHourText = null;
        String qqText = null;
        int downloadVisibility = 0;
        int qqVisibility = 0;
        int recyclerVisibility = 0;
        int emptyVisibility = 0;
        int stateVisibility = 0;

        // 0x4f covers bits 0 to 3 plus the full-rebind bit, that is every input from which a
        // view-model value is read.
        if ((dirtyFlags & 0x4fL) != 0) {
            // Runs on a full rebind, a new view model or a record-details change: 0x40, 0x8 or
            // 0x1.
            if ((dirtyFlags & 0x49L) != 0) {
                ObservableField<RecordDetailsEntity> vmRecordDetails = null;
                RecordDetailsEntity vmRecordDetailsGetValue = null;
                String vmRecordDetailsCustomerQq = null;
                int vmRecordDetailsExpire = 0;
                int vmRecordDetailsCourseHour = 0;

                if (viewModel != null) {
                    // read viewModel.recordDetailsEntity
                    vmRecordDetails = viewModel.getRecordDetailsEntity();
                }
                // Re-registers slot 0 on each pass, so a replaced field object gets the listener
                // and a null one drops it.
                updateRegistration(0, vmRecordDetails);

                if (vmRecordDetails != null) {
                    // read viewModel.recordDetailsEntity.get()
                    vmRecordDetailsGetValue = vmRecordDetails.get();
                }

                // With no view model or no record, strings stay null and numbers stay 0, so the
                // expire test fails and the download entry stays visible.
                if (vmRecordDetailsGetValue != null) {
                    vmRecordDetailsCoursePhoto = vmRecordDetailsGetValue.getCoursePhoto();
                    vmRecordDetailsExpire = vmRecordDetailsGetValue.isExpire();
                    vmRecordDetailsCourseHour = vmRecordDetailsGetValue.getCourseHour();
                    vmRecordDetailsSubject = vmRecordDetailsGetValue.getSubject();
                    vmRecordDetailsCourseName = vmRecordDetailsGetValue.getCourseName();
                    vmRecordDetailsCustomerQq = vmRecordDetailsGetValue.getCustomerQq();
                }

                // an expire value of 2 hides the download entry
                boolean vmRecordDetailsExpired = vmRecordDetailsExpire == 2;
                // The hour count sits between this prefix and the suffix added below; with 12
                // hours the text is the prefix, then 12, then the suffix.
                String courseHourPrefix = "共" + vmRecordDetailsCourseHour;
                qqText = "QQ：" + vmRecordDetailsCustomerQq;
                if((dirtyFlags & 0x49L) != 0) {
                    if(vmRecordDetailsExpired) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                boolean vmRecordDetailsCustomerQqIsEmpty = false;
                // A null customerQq leaves the empty test false, so only an empty string hides
                // qqLayout.
                if (vmRecordDetailsCustomerQq != null) {
                    // read viewModel.recordDetailsEntity.get().customerQq.isEmpty()
                    vmRecordDetailsCustomerQqIsEmpty = vmRecordDetailsCustomerQq.isEmpty();
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(vmRecordDetailsCustomerQqIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                downloadVisibility = vmRecordDetailsExpired ? android.view.View.GONE : android.view.View.VISIBLE;
                courseHourText = courseHourPrefix + "课时";
                qqVisibility = vmRecordDetailsCustomerQqIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Runs on a full rebind, a new view model or a group-list change: 0x40, 0x8 or 0x2.
            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableArrayList<ExpandableGroupEntity> vmGroupList = null;
                int vmGroupListSize = 0;

                if (viewModel != null) {
                    // read viewModel.groupList
                    vmGroupList = viewModel.getGroupList();
                }
                updateRegistration(1, vmGroupList);

                if (vmGroupList != null) {
                    // read viewModel.groupList.size()
                    vmGroupListSize = vmGroupList.size();
                }

                // A null list counts as size 0; with 3 groups the recycler view is VISIBLE and the
                // empty-state root GONE, and with 0 groups it is the reverse.
                boolean vmGroupListHasItems = vmGroupListSize > 0;
                boolean vmGroupListIsEmpty = vmGroupListSize == 0;
                if((dirtyFlags & 0x4aL) != 0) {
                    if(vmGroupListHasItems) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(vmGroupListIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                recyclerVisibility = vmGroupListHasItems ? android.view.View.VISIBLE : android.view.View.GONE;
                emptyVisibility = vmGroupListIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Runs on a full rebind, a new view model or a loading change: 0x40, 0x8 or 0x4.
            if ((dirtyFlags & 0x4cL) != 0) {
                LiveData<Integer> vmLoading = null;

                if (viewModel != null) {
                    // read viewModel.loading
                    vmLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, vmLoading);

                Integer vmLoadingGetValue = null;
                if (vmLoading != null) {
                    // read viewModel.loading.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }
                // safeUnbox turns a null value into 0, so only a loading value of exactly 1 hides
                // the state layout; null, 0 or 2 keep it visible.
                boolean vmLoadingIsOne = safeUnbox(vmLoadingGetValue) == 1;
                if((dirtyFlags & 0x4cL) != 0) {
                    if(vmLoadingIsOne) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                stateVisibility = vmLoadingIsOne ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on the full-rebind bit because they never change; the
            // presenter they reach is resolved at click time.
            this.blackBackIv.setOnClickListener(blackBackClickListener);
            this.copyTv.setOnClickListener(copyClickListener);
            this.downloadTv.setOnClickListener(downloadClickListener);
            this.materialTv.setOnClickListener(materialClickListener);
            this.whiteBackIv.setOnClickListener(whiteBackClickListener);
        }
        // All record-details views are written together, so a missing record clears the name and
        // subject text in the same pass.
        if ((dirtyFlags & 0x49L) != 0) {
            this.downloadTv.setVisibility(downloadVisibility);
            // Loads the course photo into ivCover, passing the bg_index_top drawable, taken from
            // the view's own context, and the fitXY mode string.
            BindingAdapters.loadImage(this.ivCover, vmRecordDetailsCoursePhoto, null, AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.bg_index_top), "fitXY", false);
            TextViewBindingAdapter.setText(this.courseNameTv, vmRecordDetailsCourseName);
            TextViewBindingAdapter.setText(this.courseHourTv, courseHourText);
            TextViewBindingAdapter.setText(this.subjectTv, vmRecordDetailsSubject);
            this.qqLayout.setVisibility(qqVisibility);
            TextViewBindingAdapter.setText(this.qqTv, qqText);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.layoutState.getRoot().setVisibility(stateVisibility);
        }
        // 0x60 limits this to a full rebind or a new refresh handler.
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutState.setRefresh(refresh);
        }
        // layoutState receives the view model on a full rebind or whenever it is replaced.
        if ((dirtyFlags & 0x48L) != 0) {
            this.layoutState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.layoutDataState.getRoot().setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(recyclerVisibility);
        }
        // Includes are flushed last, so they bind the refresh handler and view model set above
        // within this same pass.
        executeBindingsOn(layoutDataState);
        executeBindingsOn(layoutState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recordDetailsEntity
        flag 1 (0x2L): viewModel.groupList
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): presenter
        flag 5 (0x20L): refresh
        flag 6 (0x40L): null
    flag mapping end*/
}
