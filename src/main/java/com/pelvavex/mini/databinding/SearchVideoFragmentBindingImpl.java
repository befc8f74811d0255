/*
 * Drives the search_video_fragment views from a SearchVideoViewModel and a RefreshHandler. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, reads viewModel.refreshState and viewModel.loading as the bits
 * require, and pushes the results to the refresh layout and to an included layout_state binding.
 * That included binding receives the same handler, view model and lifecycle owner, and its
 * invalidation, pending state and execution are chained to this binding's.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.search.viewmodel.SearchVideoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import adapter.ExerciseBindingsKt;

import ui.refresh.RefreshHandler;

public class SearchVideoFragmentBindingImpl extends SearchVideoFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots; slot 2 under the root (slot 0) is the included layout_state, so mapBindings
    // builds a LayoutStateBinding there instead of a plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[]{"layout_state"},
        new int[]{2},
        new int[]{R.layout.layout_state});
    sViewsWithIds = new SparseIntArray();
    // rvVideo goes to slot 3, which the constructor passes on as videoRecyclerView.
    sViewsWithIds.put(R.id.rvVideo, 3);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  @Nullable
  public final LayoutStateBinding mboundView2;

  public SearchVideoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public SearchVideoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 watches viewModel.refreshState and slot 1 watches
    // viewModel.loading.
    super(bindingComponent, root, 2
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LayoutStateBinding) bindings[2];
    // Registers the included binding as a child so that it takes part in this binding's lifecycle.
    setContainedBinding(this.mboundView2);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 means everything changed; every mask in executeBindings contains it, so a full
      // invalidation recomputes every value.
      mDirtyFlags = 0x10L;
    }
    // The included binding is invalidated as well, since hasPendingBindings and executeBindings
    // also consult it.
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
    // Pending work in the included layout counts as pending work here.
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 16 goes to setRefresh and id 20 to setViewModel; any other id returns false.
    if (16 == variableId) {
      setRefresh((RefreshHandler) variable);
    }
    else if (20 == variableId) {
      setViewModel((SearchVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRefresh(@Nullable RefreshHandler Refresh) {
    this.mRefresh = Refresh;
    synchronized(this) {
      // 0x8 marks a new handler; only the 0x18 mask in executeBindings reacts to it, forwarding
      // the handler to the included binding.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable SearchVideoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 marks a new model and forces both LiveData reads and the forward to the included
      // binding, because the masks 0x15, 0x16 and 0x14 all contain it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // LiveData observation needs a lifecycle owner, so the included binding gets the same owner as
    // this one.
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns false
    // and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onViewModelRefreshStateChanged((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onViewModelLoadingChanged((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onViewModelRefreshStateChanged(MutableLiveData<Integer> ViewModelRefreshState, int fieldId) {
    // fieldId 0 means the LiveData value itself changed; returning true asks the base class to
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onViewModelLoadingChanged(MutableLiveData<Integer> ViewModelLoading, int fieldId) {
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
      // Copying and clearing the flags under the lock means changes that arrive during this pass
      // set fresh bits, which the next pass then handles.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer viewModelRefreshStateGetValue = null;
    LiveData<Integer> viewModelLoading = null;
    LiveData<Integer> viewModelRefreshState1 = null;
    Integer viewModelLoadingGetValue1 = null;
    RefreshHandler refresh = mRefresh;
    SearchVideoViewModel viewModel = mViewModel;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueInt = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshStateGetValueInt = 0;
    int viewModelLoadingGetValueViewGONEViewVISIBLE = 0;

    boolean viewModelLoadingGetValueInt1 = false;

    if ((dirtyFlags & 0x17L) != 0) {


      // refreshState is re-read on its own change (0x1), a new model (0x4) or a full invalidation
      // (0x10). For example, a loading-only change gives dirtyFlags 0x2, and 0x2 & 0x15 is 0, so
      // this block is skipped.
      if ((dirtyFlags & 0x15L) != 0) {
        // read viewModel.refreshState
        viewModelRefreshState1 = null;
        if (viewModel != null) {
          viewModelRefreshState1 = viewModel.getRefreshState();
        }
        // Re-registering slot 0 moves the observer to the current LiveData, or removes it when the
        // model or its LiveData is null.
        updateLiveDataRegistration(0, viewModelRefreshState1);


        if (viewModelRefreshState1 != null) {
          // read viewModel.refreshState.getValue()
          viewModelRefreshStateGetValue = viewModelRefreshState1.getValue();
        }
        // safeUnbox turns a null value into 0, so a missing model sends state 0 to
        // bindRefreshState.
        androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshStateGetValueInt = ViewDataBinding.safeUnbox(viewModelRefreshStateGetValue);
      }
      if ((dirtyFlags & 0x16L) != 0) {
        // read viewModel.loading
        viewModelLoading = null;
        if (viewModel != null) {
          viewModelLoading = viewModel.getLoading();
        }
        updateLiveDataRegistration(1, viewModelLoading);


        viewModelLoadingGetValue1 = null;
        if (viewModelLoading != null) {
          // read viewModel.loading.getValue()
          viewModelLoadingGetValue1 = viewModelLoading.getValue();
        }
        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueInt = ViewDataBinding.safeUnbox(viewModelLoadingGetValue1);
        // Worked case: a loading value of 1 hides the state layout (GONE); 0, null (unboxed to 0)
        // or any other value shows it (VISIBLE).
        viewModelLoadingGetValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueInt) == (1);
        if((dirtyFlags & 0x16L) != 0) {
          if(viewModelLoadingGetValueInt1) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


        // read viewModel.loading.getValue() == 1 ? View.GONE : View.VISIBLE
        viewModelLoadingGetValueViewGONEViewVISIBLE = (viewModelLoadingGetValueInt1) ? (View.GONE) : (View.VISIBLE);
      }
    }
    if ((dirtyFlags & 0x16L) != 0) {
      // The visibility is applied to the included layout's root view, and only when the loading
      // value was recomputed.
      this.mboundView2.getRoot().setVisibility(viewModelLoadingGetValueViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.mboundView2.setRefresh(refresh);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.mboundView2.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // bindRefreshState applies the unboxed int state to refreshLayout whenever refreshState was
      // re-read.
      ExerciseBindingsKt.bindRefreshState(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshStateGetValueInt);
    }
    // Runs the included binding's pending work after its variables were set above, so it binds
    // with the new handler and model.
    executeBindingsOn(mboundView2);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
