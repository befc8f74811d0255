/*
 * Binds the product-component activity layout by mapping an eight-slot view array, which includes
 * a nested loading layout, into the parent binding's fields. It also wires a back-icon click
 * listener and keeps dirty flags that decide what executeBindings refreshes. The constructor ends
 * in invalidateAll, so the first executeBindings attaches the listener. Clicks then reach whatever
 * ClickHandler is current through onItemClick. The nested loading binding shares this binding's
 * lifecycle owner, pending state and execution pass, and its property changes come back through
 * onFieldChange.
 */
package com.dalrotia.commoncomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dalrotia.cp_product.BR;
import app.click4.PositionClickListener;
import com.dalrotia.commoncomponent.R;
import com.pelvavex.base.lib.databinding.BaseLayoutLoadingBinding;

public class AppearanceActivityProductComponentBindingImpl extends AppearanceActivityProductComponentBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of eight matches the count given to mapBindings. Slot 0, the root, holds the
        // base_layout_loading include, which mapBindings stores in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_loading"},
            new int[] {2},
            new int[] {com.pelvavex.base.lib.R.layout.base_layout_loading});
        // Views with these ids are found by id and stored in slots 3 to 7. Slot 1, the back icon,
        // is not listed, so it is not located through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.titlebar_line, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.conentLL, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public AppearanceActivityProductComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AppearanceActivityProductComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the loading include, which
        // is why onFieldChange handles only case 0. Each slot is cast to the type the parent
        // expects, so these indices must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (landaria.zjwidget.emptyview.CommonViewErrorView) bindings[6]
            , (com.pelvavex.mini.view.widget.searchView.EditText_Clear) bindings[5]
            , (BaseLayoutLoadingBinding) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.backIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any pending bits are replaced by 0x8 alone, so the next executeBindings reattaches the
        // click listener. The included loading binding is invalidated as well, so both refresh in
        // one pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs it in the
        // same pass.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel and clickHandler ids are accepted. Any other id returns false,
        // telling the caller that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.dalrotia.commoncomponent.viewmodel.SearchVM) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.pelvavex.base.lib.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrotia.commoncomponent.viewmodel.SearchVM ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickHandler(@Nullable com.pelvavex.base.lib.ClickHandler ClickHandler) {
        // This marks bit 0x4, but executeBindings acts only on 0x8. Clicks still see the new
        // handler because onItemClick reads the field at click time.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((BaseLayoutLoadingBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(BaseLayoutLoadingBinding Loading, int fieldId) {
        if (fieldId == BR.loading) {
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
        // The flags are copied and cleared under the lock, so bits set while the pass runs stay
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x8, so the listener is set. A later pass with only
        // 0x4 or 0x1 skips this step.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backIcon.setOnClickListener(backClickListener);
        }
        executeBindingsOn(loadingBinding);
    }

    // forwards clicks on the back icon to the click handler, if one is set
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        boolean clickHandlerNotNull = false;
        // Reading the field once into a local keeps the null check and the call on the same
        // object, even if the handler is replaced in between. The sourceId is not checked, since
        // the only listener here uses id 1.
        com.pelvavex.base.lib.ClickHandler clickHandler = mClickHandler;

        clickHandlerNotNull = (clickHandler) != (null);
        if (clickHandlerNotNull) {
            clickHandler.onClick(view);
        }
    }
    // dirty flags: 0x1 loading, 0x4 clickHandler, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
