/*
 * Binds a collapsible title row from the view model. The title goes into a TextView, the
 * observable expanded flag picks an arrow drawable for an ImageView, and clicks on the row layout
 * go to the presenter together with the view model. The setters, and changes reported through
 * onFieldChange, set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, re-registers on the current expanded flag, and updates only the views whose mask meets the
 * bits. The presenter is read only when a click arrives.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemTitleBindingImpl extends ItemTitleBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the row layout passed up as titleLayout, 1 the title
        // text and 2 the arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which executeBindings uses for the expanded
        // ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and lies inside every mask that executeBindings
                // checks, so the first pass sets the title, the arrow and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return handleViewModelIsExpand((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean handleViewModelIsExpand(androidx.databinding.ObservableBoolean ViewModelIsExpand, int fieldId) {
        // Only an event with fieldId 0 marks bit 0x1 and returns true; any other id returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 maps to the view model and id 15 to the presenter; anything else returns false.
        if (9 == variableId) {
            setViewModel((com.pelvavex.mini.view.search.viewmodel.ColumnItemTypeWrapper) variable);
        }
        else if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.search.viewmodel.ColumnItemTypeWrapper ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model as replaced. It falls in both the title mask 0xc and the
            // arrow mask 0xd, so both are read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 lies outside every mask in executeBindings, so setting the presenter changes no
            // view; the presenter is read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters and
        // handleViewModelIsExpand use, so bits set during the pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableBoolean viewModelIsExpand = null;
        com.pelvavex.mini.view.search.viewmodel.ColumnItemTypeWrapper viewModel = mViewModel;
        android.graphics.drawable.Drawable drawableImage = null;
        java.lang.String viewModelBookTitle = null;
        boolean viewModelIsExpandGet = false;

        // 0xd is expanded changed (0x1), view model (0x4) or full rebind (0x8), and each of these
        // needs a fresh read of the expanded flag.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelIsExpand = viewModel.getExpanded();
                }
                // Registering on each such pass moves the listener from an old view model's
                // ObservableBoolean to the current one. With a null view model, null is
                // registered, viewModelIsExpandGet stays false and the arrow takes the collapsed
                // branch.
                updateRegistration(0, viewModelIsExpand);


                if (viewModelIsExpand != null) {
                    // read viewModel.isExpand().get()
                    viewModelIsExpandGet = viewModelIsExpand.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                // The extra bit records which branch was taken. For example, an expanded flag of
                // true adds 0x20, which loads ic_down_cate below, while false adds 0x10 and loads
                // ic_up_cate.
                if(viewModelIsExpandGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // expanded: R.drawable.ic_down_cate
                drawableImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), com.pelvavex.mini.R.drawable.ic_down_cate);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // collapsed: R.drawable.ic_up_cate
                drawableImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), com.pelvavex.mini.R.drawable.ic_up_cate);
        }
        // The title is read again only when the view model changed or on a full rebind; a change
        // of the expanded flag alone gives 0x1 & 0xc = 0 and skips it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelBookTitle = viewModel.getTitle();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBookTitle);
        }
        // This uses the same 0xd mask that chose the drawable, so the image is replaced only on
        // passes that computed one.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, drawableImage);
        }
        // 0x8 is set only by invalidateAll, so the listener is attached on full rebinds rather
        // than on every update.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelvavex.mini.view.search.viewmodel.ColumnItemTypeWrapper viewModel = mViewModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemPresenter presenter = mPresenter;



        // mViewModel and mPresenter are read when the click happens, so after the binding moves to
        // another view model the new one is reported. Without a presenter the click is dropped,
        // and sourceId is not checked.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

                    presenter.onItemClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isExpand()
        0x2L: presenter
        0x4L: viewModel
        0x8L: full rebind
        0x10L: collapsed, R.drawable.ic_up_cate
        0x20L: expanded, R.drawable.ic_down_cate
    flag mapping end*/
}
