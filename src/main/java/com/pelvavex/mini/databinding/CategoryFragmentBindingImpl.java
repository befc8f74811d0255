/*
 * Binds the category screen's view model and refresh handler to its views, and passes both on to
 * an included state layout. Each setter, and each change to the observed loading LiveData, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes those bits and pushes only
 * the affected values to the views. Visibility follows the loading value: when it equals 1 the
 * state layout's root is hidden, otherwise it is shown. The included binding receives the same
 * lifecycle owner, the same invalidation and its own binding pass at the end of each pass.
 */
package com.pelvavex.mini.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.R;
import com.pelvavex.mini.viewmodel.PagedViewModel;

import ui.refresh.RefreshHandler;

public class CategoryFragmentBindingImpl extends CategoryFragmentBinding   {

    /**
     * Five binding slots in total; only slot 1 hosts an include.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The layout_state layout sits inside the view in slot 1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_state"}, new int[]{2}, new int[]{R.layout.layout_state});
        // Views with ids take slots 3 and 4; the constructor passes them to the base class as
        // topView and recyclerView.
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(com.dalrotia.cp_flag.R.id.recyclerView, 4);
    }


    /**
     * Bit 0x1 is a loading change, 0x2 a new view model, 0x4 a new refresh handler and 0x8 a full
     * invalidation. The value starts as all bits set until the constructor's invalidateAll narrows
     * it to 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @Nullable
    public final LayoutStateBinding layoutState;
    public CategoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CategoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, which holds the loading LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag no longer marks it.
        this.linearLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.layoutState = (LayoutStateBinding) bindings[2];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.layoutState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the full-invalidation bit, so the next pass recomputes
                // every expression. The include is then invalidated as well.
                mDirtyFlags = 0x8L;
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
        // A pass is still pending while the include has unbound changes, even if this binding has
        // none.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 16 are routed to the typed setters; any other id returns false so the caller
        // knows it was not applied.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.category.viewmodel.CategoryViewModel) variable);
        }
        else if (16 == variableId) {
            setRefresh((ui.refresh.RefreshHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, LiveData inside the include would have no owner to observe with.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole value changed; only then is bit 0x1 set and true returned to ask
     * for a rebind.
     */
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.category.viewmodel.CategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable ui.refresh.RefreshHandler refresh) {
        this.mRefresh = refresh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags under the lock, so a change made during this pass sets fresh
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagedViewModel viewModel = this.mViewModel;
        RefreshHandler refresh = this.mRefresh;

        int viewModelLoadingViewGONEViewVISIBLE = 0;
        LiveData<Integer> viewModelLoading = null;
        boolean viewModelLoadingGetValueEquals1 = false;

        // 0xb covers the loading change, a new view model and full invalidation, the three cases
        // that can change the loading value.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves observation to the current LiveData; passing null when there is no view
                // model drops the old registration.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue() == 1
                    viewModelLoadingGetValueEquals1 = ViewDataBinding.safeUnbox(viewModelLoading.getValue()) == 1;
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelLoadingGetValueEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.loading.getValue()==1 ? View.GONE : View.VISIBLE
                viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingGetValueEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // For example, loading holding 1 hides the state root; 0, null or a missing view model
        // shows it.
        if ((dirtyFlags & 0xbL) != 0) {

            this.layoutState.getRoot().setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        // 0xc is a new refresh handler or full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutState.setRefresh(refresh);
        }
        // 0xa is a new view model or full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutState.setViewModel(viewModel);
        }
        // Runs after the values above are pushed into the include, so its pass sees them.
        executeBindingsOn(layoutState);
    }
}
