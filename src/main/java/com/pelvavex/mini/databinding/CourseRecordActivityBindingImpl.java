/*
 * Binds a course record view model and refresh handler to a layout with a title bar, a
 * SmartRefreshLayout with a header and a RecyclerView, and an included state layout. Setters and
 * two LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes the
 * bits and reruns only the matching steps. refreshState feeds bindRefreshState with the refresh
 * layout, and a loading value of 1 hides the state layout. The view model and handler also pass
 * into the included binding, which shares invalidation, pending checks and the lifecycle owner
 * with this one.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;

import presenter.ClickPresenter;

import ui.refresh.RefreshHandler;

public class CourseRecordActivityBindingImpl extends CourseRecordActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: root layout 0, refresh layout 1 and the included state binding 2, then
    // title bar 3, header 4 and RecyclerView 5, found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {2},
            new int[] {R.layout.layout_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.titleBar, 3);
    sViewsWithIds.put(R.id.header, 4);
    sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 5);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  @Nullable
  public final LayoutStateBinding mboundView2;

  public CourseRecordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public CourseRecordActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 matches the refreshState (slot 0) and loading (slot 1) LiveData
    // registrations.
    super(bindingComponent, root, 2, (com.scwang.smart.refresh.header.MaterialHeader) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1], (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[3]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView2 = (LayoutStateBinding) bindings[2];
    setContainedBinding(this.mboundView2);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x20 forces every step, since each mask in executeBindings (0x27, 0x25, 0x26,
      // 0x28, 0x24) includes it. It also replaces the all-ones initial value when the constructor
      // calls this.
      mDirtyFlags = 0x20L;
    }
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding still counts as pending while the included state layout has work left.
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 20, 16 and 15 map to the view model, refresh handler and presenter. An unknown id
    // returns false.
    if (20 == variableId) {
      setViewModel((com.pelvavex.mini.view.course.viewmodel.CourseRecordViewModel) variable);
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
  public void setViewModel(@Nullable
      com.pelvavex.mini.view.course.viewmodel.CourseRecordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 lies in masks 0x25, 0x26 and 0x24, so a new view model re-registers both LiveData
      // observers and is forwarded to the state layout.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setRefresh(@Nullable RefreshHandler Refresh) {
    this.mRefresh = Refresh;
    synchronized(this) {
      // 0x8 reaches only the step that forwards the handler to the state layout (mask 0x28).
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable ClickPresenter Presenter) {
    this.mPresenter = Presenter;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 1 are the ids given to updateLiveDataRegistration. A true result makes the
    // framework schedule a rebind.
    switch (localFieldId) {
      case 0 :
      return onChangeViewModelRefreshState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
      return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelLoading(
      androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
    // Only field id 0, reported for a LiveData value change, sets the loading bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelRefreshState(
      androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRefreshState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so changes arriving mid-bind are
      // kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvavex.mini.viewmodel.PagedViewModel viewModel = mViewModel;
    RefreshHandler refresh = mRefresh;

    java.lang.Integer viewModelRefreshStateGetValue = null;
    int viewModelRefreshStateGetValueInt = 0;
    LiveData<Integer> viewModelRefreshState = null;
    java.lang.Integer viewModelLoadingGetValue = null;
    int viewModelLoadingGetValueInt = 0;
    LiveData<Integer> viewModelLoading = null;
    boolean isLoading = false;
    int stateVisibility = 0;
    if ((dirtyFlags & 0x27L) != 0) {

      // Example: setViewModel sets 0x4. 0x4 & 0x25, 0x4 & 0x26 and 0x4 & 0x24 are nonzero, so both
      // LiveData values are re-read and the model is forwarded. 0x4 & 0x28 is zero, so the handler
      // is not re-sent.
      if ((dirtyFlags & 0x25L) != 0) {

        if (viewModel != null) {
          // read viewModel.refreshState()
          viewModelRefreshState = viewModel.getRefreshState();
        }
        // A null LiveData, when there is no view model, clears slot 0's observer, and the state
        // unboxes to 0.
        updateLiveDataRegistration(0, viewModelRefreshState);

        if (viewModelRefreshState != null) {
          // read viewModel.refreshState().getValue()
          viewModelRefreshStateGetValue = viewModelRefreshState.getValue();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshState().getValue())
        viewModelRefreshStateGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshStateGetValue);
      }
      if ((dirtyFlags & 0x26L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading()
          viewModelLoading = viewModel.getLoading();
        }
        updateLiveDataRegistration(1, viewModelLoading);

        if (viewModelLoading != null) {
          // read viewModel.loading().getValue()
          viewModelLoadingGetValue = viewModelLoading.getValue();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading().getValue())
        viewModelLoadingGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        // Only an exact 1 counts as loading. A null value has already become 0, so the state
        // layout stays visible.
        isLoading = (viewModelLoadingGetValueInt) == (1);
        if((dirtyFlags & 0x26L) != 0) {
          if(isLoading) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }
        // the state layout is hidden while loading
        stateVisibility = isLoading ? View.GONE : View.VISIBLE;
      }
    }
    // Example: after invalidateAll the flags are 0x20, and 0x20 & 0x26 is nonzero, so the
    // visibility is reapplied even without a loading change.
    if ((dirtyFlags & 0x26L) != 0) {

      this.mboundView2.getRoot().setVisibility(stateVisibility);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      this.mboundView2.setRefresh(refresh);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      this.mboundView2.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      // The refresh layout and the unboxed state go to bindRefreshState on a refreshState, view
      // model or full invalidation bit (mask 0x25).
      adapter.ExerciseBindingsKt.bindRefreshState(this.refreshLayout, viewModelRefreshStateGetValueInt);
    }
    // The included binding executes after the values above were set on it, so it binds within this
    // same pass.
    executeBindingsOn(mboundView2);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.refreshState
      flag 1 (0x2L): viewModel.loading
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): refresh
      flag 5 (0x20L): invalidate all
      flag 6 (0x40L): viewModel.loading.getValue() != 1
      flag 7 (0x80L): viewModel.loading.getValue() == 1
    flag mapping end*/
}
