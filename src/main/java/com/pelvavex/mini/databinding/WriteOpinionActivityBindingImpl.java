/*
 * Binds the write-opinion layout with two-way text. The view model's content
 * ObservableField<String> fills the text input, and the commit button is enabled only while that
 * text is non-empty. Edits in the input flow back into the field through textWatcherListener.
 * Commit button clicks go through a ClickHandler with source id 1 into _internalCallbackOnClick,
 * which forwards them to the presenter. The dirty bits are 0x1 content, 0x2 view model, 0x4
 * presenter and 0x8 all.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrotia.cp_flag.R;
import com.pelvavex.mini.view.feedback.model.WriteOpinionViewModel;

import presenter.ClickPresenter;

import callback.ClickHandler;

public class WriteOpinionActivityBindingImpl extends WriteOpinionActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the recycler (slot 3) and count text (slot 4) are located by ID; slots 0 to 2 come
        // from tags.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(com.pelvavex.mini.R.id.tvCount, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public WriteOpinionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WriteOpinionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 for the content field, matching the onFieldChange switch.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.commitButton.setTag(null);
        this.contentEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Must follow the mCallback1 assignment, because the pass it schedules installs that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit, included in both masks tested by executeBindings.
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
        // Id 20 goes to the view model and 15 to the presenter; any other id returns false.
        if (20 == variableId) {
            setViewModel((WriteOpinionViewModel) variable);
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
    public void setViewModel(@Nullable WriteOpinionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of mask 0xb, so a new view model re-reads and re-registers its content
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in neither tested mask; the presenter is read at click time, so no view needs
            // updating.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
        // Field id 0 is the whole-value change sent by the field's set(); returning true schedules
        // a rebind.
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
            // Bits are taken and cleared under the lock, so changes made during the pass start a
            // new one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
        com.pelvavex.mini.view.feedback.model.WriteOpinionViewModel viewModel = mViewModel;
        java.lang.String viewModelContentTextGet = null;
        boolean textCountGT0 = false;

        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentText
                    viewModelContentText = viewModel.getContent();
                }
                // Moves the slot 0 observer to the current field, or drops it when null, so later
                // set() calls reach onChangeViewModelContentText.
                updateRegistration(0, viewModelContentText);


                if (viewModelContentText != null) {
                    // read viewModel.contentText.get()
                    viewModelContentTextGet = viewModelContentText.get();
                }


                // the commit button is enabled only when some text was entered
                textCountGT0 = (viewModelContentTextGet != null ? viewModelContentTextGet.length() : 0) > 0;
        }
        // Example: content "abc" gives length 3 and an enabled button; a null field or null text
        // counts as length 0 and disables it.
        if ((dirtyFlags & 0xbL) != 0) {
            this.commitButton.setEnabled(textCountGT0);
            // setText leaves the view alone when the text is unchanged, which keeps the cursor and
            // ends the loop with the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEditText, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.commitButton.setOnClickListener(mCallback1);
            // The watcher has only an after-change hook, textWatcherListener, installed once per
            // full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcherListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ClickPresenter presenter = mPresenter;
        // With no presenter set, a click does nothing.
        if (presenter != null) {
            presenter.onClick(callbackArg_0);
        }
    }
    /**
     * Runs after each edit and copies the input's text into the view model's field. That set()
     * sets 0x1 and triggers a rebind, which writes back the equal text as a no-op.
     */
    public androidx.databinding.InverseBindingListener textWatcherListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contentText.get()
            //         is viewModel.contentText.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // viewModel
            com.pelvavex.mini.view.feedback.model.WriteOpinionViewModel viewModel = mViewModel;
            // viewModel.contentText != null
            boolean viewModelContentTextJavaLangObjectNull = false;
            // viewModel.contentText
            androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // contentEditText
            com.google.android.material.textfield.TextInputEditText contentEditText = null;
            java.lang.String viewModelContentTextJavaLangObjectSetContentEditTextGetText = null;


            // read contentEditText.getText()
            contentEditText = WriteOpinionActivityBindingImpl.this.contentEditText;
            // read (java.lang.String) contentEditText.getText()
            viewModelContentTextJavaLangObjectSetContentEditTextGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEditText);


            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model or a null field drops the edit; nothing is stored.
            if (viewModelJavaLangObjectNull) {



                // read viewModel.contentText
                viewModelContentText = viewModel.getContent();

                // read viewModel.contentText != null
                viewModelContentTextJavaLangObjectNull = (viewModelContentText) != (null);
                if (viewModelContentTextJavaLangObjectNull) {




                    viewModelContentText.set(viewModelContentTextJavaLangObjectSetContentEditTextGetText);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
