/*
 * Binds the course table screen by tracking changes in a bit mask and recomputing two visibilities
 * in executeBindings. It also pushes the refresh handler and view model into the included
 * loading-state binding. Setting either variable, a change in the view model's list, or a change
 * in its loading LiveData sets a bit under a lock, and a rebind follows. executeBindings takes and
 * clears the mask in one step, then updates only the views whose inputs changed. The list and
 * LiveData are observed through local slots 1 and 2, which are re-registered on each pass so a new
 * view model's objects replace the old ones.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.index.viewmodel.LessonListViewModel;

import ui.refresh.RefreshHandler;

public class CourseTableFragmentBindingImpl extends CourseTableFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five views are tracked. The view at index 2 hosts the layout_state include, whose binding
    // lands at index 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(2, 
        new String[] {"layout_state"},
        new int[] {3},
        new int[] {R.layout.layout_state});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView carries no expressions and is only collected into slot 4 for its field.
    sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 4);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView1;
  @NonNull
  public final NestedScrollView mboundView2;
  @NonNull
  public final RelativeLayout mboundView3;

  public CourseTableFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the five-slot array that the next
    // constructor indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public CourseTableFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local slots: 0 for the include, 1 for the view model list and 2 for the loading
    // LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
      , (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      );
    // Registers the include as a child so that changes to it reach onFieldChange through slot 0.
    setContainedBinding(this.loading);
    this.mboundView1 = (RelativeLayout) bindings[0];
    this.mboundView1.setTag(null);
    this.mboundView2 = (NestedScrollView) bindings[1];
    this.mboundView2.setTag(null);
    this.mboundView3 = (RelativeLayout) bindings[2];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass computes both visibilities and hands both variables
    // to the include.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings contains 0x20, so a full invalidation runs every
        // branch.
        mDirtyFlags = 0x20L;
    }
    // The include keeps its own dirty state and has to be invalidated separately.
    loading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include also counts, because executeBindings ends by running it.
    if (loading.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 20 goes to the view model and id 16 to the refresh handler. Any other id returns false.
    if (20 == variableId) {
      setViewModel((com.pelvavex.mini.view.index.viewmodel.LessonListViewModel) variable);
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
  public void setViewModel(@Nullable com.pelvavex.mini.view.index.viewmodel.LessonListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 recomputes both visibilities and forwards the view model to the include.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setRefresh(@Nullable RefreshHandler Refresh) {
    this.mRefresh = Refresh;
    synchronized(this) {
      // 0x10 only causes the handler to be forwarded to the include.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Data binding observes LiveData only through a lifecycle owner, so the include needs it too.
    loading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((com.pelvavex.mini.databinding.LayoutStateBinding) object, fieldId);
      case 1 :
        return onVmListChanged((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
      case 2 :
        return onVmLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onLoadingChanged(LayoutStateBinding loading, int fieldId) {
    // Field id 0 means the whole object changed. Other property ids return false, so no rebind is
    // requested for them.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onVmListChanged(androidx.databinding.ObservableArrayList<Object> ViewModelList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x2 reruns only the list-visibility branch.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onVmLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x4 reruns only the loading-visibility branch.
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
      // Copying and clearing under the lock lets changes that arrive during this pass set fresh
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LessonListViewModel viewModel = mViewModel;
    RefreshHandler refresh = mRefresh;
    int listContainerVisibility = 0;
    int loadingVisibility = 0;

    if ((dirtyFlags & 0x2eL) != 0) {

        if ((dirtyFlags & 0x2aL) != 0) {
                // With a list of 3 items, size 3 > 0, so the NestedScrollView becomes GONE. A null
                // view model or an empty list leaves it VISIBLE.
                ObservableArrayList<Object> viewModelList = null;
                if (viewModel != null) {
                    // read viewModel.mList
                    viewModelList = viewModel.getMList();
                }
                // Moves the slot 1 listener onto the current list. A null list clears the slot.
                updateRegistration(1, viewModelList);

                // read viewModel.mList.size() > 0
                boolean viewModelListSizeIntZero = (viewModelList != null ? viewModelList.size() : 0) > 0;
                dirtyFlags |= viewModelListSizeIntZero ? 0x200L : 0x100L;

                // read viewModel.mList.size() > 0 ? View.GONE : View.VISIBLE
                listContainerVisibility = viewModelListSizeIntZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                // safeUnbox turns a missing LiveData or a null value into 0, so the loading root
                // stays VISIBLE until the value is exactly 1, which sets it GONE.
                LiveData viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, viewModelLoading);

                // read viewModel.loading.getValue() == 1
                boolean viewModelLoadingGetValueIntegerType1 = ViewDataBinding.safeUnbox(
                        viewModelLoading != null ? (Integer) viewModelLoading.getValue() : null) == 1;
                dirtyFlags |= viewModelLoadingGetValueIntegerType1 ? 0x80L : 0x40L;

                // read viewModel.loading.getValue() == 1 ? View.GONE : View.VISIBLE
                loadingVisibility = viewModelLoadingGetValueIntegerType1 ? View.GONE : View.VISIBLE;
        }
    }

        if ((dirtyFlags & 0x2cL) != 0) {
            this.loading.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The include receives the handler only when it changed or after a full invalidation.
            this.loading.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.loading.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mboundView2.setVisibility(listContainerVisibility);
        }
        // Runs last, so the include binds with the handler and view model just passed in.
        executeBindingsOn(loading);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
