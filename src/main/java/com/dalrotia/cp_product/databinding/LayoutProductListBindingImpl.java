/*
 * Binds a product-list screen's views to a ProductsViewConfig. Setters store the model or a click
 * handler, set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * those bits and pushes titles, visibility, padding and filter state onto the views. The single
 * click listener sits on the sort/more label and forwards clicks to whatever ClickHandler is held
 * at click time. An included loading layout and two view stubs are bound alongside, so
 * invalidation, pending checks, the lifecycle owner and execution are forwarded to them. Bits 0x8
 * (model set) and 0x10 (full invalidate) drive every view update here; 0x4 (handler set) and 0x1
 * (loading layout changed) drive none.
 */
package com.dalrotia.cp_product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.date.DefaultFilterAdapter;
import click.wrapper.ViewClickWrapper;

import com.dalrotia.cp_filter.entity.FilterRowEntity;
import com.dalrotia.cp_product.BR;

import java.util.ArrayList;

import app.product.ProductsViewConfig;

/**
 * Implements ClickHandler so the ViewClickWrapper built in the constructor can reach
 * _internalCallbackOnClick.
 */
public class LayoutProductListBindingImpl extends LayoutProductListBinding implements ViewClickWrapper.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the count passed to mapBindings; the loading layout is included
        // inside the view at slot 8, and its binding lands in slot 9, which the constructor casts
        // to BaseLayoutLoadingBinding.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(8, 
            new String[] {"base_layout_loading"},
            new int[] {9},
            new int[] {com.pelvavex.base.lib.R.layout.base_layout_loading});
        // Views located by id get slots 10 to 15; the constructor reads them to fill the base
        // class fields and wraps slots 11 and 12 in ViewStubProxy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrotia.cp_product.R.id.line_bg, 10);
        sViewsWithIds.put(com.dalrotia.cp_product.R.id.first_row_new, 11);
        sViewsWithIds.put(com.dalrotia.cp_product.R.id.sencond_row_new, 12);
        sViewsWithIds.put(com.dalrotia.cp_product.R.id.mDateFilterRV, 13);
        sViewsWithIds.put(com.dalrotia.cp_product.R.id.productRefreshLayout, 14);
        sViewsWithIds.put(com.dalrotia.cp_product.R.id.emptyView, 15);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Created once in the constructor, but attached to mSortMenuTV only when a pass runs with the
     * full-invalidate bit 0x10.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public LayoutProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the local field count; field id 0 is the included loading layout that
     * onFieldChange handles.
     */
    public LayoutProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.dalrotia.cp_filter.DropDownMenu) bindings[5]
            , (landaria.zjwidget.emptyview.CommonViewErrorView) bindings[15]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (com.pelvavex.base.lib.databinding.BaseLayoutLoadingBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Each mapped view has its tag cleared, so the tags used to locate views do not remain on
        // them after binding.
        this.llFirstRow.setTag(null);
        this.mDateFilterMenuDDM.setTag(null);
        // Registering this binding as the stub's container ties the stub's layout, once inflated,
        // to this binding; executeBindings runs it only when getBinding() is non-null.
        this.mEmptyViewStub.setContainingBinding(this);
        this.mLayoutSecnocRow.setTag(null);
        // The root at slot 0 goes to the base class; mboundView0 here is the FrameLayout at slot 8
        // that hosts the included loading layout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[8];
        this.mboundView0.setTag(null);
        this.mSortMenuTV.setTag(null);
        this.mTvDonateAuthor.setTag(null);
        this.recondSection.setTag(null);
        this.mErroeViewStub.setContainingBinding(this);
        this.mTvDonateHint.setTag(null);
        this.topbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ViewClickWrapper(this, 1);
        // Sets the full-invalidate bit and requests the first bind, and that first pass attaches
        // the click listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10, the bit executeBindings treats as a model change plus listener
     * setup. It then cascades the invalidate into the included loading layout before requesting a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mLoadingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included loading layout also counts as pending here, so anyone waiting
     * on this binding waits for it too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare; an object of the wrong type for a known id fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.keyword == variableId) {
            setKeyword((String) variable);
        }
        else if (BR.viewState == variableId) {
            setViewState((com.pelvavex.base.lib.ClickHandler) variable);
        }
        else if (BR.listModel == variableId) {
            setListModel((ProductsViewConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
    }
    /**
     * No view reads the handler during binding, because _internalCallbackOnClick fetches
     * mViewState at click time; bit 0x4 only makes hasPendingBindings report work.
     */
    @Override
    public void setViewState(@Nullable com.pelvavex.base.lib.ClickHandler ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is one of the two bits, with 0x10, that make executeBindings recompute and apply
     * every model-driven view property.
     */
    @Override
    public void setListModel(@Nullable ProductsViewConfig ListModel) {
        this.mListModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the included loading layout; any other id returns false, meaning nothing
     * here became dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((com.pelvavex.base.lib.databinding.BaseLayoutLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true to report this binding
     * dirty; a change to a single property of the loading binding returns false.
     */
    public final boolean onChangeLoadingLayout(com.pelvavex.base.lib.databinding.BaseLayoutLoadingBinding LoadingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the included loading layout observes LiveData under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Snapshots and clears the flags under the lock, so a setter that runs during the bind sets
     * fresh bits and schedules another pass instead of being lost. Bits later ORed into the local
     * copy only steer which derived values get computed; they never reach mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showMoreValue = false;
        int typeValue = 0;
        boolean showDateFilterRvValue = false;
        java.lang.String subtitleValue = null;
        java.lang.String titleValue = null;
        java.lang.String customText = null;
        boolean showDefaultFilterValue = false;
        boolean visibleValue = false;
        int showMoreValueViewVISIBLEViewGONE = 0;
        boolean typeValueIsOne = false;
        int showDateFilterRvValueViewVISIBLEViewGONE = 0;
        int visibleValueViewVISIBLEViewGONE = 0;
        boolean subtitleIsEmpty = false;
        boolean titleIsEmpty = false;
        boolean customTextIsEmpty = false;
        int titleValueViewVISIBLEViewGONE = 0;
        int subtitleValueViewVISIBLEViewGONE = 0;
        java.lang.String customTextAndCustomTextIsEmptyViewTVValue = null;
        boolean filterRowDataValueJavaUtilListSize0 = false;
        boolean showDefaultFilterValueFilterRowDataValueJavaUtilListSize0 = false;
        boolean typeValueIsFour = false;
        boolean typeValueIsOneOrFour = false;
        boolean typeValueIsSeven = false;
        boolean typeValueIsOneFourOrSeven = false;
        boolean typeValueIsTen = false;
        boolean typeValueIsOneFourSevenOrTen = false;
        float recondSectionPadding = 0.0f;
        // Read once into a local, so every value below comes from the same model even if
        // setListModel runs meanwhile.
        ProductsViewConfig listModel = mListModel;

        if ((dirtyFlags & 0x18L) != 0) {



                // With a null model every value keeps its default. The label, the top bar and the
                // first row are hidden, type 0 keeps dp_10 padding, and the null title and
                // subtitle stay visible because null is not treated as empty.
                if (listModel != null) {
                    // read listModel.isShowMore()
                    showMoreValue = listModel.isShowMore();
                    // read listModel.getType()
                    typeValue = listModel.getType();
                    // read listModel.isShowDateFilterRVValue()
                    showDateFilterRvValue = listModel.isShowDateFilterRVValue();
                    // read listModel.getSubtitle()
                    subtitleValue = listModel.getSubtitle();
                    // read listModel.getTitle()
                    titleValue = listModel.getTitle();
                    // read listModel.getCustomText()
                    customText = listModel.getCustomText();
                    // read listModel.isShowDefaultFilterValue()
                    showDefaultFilterValue = listModel.isShowDefaultFilterValue();
                    // read listModel.isVisible()
                    visibleValue = listModel.isVisible();
                }
            // These bits record which side of each condition holds; only 0x40000, 0x800000, 0x80
            // and 0x2000 are tested later, and they decide which values get computed.
            if((dirtyFlags & 0x18L) != 0) {
                if(showMoreValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(showDateFilterRvValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                // Bit 0x40000 gates the filter-row read further down, so the list is fetched only
                // when the default filter is shown.
                if(showDefaultFilterValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(visibleValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                showMoreValueViewVISIBLEViewGONE = ((showMoreValue) ? (View.VISIBLE) : (View.GONE));
                typeValueIsOne = (typeValue) == (1);
                showDateFilterRvValueViewVISIBLEViewGONE = ((showDateFilterRvValue) ? (View.VISIBLE) : (View.GONE));
                visibleValueViewVISIBLEViewGONE = ((visibleValue) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x18L) != 0) {
                // When type is 1, bit 0x800000 stays clear, so the comparison with 4 is skipped
                // and typeValueIsFour stays false; the OR chain short-circuits the same way for 7
                // and 10.
                if(typeValueIsOne) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // A null subtitle leaves subtitleIsEmpty false, so the subtitle view stays visible
                // with null text.
                if(subtitleValue != null) {
                    // read listModel.getSubtitle().isEmpty()
                    subtitleIsEmpty = subtitleValue.isEmpty();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(subtitleIsEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                if(titleValue != null) {
                    // read listModel.getTitle().isEmpty()
                    titleIsEmpty = titleValue.isEmpty();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(titleIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // A null custom text is not counted as empty, so the label gets null rather than
                // the fallback text; only an empty string triggers the fallback.
                if(customText != null) {
                    // read listModel.getCustomText().isEmpty()
                    customTextIsEmpty = customText.isEmpty();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(customTextIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // an empty title hides the title view
                titleValueViewVISIBLEViewGONE = ((titleIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // an empty subtitle hides the subtitle view
                subtitleValueViewVISIBLEViewGONE = ((subtitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

            // an empty custom text falls back to "更多"
            customTextAndCustomTextIsEmptyViewTVValue = (((dirtyFlags & 0x18L) != 0) ? ((customTextIsEmpty) ? ("更多") : (customText)) : (null));

        if ((dirtyFlags & 0x40000L) != 0) {
            ArrayList<FilterRowEntity> filterRowDataValue = null;
                if (listModel != null) {
                    // read listModel.getFilterRowDataValue()
                    filterRowDataValue = listModel.getFilterRowDataValue();
                }
                // A null list counts as size 0, so only a list with at least one row yields true.
                filterRowDataValueJavaUtilListSize0 = (((filterRowDataValue != null) ? (filterRowDataValue.size()) : (0)) > 0);
        }

        if ((dirtyFlags & 0x800000L) != 0) {
                typeValueIsFour = (typeValue) == (4);
        }

        if ((dirtyFlags & 0x18L) != 0) {
                // The dropdown flag is true only when the default filter is shown and its list has
                // rows. For example, a shown filter with 3 rows gives true; a hidden filter gives
                // false, and its list is never read.
                showDefaultFilterValueFilterRowDataValueJavaUtilListSize0 = ((showDefaultFilterValue) ? (filterRowDataValueJavaUtilListSize0) : (false));
                typeValueIsOneOrFour = ((typeValueIsOne) ? (true) : (typeValueIsFour));
            if((dirtyFlags & 0x18L) != 0) {
                if(typeValueIsOneOrFour) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
                typeValueIsSeven = (typeValue) == (7);
        }

        if ((dirtyFlags & 0x18L) != 0) {
                typeValueIsOneFourOrSeven = ((typeValueIsOneOrFour) ? (true) : (typeValueIsSeven));
            if((dirtyFlags & 0x18L) != 0) {
                if(typeValueIsOneFourOrSeven) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        if ((dirtyFlags & 0x2000L) != 0) {
                typeValueIsTen = (typeValue) == (10);
        }

        if ((dirtyFlags & 0x18L) != 0) {
                // Trace for type 7: not 1 sets 0x800000, the test for 4 fails, so 0x80 is set and
                // the test for 7 passes. Then 0x4000 is set instead of 0x2000, the test for 10 is
                // skipped, and the chain ends true, which selects dp_0. Type 3 fails all four
                // tests and gets dp_10.
                typeValueIsOneFourSevenOrTen = ((typeValueIsOneFourOrSeven) ? (true) : (typeValueIsTen));
            if((dirtyFlags & 0x18L) != 0) {
                if(typeValueIsOneFourSevenOrTen) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // types 1, 4, 7 and 10 drop the horizontal padding of the list
                recondSectionPadding = this.recondSection.getResources().getDimension(((typeValueIsOneFourSevenOrTen) ? (com.dalrotia.cp_product.R.dimen.dp_0) : (com.dalrotia.cp_product.R.dimen.dp_10)));
        }
        // Views are touched only when the model changed or everything was invalidated; a change to
        // viewState alone skips this block.
        if ((dirtyFlags & 0x18L) != 0) {

            this.llFirstRow.setVisibility(showDateFilterRvValueViewVISIBLEViewGONE);
            DefaultFilterAdapter.bindDefaultFilter(this.mDateFilterMenuDDM, showDefaultFilterValueFilterRowDataValueJavaUtilListSize0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSortMenuTV, customTextAndCustomTextIsEmptyViewTVValue);
            this.mSortMenuTV.setVisibility(showMoreValueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvDonateAuthor, titleValue);
            this.mTvDonateAuthor.setVisibility(titleValueViewVISIBLEViewGONE);
            // Left and right receive the same value, while top and bottom padding keep whatever
            // the layout set.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.recondSection, recondSectionPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.recondSection, recondSectionPadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvDonateHint, subtitleValue);
            this.mTvDonateHint.setVisibility(subtitleValueViewVISIBLEViewGONE);
            this.topbar.setVisibility(visibleValueViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full invalidate, which the constructor triggers, so
        // later model changes do not reattach it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mSortMenuTV.setOnClickListener(mCallback);
        }
        // The included loading layout is bound on every pass, and each stub's layout only after it
        // has been inflated, since getBinding() is null before that.
        executeBindingsOn(mLoadingLayout);
        if (mEmptyViewStub.getBinding() != null) {
            executeBindingsOn(mEmptyViewStub.getBinding());
        }
        if (mErroeViewStub.getBinding() != null) {
            executeBindingsOn(mErroeViewStub.getBinding());
        }
    }

    /**
     * Sends the clicked view to the ClickHandler current at click time; with none set the click is
     * dropped, and sourceId is never consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewState
        com.pelvavex.base.lib.ClickHandler viewState = mViewState;
        // viewState != null
        boolean viewStateJavaLangObjectNull = false;



        viewStateJavaLangObjectNull = (viewState) != (null);
        if (viewStateJavaLangObjectNull) {



            viewState.onClick(callbackArg_0);
        }
    }
}
