/*
 * Concrete binding for shop_activity that keeps the state views and the content pager in step with
 * the view model's loading LiveData. A 64-bit dirty mask records what changed: 0x1 for the
 * included state layout, 0x2 for loading, 0x4 for viewModel, 0x8 for refresh and 0x10 for a full
 * invalidation. Setters and LiveData callbacks only set bits and request a rebind. Later,
 * executeBindings swaps the mask to zero under the lock, applies only the updates whose bits are
 * set, forwards refresh and viewModel into the included layout_state binding and runs that binding
 * too.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.shop.viewmodel.ShopViewModel;
import com.pelvavex.mini.viewmodel.PagedViewModel;

import com.ui.libui.pageindicator.MagicIndicator;
import ui.refresh.RefreshHandler;

public class ShopActivityBindingImpl extends ShopActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 8 slots; the layout_state include sits inside view slot 2
        // (stateLayout) and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"layout_state"},
            new int[] {3},
                    new int[] {R.layout.layout_state});
        // Id-only views take slots 4 to 7; slots 0 to 2 are not in this table, and the constructor
        // clears their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 4);
        sViewsWithIds.put(R.id.tab_indicator, 5);
        sViewsWithIds.put(R.id.cart_iv, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout stateLayout;

    public ShopActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ShopActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1, matching the cases in
        // onFieldChange; slot 1 is the loading LiveData.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (LayoutStateBinding) bindings[3]
            , (MagicIndicator) bindings[5]
            , (ViewPager) bindings[7]
            );
        // Links the included binding to this one, so rebind requests from layout_state are routed
        // through this binding.
        setContainedBinding(this.layoutState);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.stateLayout = (LinearLayout) bindings[2];
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, replacing the all-ones initial mask with 0x10 so the
        // first executeBindings computes every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x10 alone falls inside each mask tested in executeBindings
                // (0x16, 0x18, 0x14), so everything is recomputed.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included binding also counts as pending here.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 20 (viewModel) and 16 (refresh), so a caller can tell
     * whether this layout declares the variable; a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((ShopViewModel) variable);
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
    public void setViewModel(@Nullable ShopViewModel Variable) {
        this.viewModel = Variable;
        synchronized(this) {
            // 0x4 falls within masks 0x16 and 0x14, so a new view model re-derives visibility and
            // is passed on to layout_state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable RefreshHandler Variable) {
        this.refresh = Variable;
        synchronized(this) {
            // 0x8 lies only in mask 0x18, so a new handler is forwarded to layout_state without
            // touching visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its own LiveData with the same lifecycle.
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration; slot 1 is the loading LiveData registered
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onLayoutStateChanged((LayoutStateBinding) object, fieldId);
            case 1 :
                return onLoadingChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onLayoutStateChanged(LayoutStateBinding LayoutState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(MutableLiveData<Integer> Loading, int fieldId) {
        // LiveData callbacks arrive with fieldId 0; returning true tells the base class to
        // schedule a rebind, and any other id changes nothing.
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
        int stateVisibility = 0;
        int contentVisibility = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Held as PagedViewModel; only getLoading is read from it.
        PagedViewModel viewModel = this.viewModel;
        RefreshHandler refresh = this.refresh;

        if ((dirtyFlags & 0x16L) != 0) {
            LiveData<Integer> loading = (viewModel != null) ? viewModel.getLoading() : null;
            // Re-registering slot 1 moves the observer to the current model's loading LiveData, or
            // drops it when viewModel is null, so a replaced model stops driving this layout.
            updateLiveDataRegistration(1, loading);
            // A null model or a null value unboxes to 0, which leaves both the state views and the
            // content visible.
            int loadingValue = ViewDataBinding.safeUnbox((loading != null) ? loading.getValue() : null);
            // loading == 1 hides the state views, loading == -1 hides the content
            boolean loadingDone = loadingValue == 1;
            boolean loadingFailed = loadingValue == -1;
            if ((dirtyFlags & 0x16L) != 0) {
                dirtyFlags |= loadingDone ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                dirtyFlags |= loadingFailed ? 0x100L : 0x80L;
            }
            // Example: loading 1 gives stateVisibility GONE and contentVisibility VISIBLE; loading
            // -1 gives the reverse; 0 or any other value shows both.
            stateVisibility = loadingDone ? View.GONE : View.VISIBLE;
            contentVisibility = loadingFailed ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The layout_state root and its enclosing stateLayout both take stateVisibility.
            this.layoutState.getRoot().setVisibility(stateVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            this.stateLayout.setVisibility(stateVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutState.setRefresh(refresh);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutState.setViewModel(viewModel);
        }
        // Runs last so the included binding applies the refresh and view model just handed to it.
        executeBindingsOn(layoutState);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before the
     * first bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
