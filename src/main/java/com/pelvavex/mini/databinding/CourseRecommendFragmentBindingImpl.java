/*
 * Binds a course recommendation view model and refresh handler to a layout with a
 * NestedScrollView, a RecyclerView and an included state layout inside a content layout. Setters
 * and the one loading LiveData set bits in mDirtyFlags and request a rebind. executeBindings takes
 * those bits and repeats only the matching steps. A loading value of 1 hides both the scroll view
 * and the state layout. The view model, refresh handler and a white loading color are forwarded
 * into the included binding, whose pending work runs at the end of each pass.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

import ui.refresh.RefreshHandler;

public class CourseRecommendFragmentBindingImpl extends CourseRecommendFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits in the view at index 2, the content layout, and its binding fills slot 3.
    // The RecyclerView is found by id into slot 4.
    sIncludes.setIncludes(2, 
            new String[] {"layout_state"},
            new int[] {3},
            new int[] {R.layout.layout_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 4);
  }
  // views
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout contentLayout;

  @Nullable
  public final LayoutStateBinding mboundView3;

  public CourseRecommendFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CourseRecommendFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one local observable field: the loading LiveData, registered as slot 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scrollView = (NestedScrollView) bindings[1];
    this.scrollView.setTag(null);
    this.contentLayout = (RelativeLayout) bindings[2];
    this.contentLayout.setTag(null);
    this.mboundView3 = (LayoutStateBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of every mask tested in executeBindings (0xb, 0xc, 0xa and the lone 0x8). This
      // single bit reruns every step, including the loading color, which nothing else triggers.
      mDirtyFlags = 0x8L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work is either bits left in this binding's flags or pending work in the included
    // state binding.
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 20 and 16 go to the view model and the refresh handler. Every other id returns false.
    if (20 == variableId) {
      setViewModel((com.pelvavex.mini.view.course.viewmodel.CourseRecommendViewModel) variable);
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
  public void setViewModel(@Nullable
      com.pelvavex.mini.view.course.viewmodel.CourseRecommendViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 causes loading to be re-read (mask 0xb) and the view model to be forwarded again
      // (mask 0xa).
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setRefresh(@Nullable RefreshHandler Refresh) {
    this.mRefresh = Refresh;
    synchronized(this) {
      // Bit 0x4 reaches only the step that hands the handler to the state layout (mask 0xc).
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists here, matching the single updateLiveDataRegistration call. Any other slot
    // returns false.
    switch (localFieldId) {
      case 0 :
      return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelLoading(
      androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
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
    // The flags are taken and zeroed under the lock, so a change made during binding leaves bits
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvavex.mini.viewmodel.PagedViewModel viewModel = mViewModel;
    RefreshHandler refresh = mRefresh;

    java.lang.Integer viewModelLoadingGetValue = null;
    LiveData<Integer> viewModelLoading = null;
    int viewModelLoadingGetValueInt = 0;
    boolean isLoading = false;
    int loadingVisibility = 0;
    // Example: a loading change sets 0x1. 0x1 & 0xb is nonzero, so loading is re-read and both
    // visibilities are reapplied. 0x8, 0xc and 0xa all miss, so the color, handler and view model
    // are not sent again.
    if ((dirtyFlags & 0xbL) != 0) {



      if (viewModel != null) {
        // read viewModel.loading()
        viewModelLoading = viewModel.getLoading();
      }
      // With no view model the slot is registered with null, dropping the previous observer.
      // Loading then unboxes to 0 and both views stay visible.
      updateLiveDataRegistration(0, viewModelLoading);

      if (viewModelLoading != null) {
        // read viewModel.loading().getValue()
        viewModelLoadingGetValue = viewModelLoading.getValue();
      }

      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading().getValue())
      viewModelLoadingGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
      // Only an exact 1 counts as loading. A null value reaches this line as 0 through safeUnbox.
      isLoading = (viewModelLoadingGetValueInt) == (1);
      if((dirtyFlags & 0xbL) != 0) {
        if(isLoading) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      // the content and the state layout are hidden while loading
      loadingVisibility = isLoading ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // The scroll view and the state layout always receive the same visibility value.
      this.scrollView.setVisibility(loadingVisibility);
      this.mboundView3.getRoot().setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // This runs only on a full invalidation, which the constructor triggers. The color is
      // therefore read from resources once per invalidateAll, not on every change.
      this.mboundView3.setLoadingColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.colorWhite));
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.mboundView3.setRefresh(refresh);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.mboundView3.setViewModel(viewModel);
    }
    // The included binding executes last, so it binds with the values just pushed into it.
    executeBindingsOn(mboundView3);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): refresh
      flag 3 (0x8L): invalidate all
      flag 4 (0x10L): viewModel.loading.getValue() != 1
      flag 5 (0x20L): viewModel.loading.getValue() == 1
    flag mapping end*/
}
