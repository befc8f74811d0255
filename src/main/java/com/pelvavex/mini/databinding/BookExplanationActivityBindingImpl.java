/*
 * Wires the close button, scan button and filter text to click listeners and recolours the filter
 * text from an ObservableBoolean on the view model. The setters and the observable callback only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * and redoes only the view work they cover. The listeners are attached once, on full invalidation,
 * and read mPageData at click time, so a presenter that is set later takes effect without a
 * rebind.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.book.viewmodel.BookExplanationViewModel;

import callback.ClickHandler;

import presenter.ClickPresenter;

/**
 * Binds the close, scan and filter views of the explanation screen. It implements ClickHandler.ClickCallback so
 * the three ClickHandler listeners report clicks back here with a sourceId.
 */
public class BookExplanationActivityBindingImpl extends BookExplanationActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions go into slots 4 to 6. Slots 0 to 3 are the
        // tagged views: the root, close, scan and filter views, whose tags the constructor clears
        // after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topRL, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.view_Pager, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    @Nullable
    public final android.view.View.OnClickListener mCallback33;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    public BookExplanationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, covering the tagged and id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BookExplanationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: slot 0 is the single observable tracked, the view model's
        // ObservableBoolean registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.ui.libui.pageindicator.MagicIndicator) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanButton.setTag(null);
        this.filterText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new ClickHandler(this, 2);
        mCallback33 = new ClickHandler(this, 3);
        mCallback31 = new ClickHandler(this, 1);
        // Sets bit 0x8, so the first executeBindings both attaches the listeners and computes the
        // text colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending bits are replaced by 0x8. That loses
                // nothing because 0x8 also falls inside the 0xb mask that recomputes the colour.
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
        // 20 and 15 are the variable ids for the view model and the presenter. Any other id
        // returns false so the caller knows the variable was not taken.
        if (20 == variableId) {
            setViewModel((BookExplanationViewModel) variable);
        }
        else if (15 == variableId) {
            setPageData((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookExplanationViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Sets bit 0x2 before scheduling the rebind, so executeBindings re-reads the flag from the
        // new view model.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPageData(@Nullable ClickPresenter Presenter) {
        this.mPageData = Presenter;
        synchronized(this) {
            // Bit 0x4 alone triggers no view work in executeBindings, because the click listeners
            // read mPageData only when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean registered by updateRegistration(0, ...)
                // in executeBindings.
                return onTextColorChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onTextColorChanged(androidx.databinding.ObservableBoolean VmChangeTextColor, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, so only that change marks bit 0x1 and
        // returns true to request a rebind.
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
            // Bits are snapshotted and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.view.book.viewmodel.BookExplanationViewModel viewModel = mViewModel;
        int viewModelTextColor = 0;
        boolean viewModelTextColorFlag = false;
        androidx.databinding.ObservableBoolean viewModelTextColorGetFlag = null;

        // 0xb is 0x1, 0x2 and 0x8 combined: flag changed, view model replaced, or full
        // invalidation. For example, setPageData alone leaves 0x4, and 0x4 & 0xb is 0, so the
        // colour is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    viewModelTextColorGetFlag = viewModel.getChangeTextColor();
                }
                // Called even with null, so replacing or clearing the view model drops the
                // listener on the old ObservableBoolean.
                updateRegistration(0, viewModelTextColorGetFlag);

                if (viewModelTextColorGetFlag != null) {
                    viewModelTextColorFlag = viewModelTextColorGetFlag.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelTextColorFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // highlight the filter text while the flag is set
                viewModelTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(filterText, viewModelTextColorFlag ? R.color.color_8d77ff : R.color.text_shop_classify_normal);
        }
        // Only a full invalidation reaches here; the setters never set 0x8, so the listeners are
        // attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback31);
            this.scanButton.setOnClickListener(mCallback32);
            this.filterText.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // With a null view model or a null flag the value stays false, so the text gets
                // text_shop_classify_normal.
                this.filterText.setTextColor(viewModelTextColor);
        }
    }

    // sourceId tells which of the three listeners was clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPageData into a local and ignores the click when it is null. All three
        // pass the clicked view to the same presenter, which must tell the views apart itself.
        switch(sourceId) {
            case 1: {
                ClickPresenter pageData = mPageData;
                boolean pageDataJavaLangObjectNull = false;
                pageDataJavaLangObjectNull = (pageData) != (null);
                if (pageDataJavaLangObjectNull) {
                    pageData.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ClickPresenter pageData = mPageData;
                boolean pageDataJavaLangObjectNull = false;
                pageDataJavaLangObjectNull = (pageData) != (null);
                if (pageDataJavaLangObjectNull) {
                    pageData.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                ClickPresenter pageData = mPageData;
                boolean pageDataJavaLangObjectNull = false;
                pageDataJavaLangObjectNull = (pageData) != (null);
                if (pageDataJavaLangObjectNull) {
                    pageData.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.changeTextColor
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): pageData
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.changeTextColor is false
        flag 5 (0x20L): viewModel.changeTextColor is true
    flag mapping end*/
}
