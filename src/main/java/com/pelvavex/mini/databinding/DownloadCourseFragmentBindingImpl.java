/*
 * Drives the download course fragment: shows or hides the bottom bar, enables the delete and
 * select-all views, labels the select-all text and controls an included state layout, all from
 * values on the course view model. Five observables are watched as local fields 0 to 4: four data
 * binding observables and a LiveData for the loading state. Each change ORs its own bit into
 * mDirtyFlags, and the two setters do the same with bits 5 and 6. executeBindings copies the flags
 * and recomputes only the values whose mask matches. It then writes the views, pushes the view
 * model and refresh handler into the included binding and finally runs that binding's own pass.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.download.viewmodel.CourseDownloadFinishItem;
import com.pelvavex.mini.view.download.viewmodel.DownloadCourseViewModel;

import ui.refresh.RefreshHandler;

public class DownloadCourseFragmentBindingImpl extends DownloadCourseFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root; 1 to 3 are the bottom bar, select-all and delete views; 4 is
        // the included state layout; 5 and 6 are the views reached by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 0 and fills slot 4 with a LayoutStateBinding for
        // R.layout.layout_state.
        sIncludes.setIncludes(0
            , new String[] {"layout_state"}
            , new int[] {4}
            , new int[] {R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 5);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 6);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @Nullable
    public final LayoutStateBinding mboundView4;
    // bits 0-4: selectEnable, isSelectedAll, list, hasSelected, loading;
    // bit 5: viewModel, bit 6: refresh, bit 7: rebind everything
    public long mDirtyFlags = -1L;

    public DownloadCourseFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DownloadCourseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, ids 0 to 4, matching the cases in onFieldChange; the casts
        // put the views into the parent constructor in order: bottom bar, delete, list,
        // select-all, shadow.
        super(bindingComponent, root, 5
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        this.bottomLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LayoutStateBinding) bindings[4];
        // Records the include as contained by this binding, which is why executeBindings ends by
        // running it.
        setContainedBinding(this.mboundView4);
        this.selectAllText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask in executeBindings, so a full pass recomputes each
                // value; the include is invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x80L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since the include is executed at the
        // end of this binding's pass.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 goes to setViewModel and 16 to setRefresh; any other id returns false.
        if (20 == variableId) {
            setViewModel((DownloadCourseViewModel) variable);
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
    public void setViewModel(@Nullable DownloadCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in masks 0xa1, 0xa2, 0xa4, 0xa8, 0xb0 and 0xa0, so a new view model reads
            // all five observables again and is passed on to the include.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 6 meets only mask 0xc0, so a new handler reaches the include without reading the
            // view model again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include gets the same owner; a LiveData registration such as loading is
        // observed only while an owner is set.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectEnable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectedAll((ObservableBoolean) object, fieldId);
            case 2 :
                // The unchecked casts rely on each id being registered with the matching type in
                // executeBindings.
                return onChangeViewModelList((ObservableArrayList<CourseDownloadFinishItem>) object, fieldId);
            case 3 :
                return onChangeViewModelHasSelected((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectEnable(ObservableBoolean ViewModelSelectEnable, int fieldId) {
        // Each of these handlers marks its own bit, from 0x1 here up to 0x10 for loading, and only
        // for field id 0; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSelectedAll(ObservableBoolean ViewModelIsSelectedAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelList(ObservableArrayList<CourseDownloadFinishItem> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasSelected(ObservableBoolean ViewModelHasSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(MutableLiveData<Integer> ViewModelLoading, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during the pass set new bits
            // and are handled by a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadCourseViewModel viewModel = mViewModel;
        RefreshHandler refresh = mRefresh;
        ObservableBoolean viewModelSelectEnable = null;
        boolean viewModelSelectEnableGet = false;
        int viewModelSelectEnableGetViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsSelectedAll = null;
        boolean viewModelIsSelectedAllGet = false;
        String viewModelIsSelectedAllGetJavaLangStringCancelAllJavaLangStringAll = null;
        ObservableArrayList<CourseDownloadFinishItem> viewModelList = null;
        boolean viewModelListSizeInt0 = false;
        ObservableBoolean viewModelHasSelected = null;
        boolean viewModelHasSelectedGet = false;
        LiveData<Integer> viewModelLoading = null;
        Integer viewModelLoadingGetValue = null;
        boolean viewModelLoadingInt1 = false;
        int viewModelLoadingInt1ViewGONEViewVISIBLE = 0;

        // 0xbf is every bit except bit 6, the refresh bit, so a change to the refresh handler
        // alone skips all view model reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 covers a selectEnable change, a new view model or a full rebind.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectEnable
                        viewModelSelectEnable = viewModel.getSelectEnable();
                    }
                    // Registering on every matching pass moves observation to the current
                    // observable; a null view model registers null for that slot.
                    updateRegistration(0, viewModelSelectEnable);


                    if (viewModelSelectEnable != null) {
                        // read viewModel.selectEnable.get()
                        viewModelSelectEnableGet = viewModelSelectEnable.get();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    // Records the branch in the local copy of the flags only.
                    if(viewModelSelectEnableGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.selectEnable.get() ? View.VISIBLE : View.GONE
                    viewModelSelectEnableGetViewVISIBLEViewGONE = ((viewModelSelectEnableGet) ? View.VISIBLE : View.GONE);
            }
            // 0xa2 covers isSelectedAll, a new view model or a full rebind; the result picks one
            // of two fixed labels for the select-all text.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectedAll
                        viewModelIsSelectedAll = viewModel.isSelectedAll();
                    }
                    updateRegistration(1, viewModelIsSelectedAll);


                    if (viewModelIsSelectedAll != null) {
                        // read viewModel.isSelectedAll.get()
                        viewModelIsSelectedAllGet = viewModelIsSelectedAll.get();
                    }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(viewModelIsSelectedAllGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isSelectedAll.get() ? "取消全选" : "全选"
                    viewModelIsSelectedAllGetJavaLangStringCancelAllJavaLangStringAll = ((viewModelIsSelectedAllGet) ? "取消全选" : "全选");
            }
            // 0xa4 covers list changes; a size above zero enables select-all, and a null list
            // counts as size 0. Example: three items gives 3 > 0, so enabled; an empty list gives
            // false.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    updateRegistration(2, viewModelList);


                    // read viewModel.list.size() > 0
                    viewModelListSizeInt0 = (viewModelList != null ? viewModelList.size() : 0) > (0);
            }
            // 0xa8 enables the delete button only when hasSelected reads true; a null view model
            // or null boolean leaves it false.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelected
                        viewModelHasSelected = viewModel.getHasSelected();
                    }
                    updateRegistration(3, viewModelHasSelected);


                    if (viewModelHasSelected != null) {
                        // read viewModel.hasSelected.get()
                        viewModelHasSelectedGet = viewModelHasSelected.get();
                    }
            }
            // 0xb0 covers loading, a new view model or a full rebind; it uses a LiveData
            // registration rather than the observable one.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(4, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read viewModel.loading.getValue() == 1
                    viewModelLoadingInt1 = (ViewDataBinding.safeUnbox(viewModelLoadingGetValue)) == (1);
                // safeUnbox turned a null value into 0, so null or 0 shows the state layout and
                // only the value 1 hides it.
                if((dirtyFlags & 0xb0L) != 0) {
                    if(viewModelLoadingInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.loading.getValue() == 1 ? View.GONE : View.VISIBLE
                    viewModelLoadingInt1ViewGONEViewVISIBLE = ((viewModelLoadingInt1) ? View.GONE : View.VISIBLE);
            }
        }
        // Each write below reuses the mask that computed its value, so a view whose inputs did not
        // change is left as it is.
        if ((dirtyFlags & 0xa1L) != 0) {
            this.bottomLayout.setVisibility(viewModelSelectEnableGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.deleteButton.setEnabled(viewModelHasSelectedGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // Visibility is set on the include's root view directly, not through the include's own
            // bindings.
            this.mboundView4.getRoot().setVisibility(viewModelLoadingInt1ViewGONEViewVISIBLE);
        }
        // 0xc0 covers a new refresh handler or a full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView4.setRefresh(refresh);
        }
        // 0xa0 covers a new view model or a full rebind; the include receives the same instance,
        // possibly null.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView4.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.selectAllText.setEnabled(viewModelListSizeInt0);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.selectAllText, viewModelIsSelectedAllGetJavaLangStringCancelAllJavaLangStringAll);
        }
        // Runs the include's pending bindings after its variables were pushed above, so it sees
        // the new values in this same pass.
        executeBindingsOn(mboundView4);
    }

}
