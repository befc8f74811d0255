/*
 * Keeps a code-entry screen's views in step with a CourseExchangeViewModel and a ClickPresenter by
 * tracking what changed in the bits of mDirtyFlags. Setters and field-change callbacks set bits
 * under the instance lock and ask for a rebind. executeBindings later takes and clears those bits,
 * copies viewModel.exchangeCode into etCode, and attaches the text watcher and button listener
 * when the full-invalidation bit is set. Text typed into etCode goes back into the same
 * ObservableField through inverseTextListener. Both the view model and the presenter may be null,
 * and every path checks before using them.
 */
package com.pelvavex.mini.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;

import presenter.ClickPresenter;

/**
 * Binds the code field two-way to viewModel.exchangeCode and routes exchangeBTN clicks to the
 * presenter through ClickHandler id 1.
 */
public class CourseExchangeActivityBindingImpl extends CourseExchangeActivityBinding implements ClickHandler.ClickCallback {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions; mapBindings puts them at slots 3
        // and 4 of the bindings array, which the constructor then casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.teacher.R.id.commonTB, 3);
        sViewsWithIds.put(com.pelvavex.mini.R.id.tv_enterCode, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public androidx.databinding.InverseBindingListener inverseTextListener = new androidx.databinding.InverseBindingListener() {
        // Writes typed text back into viewModel.exchangeCode; the write is dropped when viewModel or
        // its exchangeCode field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.exchangeCode.get()
            //         is viewModel.exchangeCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.exchangeCode != null
            boolean viewModelExchangeCodeJavaLangObjectNull = false;
            // viewModel.exchangeCode
            androidx.databinding.ObservableField<java.lang.String> viewModelExchangeCode = null;
            // viewModel
            com.pelvavex.mini.view.exchange.viewmodel.CourseExchangeViewModel viewModel = mViewModel;



            viewModelExchangeCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelExchangeCodeJavaLangObjectNull) {


                viewModelExchangeCode = viewModel.getExchangeCode();

                viewModelExchangeCodeJavaLangObjectNull = (viewModelExchangeCode) != (null);
                if (viewModelExchangeCodeJavaLangObjectNull) {




                    viewModelExchangeCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners for bindings
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public CourseExchangeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots cover indices 0 to 4: the root at 0, etCode and exchangeBTN at 1 and 2, and
        // the two id-only views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CourseExchangeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count, which matches the single observable that executeBindings
        // registers at slot 0.
        super(bindingComponent, root, 1
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the views held while the layout was being mapped.
        this.etCode.setTag(null);
        this.exchangeBTN.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Replaces the all-ones starting flags with 0x8, so the first executeBindings sets the
        // text and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops other pending bits; this is harmless
                // because 0x8 alone enables every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including 0x4 from setPresenter alone, even though that bit
            // causes no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 goes to setViewModel and id 15 to setPresenter; these are the same ids those
        // setters pass to notifyPropertyChanged. Any other id returns false so the caller knows
        // the variable was not handled, and a value of the wrong type fails the cast.
        if (20 == variableId) {
            setViewModel((com.pelvavex.mini.view.exchange.viewmodel.CourseExchangeViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvavex.mini.view.exchange.viewmodel.CourseExchangeViewModel ViewModel) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the exchangeCode field registered by updateRegistration(0, ...) in
                // executeBindings; any other slot returns false.
                return onExchangeCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onExchangeCodeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangeCode, int fieldId) {
        // Only a change reported with the _all id marks flag 0x1; any other fieldId returns false
        // and leaves the flags unchanged.
        if (fieldId == com.pelvavex.mini.BR._all) {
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
            // Takes the flags and clears them in one locked step, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExchangeCodeGet = null;
        com.pelvavex.mini.view.exchange.viewmodel.CourseExchangeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelExchangeCode = null;

        // 0xb is 0x1 | 0x2 | 0x8. For example, setPresenter alone leaves 0x4, and 0x4 & 0xb is 0,
        // so the text is not reset.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.exchangeCode
                    viewModelExchangeCode = viewModel.getExchangeCode();
                }
                // Called even with null, so slot 0 always follows the current view model's field;
                // later changes to that field set flag 0x1 through onExchangeCodeChanged.
                updateRegistration(0, viewModelExchangeCode);


                if (viewModelExchangeCode != null) {
                    // read viewModel.exchangeCode.get()
                    viewModelExchangeCodeGet = viewModelExchangeCode.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // If the view model or its field is null, null is written as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelExchangeCodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on full invalidation, so the watcher and click listener are not attached
            // again on ordinary updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseTextListener);
            this.exchangeBTN.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read when the click happens, so setting one later needs no rebind; with
        // no presenter the click is ignored, and sourceId is not used.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.exchangeCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
