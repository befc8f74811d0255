/*
 * Binds a row layout to a ProductsViewConfig item and a ClickHandler. The row holds a search
 * input, a left container, an arrow, a title and a view stub. Each setter records which variable
 * changed as a bit in dirtyFlags and asks for a rebind; executeBindings later takes and clears
 * those bits under the lock, then updates only the views those bits touch. The item decides which
 * views are visible, while the three click listeners are attached only on a full rebind. Clicks on
 * the title, left container and arrow reach onItemClick through ViewClickWrappers that carry
 * distinct ids, and each id forwards the clicked view to the current ClickHandler.
 */
package com.dalrotia.cp_product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalrotia.cp_product.BR;
import com.dalrotia.cp_product.R;
import com.dalrotia.cp_product.view.EditText_Clear;
import com.pelvavex.base.lib.ClickHandler;

import click.wrapper.ViewClickWrapper;

import app.product.BindingAdapters;
import app.product.ProductsViewConfig;

public class ItemFirstRowNewBindingImpl extends ItemFirstRowNewBinding implements ViewClickWrapper.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with an android id land at these fixed slots (5 to 8) of the nine-slot bindings
        // array that mapBindings fills; slots 0 to 4 are found through view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_block, 5);
        sViewsWithIds.put(R.id.titleTV, 6);
        sViewsWithIds.put(R.id.arrowIV, 7);
        sViewsWithIds.put(R.id.titleStub, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks the click handler, 0x2 the item and 0x4 a full rebind; the starting -1 is
     * replaced when invalidateAll runs at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    public ItemFirstRowNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to collect all nine views, then hands the array to the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemFirstRowNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (EditText_Clear) bindings[3]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[8])
            , (TextView) bindings[6]
            );
        // The tags were needed only to locate these views, so they are reset to null once the
        // fields hold the views.
        this.input.setTag(null);
        this.leftContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrow.setTag(null);
        this.title.setTag(null);
        // Ties the stub's binding, once the stub is inflated, to this binding so that
        // executeBindings can run it as well.
        this.stub.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback3 = new ViewClickWrapper(this, 3);
        mCallback2 = new ViewClickWrapper(this, 2);
        mCallback1 = new ViewClickWrapper(this, 1);
        // Marks everything dirty so that the first pass also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the item mask 0x6 and the
                // listener mask 0x4 in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A ClickHandler arriving under BR.clickHandler is stored through setViewModel; an id
        // matching neither branch returns false so the caller knows the variable was not taken.
        if (BR.clickHandler == variableId) {
            setViewModel((ClickHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((ProductsViewConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings because onItemClick reads mViewModel
            // afresh on each click, so no view has to be updated.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ProductsViewConfig Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is caught by the 0x6 mask, so a new item refreshes visibility but not the
            // listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing the bits under the lock means a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        ProductsViewConfig item = mItem;
        // item.showFirstRowNewSelectCategoryValue
        boolean itemShowFirstRowNewSelectCategoryValue = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.showFirstRowNewSearchValue
        boolean itemShowFirstRowNewSearchValue = false;

        // Example: setItem alone gives 0x2, and 0x2 & 0x6 is nonzero, so visibility is read again;
        // a null item leaves both flags false, which hides all three views.
        if ((dirtyFlags & 0x6L) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemShowFirstRowNewSelectCategoryValue = item.isShowFirstRowNewSelectCategoryValue();
                itemShowFirstRowNewSearchValue = item.isShowFirstRowNewSearchValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The input and the title both follow the search flag, while the left container
            // follows the select-category flag.
            BindingAdapters.setVisible(this.input, itemShowFirstRowNewSearchValue);
            BindingAdapters.setVisible(this.leftContainer, itemShowFirstRowNewSelectCategoryValue);
            BindingAdapters.setVisible(this.title, itemShowFirstRowNewSearchValue);
        }
        // The callbacks are final and never change, so they are attached only on a full rebind
        // (0x4 & 0x4), never after a plain setItem (0x2 & 0x4 is zero).
        if ((dirtyFlags & 0x4L) != 0) {
            this.leftContainer.setOnClickListener(mCallback2);
            this.arrow.setOnClickListener(mCallback1);
            this.title.setOnClickListener(mCallback3);
        }
        // The stub has a binding only after it has been inflated; until then there is nothing to
        // run.
        if (this.stub.getBinding() != null) {
            executeBindingsOn(stub.getBinding());
        }
    }
    // callbacks
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    @Override
    public final void onItemClick( int sourceId , View callbackArg_0 ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ClickHandler viewModel = mViewModel;

        // Ids other than 1, 2 and 3 match no case and do nothing, and a null handler likewise
        // turns a click into a no-op.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
