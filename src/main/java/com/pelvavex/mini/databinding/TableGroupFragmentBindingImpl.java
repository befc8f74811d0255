/*
 * Binds table_group_fragment by showing either the data-state and scroll content or the tip
 * layout, depending on whether the view model's lesson list is empty. Setters and observer
 * callbacks only OR bits into mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads viewModel.getMList(), registers that
 * list for change callbacks and applies both visibilities. The included data-state binding is held
 * as a contained binding, so invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to it.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import ui.refresh.RefreshHandler;

public class TableGroupFragmentBindingImpl extends TableGroupFragmentBinding {

    /**
     * Six binding slots: slot 3 holds the include whose binding goes into slot 4, and the lesson
     * RecyclerView id maps to slot 5. mapBindings uses both tables to fill the array the second
     * constructor reads by index.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"layout_data_state"},
            new int[] {4},
            new int[] {R.layout.layout_data_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lesson_recyclerView, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;

    public TableGroupFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the six-slot array laid out as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TableGroupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local observer ids 0 and 1, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelvavex.mini.databinding.LayoutDataStateBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Registers the included binding as a child, so its rebinding is driven from this
        // binding's passes.
        setContainedBinding(this.layoutDataState);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once the references are held, the tags that marked these views in the layout are no
        // longer needed, so they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tipLayout.setTag(null);
        // Tagging root lets a later bind() on the same view find this binding; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and falls inside the 0x16 mask (0x10|0x4|0x2)
                // that executeBindings tests, so the visibility pass always runs. This assignment
                // also replaces the all-ones initial value during construction.
                mDirtyFlags = 0x10L;
        }
        layoutDataState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists while any local bit is set or the included binding still has its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDataState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes id 20 to setViewModel and id 16 to setRefresh; any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
            if (20 == variableId) {
                setViewModel((com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model; it lies inside mask 0x16, so the next pass re-reads the
            // list and re-registers it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.refresh = Refresh;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes its LiveData on the same lifecycle.
        this.layoutDataState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given at registration; true makes ViewDataBinding schedule a
        // rebind, false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeDataNull((com.pelvavex.mini.databinding.LayoutDataStateBinding) object, fieldId);
            case 1 :
                return onChangeLessonList((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDataNull(com.pelvavex.mini.databinding.LayoutDataStateBinding DataNull, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts; it sets 0x1, which lies outside mask 0x16, so on its own it
            // does not recompute the visibilities.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLessonList(androidx.databinding.ObservableArrayList<java.lang.Object> LessonList, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets 0x2, which is inside mask 0x16, so any change to the list re-checks
            // whether it is empty on the next pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelLessonList = null;
        int viewModelLessonListSize = 0;
        boolean viewModelLessonListSizeIntGoneInt0Int0 = false;
        int viewModelLessonListIntGone = 0;
        int tipLayoutIntGone = 0;

            if ((dirtyFlags & 0x16L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mList
                        viewModelLessonList = viewModel.getMList();
                    }
                // Registers the current list as local field 1, replacing any earlier listener;
                // when there is no view model, the null list clears it.
                updateRegistration(1, viewModelLessonList);


                        // A missing list leaves the size at 0, so it is treated the same as an
                        // empty one.
                        if (viewModelLessonList != null) {
                            // read viewModel.mList.size()
                            viewModelLessonListSize = viewModelLessonList.size();
                        }


                        // read viewModel.mList.size() > 0
                        viewModelLessonListSizeIntGoneInt0Int0 = (viewModelLessonListSize) > (0);
                    // These extra bits only record which branch was taken; nothing later in this
                    // method reads them.
                    if((dirtyFlags & 0x16L) != 0) {
                        if(viewModelLessonListSizeIntGoneInt0Int0) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.mList.size() > 0 ? View.GONE : 0
                        viewModelLessonListIntGone = ((viewModelLessonListSizeIntGoneInt0Int0) ? (View.GONE) : (0));
                        // read viewModel.mList.size() > 0 ? 0 : View.GONE
                        tipLayoutIntGone = ((viewModelLessonListSizeIntGoneInt0Int0) ? (0) : (View.GONE));
            }
        // Example: with 3 lessons, size > 0 is true, so the data-state root and the
        // NestedScrollView get GONE and tipLayout gets 0 (VISIBLE); an empty or missing list gives
        // the reverse.
        if ((dirtyFlags & 0x16L) != 0) {

            this.layoutDataState.getRoot().setVisibility(viewModelLessonListIntGone);
            this.mboundView1.setVisibility(viewModelLessonListIntGone);
            this.tipLayout.setVisibility(tipLayoutIntGone);
        }
        // Runs the included binding's pending work after this binding has updated its own views.
        executeBindingsOn(layoutDataState);
    }
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
