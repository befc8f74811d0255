/*
 * Binds the group announcement screen's views to a GroupAnnouncementViewModel and a
 * ClickPresenter, pushing observable values into the views and carrying typed text back into the
 * model. Setters and observable-change callbacks each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, and rereads and
 * redraws only the views whose bits are set. The edit text writes changes back through
 * textChangeListener into viewModel.content, and both click listeners route through
 * _internalCallbackOnClick to whatever stateModel is current at click time. invalidateAll, called
 * at the end of construction, sets the one bit that makes the first pass attach these listeners.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.teacher.R;

import callback.ClickHandler;
import presenter.ClickPresenter;

/**
 * Implements ClickHandler.ClickCallback so that each ClickHandler, created with its own id, can
 * call back into _internalCallbackOnClick with that id.
 */
public class GroupAnnouncementActivityBindingImpl extends GroupAnnouncementActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view ids to slots 4 and 5 of the array that mapBindings fills; those slots
        // become the line view and title bar passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(com.pelvavex.mini.R.id.lineView, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel
            com.pelvavex.mini.view.information.viewmodel.GroupAnnouncementViewModel viewModel = GroupAnnouncementActivityBindingImpl.this.viewModel;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public GroupAnnouncementActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 6 slots: 0 to 3 hold the root layout, image, text
        // view and edit text, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GroupAnnouncementActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch, matching registration ids 0
        // (viewModel.edit) and 1 (viewModel.content) in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears each view's tag once the views are mapped; setRootTag then tags the root with
        // this binding.
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Comes after the listeners are assigned, because the 0x10 bit it sets is what makes the
        // first executeBindings attach them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x10; every mask in executeBindings
                // contains it, so a full pass still rereads edit and content (0x10 & 0x15 = 0x10,
                // nonzero).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from a setter or field change not yet executed, means the views
            // lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 4 and 2 select viewModel and stateModel; any other id returns false, so the
        // caller learns this layout has no such variable.
        if (4 == variableId) {
            setViewModel((com.pelvavex.mini.view.information.viewmodel.GroupAnnouncementViewModel) variable);
        }
        else if (2 == variableId) {
            setStateModel((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelvavex.mini.view.information.viewmodel.GroupAnnouncementViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0x15 and 0x16, so a new view model rereads edit and
            // content and moves both registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStateModel(@Nullable ClickPresenter StateModel) {
        this.stateModel = StateModel;
        synchronized(this) {
            // Bit 0x8 is in none of executeBindings' masks; the new stateModel takes effect only
            // because _internalCallbackOnClick reads this.stateModel on each click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for viewModel.edit, 1 for
        // viewModel.content. A true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(androidx.databinding.ObservableBoolean ViewModelEdit, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how an ObservableBoolean reports
        // a set; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Bit 0x2 is matched by mask 0x16 but not by 0x15, so a content change refreshes only
        // editText and leaves the label alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        boolean viewModelEditGet = false;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelEditText = null;
        com.pelvavex.mini.view.information.viewmodel.GroupAnnouncementViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelEdit = null;

        // 0x17 joins every bit that needs the view model read: edit 0x1, content 0x2, viewModel
        // 0x4 and the full-refresh bit 0x10.
        if ((dirtyFlags & 0x17L) != 0) {
                // 0x15 covers edit, viewModel and full refresh; a content-only change (0x2) skips
                // rereading edit.
                if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel.edit
                    if (viewModel != null) {
                        viewModelEdit = viewModel.getEdit();
                    }
                    // Moves the slot-0 listener to the current edit observable, or drops it when
                    // that is null, so later changes to edit reach onStateChanged.
                    updateRegistration(0, viewModelEdit);

                    if (viewModelEdit != null) {
                        // read viewModel.edit.get()
                        viewModelEditGet = viewModelEdit.get();
                    }
                    // Bits 0x40 and 0x20 record the branch taken only in this local copy; they are
                    // never written back to mDirtyFlags.
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewModelEditGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read viewModel.edit.get() ? done label : edit label
                        viewModelEditText = ((viewModelEditGet) ? ("\u5b8c\u6210") : ("\u7f16\u8f91"));
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    // read viewModel.content
                    viewModelContent = (viewModel != null) ? viewModel.getContent() : null;
                    // Same move of the slot-1 listener onto content, so typing or model writes to
                    // content reach onTextChanged.
                    updateRegistration(1, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
                }
        }
        // Only a full refresh attaches the listeners, so they are set once after invalidateAll
        // rather than on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            this.textView.setOnClickListener(mCallback2);
            // textChangeListener goes in the inverse-listener position, so each text change the
            // user makes flows back into viewModel.content.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textChangeListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelEditText);
        }
        // If only bit 0x2 is set, 0x2 & 0x15 is 0, so the label above is skipped, while 0x2 & 0x16
        // is 0x2, so only this text is reset.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelContentGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // stateModel
        ClickPresenter stateModel = this.stateModel;



        // sourceId is the id the ClickHandler was built with; both cases pass the clicked view to
        // the same onClick, and a null stateModel turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // stateModel != null
                if (stateModel != null) {



                    stateModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // stateModel != null
                if (stateModel != null) {



                    stateModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.edit
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): stateModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.edit.get() is false
        flag 6 (0x40L): viewModel.edit.get() is true
    flag mapping end*/
}
