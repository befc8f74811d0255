/*
 * Binds feedback_fragment2 by mapping the inflated views into a seven-slot array, passing four of
 * them to the abstract base and making the included layout_state binding part of its own rebind
 * cycle. Setting the view model or refresh handler, or a change in the view model's loading
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, hides the state layout when loading equals 1 and shows it otherwise,
 * forwards both variables to the state binding, and runs that binding's pending work last.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvavex.mini.R;

import ui.refresh.RefreshHandler;

public class FeedbackFragment2BindingImpl extends FeedbackFragment2Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: the root at 0, the relative layout at 1, the included layout_state binding at 2
    // inside slot 1, and the four id-mapped views at 3 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"layout_state"},
        new int[] {2},
        new int[] {R.layout.layout_state});
    // Each entry maps a view id to its slot in the bindings array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topView, 3);
    sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.refreshLayout, 4);
    sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 5);
    sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.feedbackFB, 6);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout linearLayout;
  @NonNull
  public final android.widget.RelativeLayout relativeLayout;
  @Nullable
  public final LayoutStateBinding layoutState;

  public FeedbackFragment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FeedbackFragment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves one observer slot, slot 0, which executeBindings points
      // at viewModel.loading.
      super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
      , (android.view.View) bindings[3]
      );
    this.linearLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the binding marker tag the layout placed on this view now that it has been mapped;
    // the root's tag is handled by setRootTag below.
    this.linearLayout.setTag(null);
    this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
    this.relativeLayout.setTag(null);
    this.layoutState = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[2];
    // Registers the included binding as a child, so rebinds and lifecycle changes on this binding
    // reach it too.
    setContainedBinding(this.layoutState);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 stands for no variable, but every mask executeBindings tests (0xb, 0xc, 0xa)
        // includes it, so all three blocks run on the next pass.
        mDirtyFlags = 0x8L;
    }
    // The included binding keeps its own dirty flags, so it is invalidated separately.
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
    // Pending work in the included binding counts too, so callers waiting on this see the whole
    // tree settled.
    if (layoutState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 20 is the view model and 16 the refresh handler; any other id returns false, telling the
    // caller the variable is not part of this layout.
    if (20 == variableId) {
      setViewModel((com.pelvavex.mini.view.feedback.viewmodel.FeedbackViewModel) variable);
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
  public void setViewModel(@Nullable com.pelvavex.mini.view.feedback.viewmodel.FeedbackViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setRefresh(@Nullable RefreshHandler Refresh) {
    this.refresh = Refresh;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the included binding observe its own LiveData on the same
    // lifecycle.
    layoutState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the loading LiveData registered in executeBindings; a change there sets bit 0x1.
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
    // fieldId 0 reports a whole-value change, the only kind that sets the bit and returns true
    // here.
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
      // Copying and zeroing under one lock means a change arriving mid-pass sets fresh bits and
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvavex.mini.view.feedback.viewmodel.FeedbackViewModel viewModel = this.viewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoading = null;
    java.lang.Integer viewModelLoadingGetValue = null;
    RefreshHandler refresh = this.refresh;
    int viewModelLoadingGetValue1 = 0;
    boolean viewModelLoadingGetValue11 = false;
    int ViewModelLoadingGetValue1JavaLangObjectNullViewGONEViewV = 0;

    // 0xb covers a loading change (0x1), a new view model (0x2) and a full invalidation (0x8).
    if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points observer slot 0 at the current loading LiveData, or clears the slot when
                // the view model or its loading is null.
                updateLiveDataRegistration(0, viewModelLoading);


                // A null LiveData or null value leaves the Integer null, and safeUnbox below turns
                // that into 0, so missing data counts as not loading.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);


                // read safeUnbox(viewModel.loading.getValue()) == 1
                viewModelLoadingGetValue11 = (viewModelLoadingGetValue1) == (1);
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelLoadingGetValue11) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read safeUnbox(viewModel.loading.getValue()) == 1 ? View.GONE : View.VISIBLE
                ViewModelLoadingGetValue1JavaLangObjectNullViewGONEViewV = ((viewModelLoadingGetValue11) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // Loading 1 gives GONE; 0, 2 or a null value unboxed to 0 gives VISIBLE.
        this.layoutState.getRoot().setVisibility(ViewModelLoadingGetValue1JavaLangObjectNullViewGONEViewV);
    }
    // 0xc covers a new refresh handler (0x4) and a full invalidation.
    if ((dirtyFlags & 0xcL) != 0) {

        this.layoutState.setRefresh(refresh);
    }
    // 0xa covers a new view model and a full invalidation; a loading change alone does not resend
    // the view model.
    if ((dirtyFlags & 0xaL) != 0) {

        this.layoutState.setViewModel(viewModel);
    }
    // Runs after the setters above, so the included binding applies the values it just received
    // within this same pass.
    executeBindingsOn(layoutState);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): refresh
      flag 3 (0x8L): null
      flag 4 (0x10L): safeUnbox(viewModel.loading.getValue()) != 1
      flag 5 (0x20L): safeUnbox(viewModel.loading.getValue()) == 1
    flag mapping end*/
}
