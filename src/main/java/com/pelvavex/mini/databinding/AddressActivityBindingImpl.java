/*
 * Concrete binding for address_activity that drives view visibility from AddressViewModel and
 * hands both variables to an included layout_state binding. Two observed inputs, the showOk
 * ObservableBoolean and the loading LiveData, each set a bit in mDirtyFlags, as do the two setters
 * and invalidateAll. executeBindings takes a locked snapshot of those bits, recomputes only the
 * affected visibilities, forwards refresh and the view model to the included binding, and then
 * runs that binding's own pending pass. The included binding shares this binding's invalidation,
 * pending-state check and lifecycle owner.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.refresh.RefreshHandler;

public class AddressActivityBindingImpl extends AddressActivityBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 root LinearLayout, 1 showText, 2 the RelativeLayout that hosts the include, 3
    // submitButton, 4 the included layout_state binding and 5 the RecyclerView found by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(2, 
            new String[] {"layout_state"},
            new int[] {4},
            new int[] {com.pelvavex.mini.R.layout.layout_state});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 5);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView showText;
  @Nullable
  public final com.pelvavex.mini.databinding.LayoutStateBinding mboundView01;
  @NonNull
  public final android.widget.RelativeLayout mboundView2;
  @NonNull
  public final android.widget.Button submitButton;

  public AddressActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public AddressActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots: 0 for showOk, 1 for the loading LiveData.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.showText = (android.widget.TextView) bindings[1];
    this.showText.setTag(null);
    this.mboundView01 = (com.pelvavex.mini.databinding.LayoutStateBinding) bindings[4];
    // Marking the included binding as contained routes its rebind requests through this binding.
    setContainedBinding(this.mboundView01);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.submitButton = (android.widget.Button) bindings[3];
    this.submitButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 marks everything stale; the other base bits are 0x1 showOk, 0x2 loading, 0x4 view
        // model and 0x8 refresh.
        mDirtyFlags = 0x10L;
    }
    // The included binding is invalidated too, so a full refresh reaches its views as well.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 20 is the binding id of the view model variable, 16 the one of the refresh variable
    if (20 == variableId) {
      setViewModel((com.pelvavex.mini.view.address.viewmodel.AddressViewModel) variable);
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
  public void setViewModel(@Nullable com.pelvavex.mini.view.address.viewmodel.AddressViewModel Vm) {
    this.mViewModel = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setRefresh(@Nullable RefreshHandler Refresh) {
    this.mRefresh = Refresh;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed on so the included binding observes with the same owner; LiveData such
    // as loading is only observed while an owner is set.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowOk((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelShowOk(androidx.databinding.ObservableBoolean VmIsShowOk, int fieldId) {
    // Only fieldId 0, the whole-value notification, marks showOk dirty and lets the base class
    // request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLoading, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvavex.mini.view.address.viewmodel.AddressViewModel viewModel = mViewModel;
    int viewModelLoadingGetValueInt = 0;
    RefreshHandler refresh = mRefresh;
    boolean booleanViewModelShowOk = false;
    androidx.databinding.ObservableBoolean viewModelShowOk = null;
    int viewModelShowOkVisibilityViewVISIBLEViewGONE = 0;
    boolean viewModelLoadingGetValueInt1 = false;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoading = null;
    java.lang.Integer viewModelLoadingGetValue = null;
    int viewModelLoadingGetValueInt1ViewGONEViewVISIBLE = 0;
    boolean viewModelLoadingInt1OrNe2 = false;
    int viewModelLoadingInt1OrNe2ViewVISIBLEViewGONE = 0;

    // Mask 0x17 covers every base bit except refresh; 0x15 gates the showOk branch and 0x16 the
    // loading branch, and each includes the view model and invalidate-all bits.
    if ((dirtyFlags & 0x17L) != 0) {


      if ((dirtyFlags & 0x15L) != 0) {

        if (viewModel != null) {
          // read viewModel.showOk
          viewModelShowOk = viewModel.getShowOk();
        }
        // Rebinding slot 0 moves the listener to the current showOk object, or drops it when the
        // view model is null.
        updateRegistration(0, viewModelShowOk);


        if (viewModelShowOk != null) {
          booleanViewModelShowOk = viewModelShowOk.get();
        }
        // Bits 0x20 and above only record which branch was taken in the local snapshot; a null
        // view model or null showOk leaves false, so showText is GONE.
        if(booleanViewModelShowOk) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }

            // read viewModel.showOk ? View.VISIBLE : View.GONE
            viewModelShowOkVisibilityViewVISIBLEViewGONE = ((booleanViewModelShowOk) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x16L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
        // Observes the current loading LiveData in slot 1 so its changes reach onFieldChange.
        updateLiveDataRegistration(1, viewModelLoading);


        if (viewModelLoading != null) {
          // read viewModel.loading.getValue()
          viewModelLoadingGetValue = viewModelLoading.getValue();
        }


        // safeUnbox turns a missing value into 0, so a null view model or an unset loading behaves
        // like loading 0.
        viewModelLoadingGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        viewModelLoadingGetValueInt1 = viewModelLoadingGetValueInt == 1;


        // The 0x800 bit set here for any value other than 1 is what allows the -2 comparison below
        // to run.
        if(viewModelLoadingGetValueInt1) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
        }

            // read viewModel.loading.getValue() == 1 ? View.GONE : View.VISIBLE
            viewModelLoadingGetValueInt1ViewGONEViewVISIBLE = ((viewModelLoadingGetValueInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
    }

    // read viewModel.loading.getValue() == -2, only when the value is not 1
    viewModelLoadingInt1OrNe2 = ((dirtyFlags & 0x800L) != 0) && viewModelLoadingGetValueInt == -2;
    // Example: loading -2 gives state root VISIBLE and submitButton VISIBLE; loading 1 gives state
    // root GONE and submitButton VISIBLE; loading 0 gives state root VISIBLE and submitButton
    // GONE.
    if ((dirtyFlags & 0x16L) != 0) {
        if (viewModelLoadingGetValueInt1) {
          viewModelLoadingInt1OrNe2 = true;
        }
        if(viewModelLoadingInt1OrNe2) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }

        // read viewModel.loading.getValue() == 1 || viewModel.loading.getValue() == -2 ? View.VISIBLE : View.GONE
        viewModelLoadingInt1OrNe2ViewVISIBLEViewGONE = ((viewModelLoadingInt1OrNe2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x15L) != 0) {
      this.showText.setVisibility(viewModelShowOkVisibilityViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      this.mboundView01.getRoot().setVisibility(viewModelLoadingGetValueInt1ViewGONEViewVISIBLE);
      this.submitButton.setVisibility(viewModelLoadingInt1OrNe2ViewVISIBLEViewGONE);
    }
    // Mask 0x18 pushes refresh only when it was set or everything was invalidated; 0x14 does the
    // same for the view model.
    if ((dirtyFlags & 0x18L) != 0) {
        this.mboundView01.setRefresh(refresh);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.mboundView01.setViewModel(viewModel);
    }
    // Runs the included binding's pending work now, so it reflects the new values in this same
    // pass instead of a later one.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
