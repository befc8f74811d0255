/*
 * Binds a video analysis list item from a ListItem. The cover URL goes to coverImage, and an info
 * text and its container follow isInfoVisible. A second text shows only when the item's position
 * equals the selected position, and a click on the root passes the view model to the presenter.
 * Setters mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under the lock and, when the view-model or full-rebind bit is set, reads every value in one pass
 * and applies them together.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;

import app.product.BindingAdapters;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemVideoAnalysisBindingImpl extends ItemVideoAnalysisBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Mapping R.id.coverRL to 5 makes mapBindings place that view in slot 5 of the six-slot
        // array, which the constructor passes up as coverLayout.
        sViewsWithIds.put(R.id.coverRL, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemVideoAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 hold the root, the cover image and the three other views this class
        // keeps, and 5 holds coverRL from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemVideoAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelvavex.mini.helper.widget.AspectImageView) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[5]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The other bound views have their tags cleared, but the root keeps a fixed string tag.
        this.mboundView0.setTag("btn_exercise_explanation_videoplay");
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // This sets the full-rebind bit 0x4 over the all-ones initial value, so the first pass
        // loads the cover, sets visibilities and text, and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.pelvavex.mini.view.book.viewmodel.ListItem) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.book.viewmodel.ListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks a new view model, which falls in the 0x5 mask and makes every value be
            // read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 lies outside both masks in executeBindings, so a new presenter changes no view
            // and is only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock the setters use, so a setter running
        // during this pass leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.pelvavex.mini.view.book.viewmodel.ListItem viewModel = mViewModel;
        // viewModel.getInfo()
        java.lang.String viewModelInfo = null;
        // viewModel.isInfoVisible()
        boolean viewModelInfoVisible = false;
        // viewModel.getPosition()
        int viewModelPosition = 0;
        // viewModel.getSelectedPosition()
        int viewModelSelectedPosition = 0;
        // viewModel.getCoverUrl()
        java.lang.String viewModelCoverUrl = null;
        // viewModelPosition == viewModelSelectedPosition ? View.VISIBLE : View.GONE
        int selectedVisibility = 0;
        // viewModelInfoVisible ? View.VISIBLE : View.GONE
        int infoVisibility = 0;

        // 0x5 is view model (0x1) or full rebind (0x4). With a null view model every local keeps
        // its default: info null, visibility false and both positions 0. So the selected text ends
        // VISIBLE, the info block GONE, and a null URL goes to loadImage.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getInfo()
                    viewModelInfo = viewModel.getInfo();
                    // read viewModel.isInfoVisible()
                    viewModelInfoVisible = viewModel.isInfoVisible();
                    // read viewModel.getPosition()
                    viewModelPosition = viewModel.getPosition();
                    // read viewModel.getSelectedPosition()
                    viewModelSelectedPosition = viewModel.getSelectedPosition();
                    // read viewModel.getCoverUrl()
                    viewModelCoverUrl = viewModel.getCoverUrl();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // The bits 0x10/0x8 and 0x40/0x20 only record which branch was taken; the
                // visibilities applied below are computed straight from the same values, with GONE
                // so that hidden views take no layout space.
                if(viewModelInfoVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Example: position 3 with selected position 3 adds 0x40 and shows mboundView2,
                // while position 2 adds 0x20 and hides it with GONE.
                if((viewModelPosition == viewModelSelectedPosition)) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModelInfoVisible ? View.VISIBLE : View.GONE
                infoVisibility = ((viewModelInfoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModelPosition == viewModelSelectedPosition ? View.VISIBLE : View.GONE
                selectedVisibility = ((viewModelPosition == viewModelSelectedPosition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All four updates share the 0x5 mask, so a new view model refreshes the cover, both
        // visibilities and the info text together.
        if ((dirtyFlags & 0x5L) != 0) {

            // The cover URL is passed with the remaining three arguments null and the flag false.
            BindingAdapters.loadImage(this.coverImage, viewModelCoverUrl, null, null, null, false);
            this.mboundView2.setVisibility(selectedVisibility);
            this.mboundView3.setVisibility(infoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInfo);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The root's click listener is attached only on a full rebind; later view-model
            // changes reuse it.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelvavex.mini.view.book.viewmodel.ListItem viewModel = mViewModel;
        // presenter
        ItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Presenter and view model are read when the click happens, and without a presenter the
        // click is dropped. The view model is passed as it stands, null included, and sourceId is
        // not checked.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: presenter
        0x4L: full rebind
        0x8L: viewModel.isInfoVisible() false
        0x10L: viewModel.isInfoVisible() true
        0x20L: viewModel.getPosition() != viewModel.getSelectedPosition()
        0x40L: viewModel.getPosition() == viewModel.getSelectedPosition()
    flag mapping end*/
}
