/*
 * Connects the more-product layout to a MoreProductVM and a ClickHandler through a bit mask of
 * dirty flags. Setters and observable callbacks set bits under the object lock and request a
 * rebind; executeBindings takes and clears the mask, then updates only the views whose bits are
 * set. The view model's title field is observed through local slot 1, the back icon forwards
 * clicks through onItemClick, and invalidation, the lifecycle owner and each binding pass are
 * passed on to the included loading binding.
 */
package com.dalrotia.commoncomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrotia.commoncomponent.viewmodel.MoreProductVM;
import com.pelvavex.base.lib.R;
import com.pelvavex.base.lib.ClickHandler;

import app.click4.PositionClickListener;

/**
 * Implements PositionClickListener.ItemClickCallback so the back icon's click arrives in onItemClick with
 * id 1.
 */
public class AppearanceActivityMoreProductBindingImpl extends AppearanceActivityMoreProductBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at index 0 contains the base_layout_loading include, stored in
        // slot 3; the ids below fill slots 4 to 6, while slots 0 to 2 are views with no id entry
        // here, whose tags the constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_loading"},
            new int[] {3},
            new int[] {R.layout.base_layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalrotia.commoncomponent.R.id.topBar, 4);
        sViewsWithIds.put(com.dalrotia.commoncomponent.R.id.containerLL, 5);
        sViewsWithIds.put(com.dalrotia.commoncomponent.R.id.emptyView, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleTextView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener backIconClickListener;

    public AppearanceActivityMoreProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AppearanceActivityMoreProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to the loading binding and slot 1 to viewModel.title,
        // the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (landaria.zjwidget.emptyview.CommonViewErrorView) bindings[6]
            , (com.pelvavex.base.lib.databinding.BaseLayoutLoadingBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.backIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView = (TextView) bindings[2];
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        backIconClickListener = new PositionClickListener(this, 1);
        // Replaces the all-ones initial mask with the invalidateAll bit, so the first pass
        // attaches the click listener and sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone is enough because executeBindings tests it through both
                // masks it uses, 0x16 and 0x10.
                mDirtyFlags = 0x10L;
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
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dalrotia.commoncomponent.BR.viewModel == variableId) {
            setViewModel((MoreProductVM) variable);
        }
        else if (com.dalrotia.commoncomponent.BR.clickHandler == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else {
            // Ids other than viewModel and clickHandler return false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoreProductVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0x16 mask, so a new view model has its title field re-read
            // and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dalrotia.commoncomponent.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x8 lies in neither mask of executeBindings, because onItemClick reads
            // mClickHandler at click time; only the rebind request follows.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dalrotia.commoncomponent.BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included loading binding gets the same owner, so both observe under one lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingBinding((com.pelvavex.base.lib.databinding.BaseLayoutLoadingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingBinding(com.pelvavex.base.lib.databinding.BaseLayoutLoadingBinding LoadingBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change reported under any other
        // property id returns false and triggers nothing.
        if (fieldId == com.dalrotia.commoncomponent.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // ObservableField reports set() as a whole-object change, so a new title sets 0x2; 0x2 &
        // 0x16 = 0x2, so the next pass re-reads the text.
        if (fieldId == com.dalrotia.commoncomponent.BR._all) {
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
            // Copying and clearing under the lock means changes arriving while views update set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.dalrotia.commoncomponent.viewmodel.MoreProductVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.pelvavex.base.lib.ClickHandler clickHandler = mClickHandler;
        java.lang.String viewModelTitleField = null;

        if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Re-registering slot 1 moves observation from any previous title field to the
                // current one, or drops it when the view model or its title is null.
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleField = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes after construction, so it is attached only on a
            // full invalidation.
            this.backIcon.setOnClickListener(backIconClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null view model or title field writes null into the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleField);
        }
        // The loading layout's pending bindings run in the same pass, after this layout's own
        // views.
        executeBindingsOn(loadingBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View arg0) {
        // localize variables for thread safety
        // clickHandler
        com.pelvavex.base.lib.ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // With no handler set, a click on the back icon does nothing.
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingBinding
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
