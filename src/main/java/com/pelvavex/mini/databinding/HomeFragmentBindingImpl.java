/*
 * Connects the home layout to a HomeViewModel and a ClickPresenter. The constructor maps seven
 * view slots, creates two click handlers, and invalidates everything so the first pass installs
 * the listeners. The view model's current position is observed as an ObservableInt in slot 0, and
 * each pass hides searchIV when that position is 0. Clicks on liveIV and searchIV both come back
 * through _internalCallbackOnClick, which forwards the clicked view to the presenter current at
 * click time, so the presenter can change without reinstalling listeners.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.main.viewmodel.HomeViewModel;
import com.dalrotia.view.widget.ViewPagerFixed;

import com.ui.libui.pageindicator.MagicIndicator;
import callback.ClickHandler;

import presenter.ClickPresenter;

public class HomeFragmentBindingImpl extends HomeFragmentBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.topRL, 5);
        // These four views are found by id only; slots 0 to 2 hold the tagged root, searchIV and
        // liveIV.
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.magicIndicator, 6);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback15;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 2 carry binding expressions, and 3 to 6 are the id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for viewModel.mCurrentPosition.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (MagicIndicator) bindings[6]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (View) bindings[3]
            , (ViewPagerFixed) bindings[4]
            );
        this.liveIV.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchIV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ClickHandler(this, 2);
        mCallback15 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both mask 0x8 and mask 0xb, so this triggers listener installation and
                // the visibility update.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: vm, 15: presenter
        if (20 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else if (15 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // 0x2 is in mask 0xb, so a new view model re-reads mCurrentPosition and re-registers
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in no mask in executeBindings; the presenter is read at click time, so this
            // bit only marks the binding as pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIndex(ObservableInt VmMCurrentPosition, int fieldId) {
        // Only the whole-value change (fieldId 0) counts; it sets bit 0x1, which is in mask 0xb.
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
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and cleared under the lock; changes arriving mid-pass set new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelIndexGet = 0;
        java.lang.Integer viewModelIndexGetValue = 0;
        ObservableInt viewModelIndex = null;
        int viewModelIndexInt0ViewGONEViewVISIBLE = 0;
        HomeViewModel viewModel = mViewModel;
        boolean viewModelIndexInt0 = false;

        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mCurrentPosition
                    viewModelIndex = viewModel.getMCurrentPosition();
                }
            // Moves observation of slot 0 to the current ObservableInt, so later set() calls reach
            // onChangeViewModelIndex.
            updateRegistration(0, viewModelIndex);


                // Without a view model or position, viewModelIndexGet stays 0, so searchIV ends up
                // hidden.
                if (viewModelIndex != null) {
                    // read viewModel.mCurrentPosition.get()
                    viewModelIndexGet = viewModelIndex.get();
                }


                // read viewModel.mCurrentPosition.get()
                viewModelIndexGetValue = viewModelIndexGet;
                // read viewModel.mCurrentPosition.get() == 0
                viewModelIndexInt0 = (viewModelIndexGetValue) == (0);
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelIndexInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.mCurrentPosition.get() == 0 ? View.GONE : View.VISIBLE
                viewModelIndexInt0ViewGONEViewVISIBLE = ((viewModelIndexInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners depend on no variable, so they are set only on the invalidateAll pass.
            this.liveIV.setOnClickListener(mCallback16);
            this.searchIV.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.searchIV.setVisibility(viewModelIndexInt0ViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // presenter.onClick(searchIV)
                ClickPresenter clickPresenter = mPresenter;
                // A null presenter makes the click a no-op.
                if (clickPresenter != null) {
                    clickPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter.onClick(liveIV)
                ClickPresenter clickPresenter = mPresenter;
                if (clickPresenter != null) {
                    // Both sources call the same onClick, so the presenter tells them apart by the
                    // view argument.
                    clickPresenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCurrentPosition
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.mCurrentPosition.get() == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.mCurrentPosition.get() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
