/*
 * Binds bind_teacher_activity to a BindTeacherViewModel and a RefreshHandler, and forwards both
 * into the included layout_state binding. Five view-model sources feed it: user and loading as
 * LiveData, and mis, name and hasBind as observables. Each change sets one bit in mDirtyFlags, and
 * executeBindings refreshes only the views whose mask contains that bit. The mis edit text is
 * two-way, because typed text flows back through misEditTextandroidTextAttrChanged. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and each executeBindings pass are also passed on to
 * layoutState, and the LiveData sources are observed only once a lifecycle owner has been set.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.setting.viewmodel.BindTeacherViewModel;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import ui.refresh.RefreshHandler;

public class BindTeacherActivityBindingImpl extends BindTeacherActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 (mboundView1, a RelativeLayout) holds an include of layout_state, and
        // that include's binding goes into slot 6 of the 10-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"layout_state"}
            , new int[] {6}
            , new int[] {R.layout.layout_state});
        // titleBar, schoolRL and bindBTN are found by id into slots 7 to 9. Slots 0 to 5 hold the
        // root, the include's container, the included binding and the views that carry binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.titleBar, 7);
        sViewsWithIds.put(R.id.schoolRL, 8);
        sViewsWithIds.put(R.id.bindBTN, 9);
    }
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView0;
    // writes the edited text back into viewModel.mis
    public InverseBindingListener misEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If viewModel or its mis field is null, the edit is dropped. Otherwise set() marks
            // bit 0x2, and the rebind writes back the same text, which
            // TextViewBindingAdapter.setText ignores because it is unchanged.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(misEditText);
            // viewModel
            BindTeacherViewModel viewModel = mViewModel;
            // viewModel.mis
            ObservableField<String> viewModelMis = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMis = viewModel.getMis();

                boolean viewModelMisJavaLangObjectNull = false;
                viewModelMisJavaLangObjectNull = (viewModelMis) != (null);
                if (viewModelMisJavaLangObjectNull) {

                    viewModelMis.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This is the included layout_state binding. executeBindings hands it refresh and viewModel,
     * then runs its pending bindings.
     */
    @Nullable
    public final LayoutStateBinding layoutState;
    /**
     * Shows viewModel.name.
     */
    @NonNull
    public final TextView mainText;
    /**
     * Shows the id of the user held in viewModel.user.
     */
    @NonNull
    public final TextView idText;

    public BindTeacherActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BindTeacherActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields match registration ids 0 to 4: user, mis, name, hasBind and loading.
        super(bindingComponent, root, 5
            , (Button) bindings[9]
            , (RelativeLayout) bindings[4]
            , (EditText) bindings[2]
            , (RelativeLayout) bindings[8]
            , (CommonTitleBar) bindings[7]
            );
        this.copyLayout.setTag(null);
        this.misEditText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutState = (LayoutStateBinding) bindings[6];
        // Links layoutState to this binding, so a rebind it requests is routed here and carried
        // out by executeBindingsOn.
        setContainedBinding(this.layoutState);
        this.mainText = (TextView) bindings[3];
        this.mainText.setTag(null);
        this.idText = (TextView) bindings[5];
        this.idText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask executeBindings tests (0xbf, 0xa0 to 0xb0, 0xc0 and
                // 0x80), so this forces a full refresh. The child is invalidated too.
                mDirtyFlags = 0x80L;
        }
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
        // Pending work in the included binding also counts, because that work runs only inside
        // this binding's executeBindings.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 selects viewModel and 16 selects refresh, the same ids the two setters announce; any
        // other id returns false.
        if (20 == variableId) {
            setViewModel((BindTeacherViewModel) variable);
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
    public void setViewModel(@Nullable BindTeacherViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // 0x20 is in every view-model mask but not in 0xc0. A new view model therefore
            // re-reads all five sources and re-sends itself to layoutState, but does not re-send
            // refresh.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // 0x40 appears only in mask 0xc0, and the outer gate 0xbf excludes it. Changing
            // refresh therefore skips all view-model reads and only passes the handler to
            // layoutState.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id used in executeBindings, and each handler sets the
        // matching bit from 0x1 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((MutableLiveData<UserInfoVo>) object, fieldId);
            case 1 :
                return onChangeViewModelMis((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHasBind((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUser(MutableLiveData<UserInfoVo> VmUser, int fieldId) {
        // Both the observable set() calls and the LiveData observers report field id 0 for a
        // whole-value change. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMis(ObservableField<String> VmMis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(ObservableField<String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasBind(ObservableBoolean VmHasBind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(MutableLiveData<Integer> VmLoading, int fieldId) {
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
        // Takes the pending bits and clears the shared flags in one locked step, so changes made
        // during this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserId = null;
        boolean viewModelHasBindGet = false;
        int viewModelHasBindGetViewVISIBLEViewGONE = 0;
        BindTeacherViewModel viewModel = mViewModel;
        String mainTextJavaLangStringViewModel = null;
        LiveData<UserInfoVo> viewModelUser = null;
        UserInfoVo viewModelUserGetValue = null;
        ObservableBoolean viewModelHasBind = null;
        RefreshHandler refresh = mRefresh;
        LiveData<Integer> viewModelLoading = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = 0;
        Integer viewModelLoadingGet = null;
        boolean viewModelLoadingGetEQ = false;
        int viewModelLoadingGetEQViewGONEViewVISIBLE = 0;
        String misEditTextJavaLangStringViewModel = null;
        ObservableField<String> viewModelMis = null;
        ObservableField<String> viewModelName = null;

        // 0xbf is every bit except refresh (0x40). View-model sources are read only when one of
        // them, the view model itself or the initial pass is dirty.
        if ((dirtyFlags & 0xbfL) != 0) {

                // 0xa1 is user, viewModel and initial. A null view model, LiveData or value leaves
                // the id null, which blanks idText.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.user
                            viewModelUser = viewModel.getUser();
                        }
                        // The LiveData is only observed while a lifecycle owner is set; id 0 is
                        // moved onto the current LiveData.
                        updateLiveDataRegistration(0, viewModelUser);

                        if (viewModelUser != null) {
                            // read viewModel.user.getValue()
                            viewModelUserGetValue = viewModelUser.getValue();
                        }

                        if (viewModelUserGetValue != null) {
                            // read viewModel.user.getValue().getId()
                            viewModelUserId = viewModelUserGetValue.getId();
                        }
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mis
                            viewModelMis = viewModel.getMis();
                        }
                        updateRegistration(1, viewModelMis);

                        if (viewModelMis != null) {
                            // read viewModel.mis.get()
                            misEditTextJavaLangStringViewModel = viewModelMis.get();
                        }
                }
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateRegistration(2, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            mainTextJavaLangStringViewModel = viewModelName.get();
                        }
                }
                // A null hasBind field reads as false. For example, true makes copyLayout VISIBLE,
                // while false or a missing field makes it GONE.
                if ((dirtyFlags & 0xa8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasBind
                            viewModelHasBind = viewModel.getHasBind();
                        }
                        updateRegistration(3, viewModelHasBind);

                        if (viewModelHasBind != null) {
                            // read viewModel.hasBind.get()
                            viewModelHasBindGet = viewModelHasBind.get();
                        }
                    if((dirtyFlags & 0xa8L) != 0) {
                        if(viewModelHasBindGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read viewModel.hasBind.get() ? View.VISIBLE : View.GONE
                        viewModelHasBindGetViewVISIBLEViewGONE = ((viewModelHasBindGet) ? (View.VISIBLE) : (View.GONE));
                }
                // safeUnbox turns a null Integer into 0. For example, a loading value of 1 hides
                // the state layout (GONE), while 0, 2 or null shows it (VISIBLE).
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(4, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGet = viewModelLoading.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoadingGet);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) == 1
                        viewModelLoadingGetEQ = (androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) == (1);
                    if((dirtyFlags & 0xb0L) != 0) {
                        if(viewModelLoadingGetEQ) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) == 1 ? View.GONE : View.VISIBLE
                        viewModelLoadingGetEQViewGONEViewVISIBLE = ((viewModelLoadingGetEQ) ? (View.GONE) : (View.VISIBLE));
                }
        }

        // Each view is written under the same mask as its read above, so a value is never applied
        // unless it was recomputed in this pass.
        if ((dirtyFlags & 0xa8L) != 0) {

            this.copyLayout.setVisibility(viewModelHasBindGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // Visibility is set on the included layout's root view, not on mboundView1 around it.
            this.layoutState.getRoot().setVisibility(viewModelLoadingGetEQViewGONEViewVISIBLE);
        }

        // 0xc0 is refresh and initial, so a new view model alone does not re-send the handler.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutState.setRefresh(refresh);
        }
        // 0xa0 is viewModel and initial. The child receives the view model object itself, so
        // changes to only its fields (0x1 to 0x10) do not re-send it.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.layoutState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.mainText, mainTextJavaLangStringViewModel);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.idText, viewModelUserId);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.misEditText, misEditTextJavaLangStringViewModel);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The watcher is attached only on passes that carry the initial bit, that is, the
            // first pass and any pass after invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.misEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, misEditTextandroidTextAttrChanged);
        }
        // Runs the child's pending bindings last, after refresh and viewModel were handed to it
        // above, so the child binds the new values within this same pass.
        executeBindingsOn(layoutState);
    }
    /* dirty flags
        0x1L: viewModel.user
        0x2L: viewModel.mis
        0x4L: viewModel.name
        0x8L: viewModel.hasBind
        0x10L: viewModel.loading
        0x20L: viewModel
        0x40L: refresh
        0x80L: initial binding
        0x100L / 0x200L: viewModel.loading == 1 is false / true
        0x400L / 0x800L: viewModel.hasBind is false / true
    */
    public long mDirtyFlags = -1L;
}
