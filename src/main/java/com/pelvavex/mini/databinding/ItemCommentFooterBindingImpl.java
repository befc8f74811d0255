/*
 * Binds the comment footer row. It shows the text held in a CommentItem's observable content field
 * in footerTV and forwards footer clicks to an ItemPresenter. Setters and the content observer set
 * bits in mDirtyFlags and request a rebind, and executeBindings reads and clears the bits and
 * rewrites what changed. Bit 0x1 marks a content change, 0x2 the presenter, 0x4 the item and 0x8 a
 * full refresh.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import presenter.ItemPresenter;

import model.CommentItem;

public class ItemCommentFooterBindingImpl extends ItemCommentFooterBinding implements ClickHandler.ClickCallback {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set and is replaced by 0x8 when the constructor calls invalidateAll.
     * It is read and written only inside synchronized (this).
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final LinearLayout mboundView0;

    @Nullable
    public final View.OnClickListener mCallback1;


    public ItemCommentFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the root LinearLayout and bindings[1] is footerTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemCommentFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the item's content observable.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.footerTV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // 0x8 is the only bit that attaches the click listener, so this first full bind is what
        // makes the footer clickable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        } else if (9 == variableId) {
            setItem((CommentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CommentItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x2 is in no mask executeBindings tests. The click handler reads presenter at click
            // time, so nothing is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the content field registered in executeBindings.
                return onContentChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onContentChanged(ObservableField<String> ViewModelContent, int fieldId) {
        // fieldId 0 is the whole-value notice that ObservableField.set sends; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear the bits under the lock, so changes made during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelContentGet = null;
        ObservableField<String> viewModelContent = null;
        CommentItem viewModel = item;

        // 0xd means the content changed, the item was replaced, or a full refresh is pending.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.getContent()
                viewModelContent = viewModel.getContent();
            }
            // Watches the current content field so a later set() reaches onContentChanged. A null
            // item or null field drops the watch and leaves viewModelContentGet null.
            updateRegistration(0, viewModelContent);


            if (viewModelContent != null) {
                // read viewModel.getContent().get()
                viewModelContentGet = viewModelContent.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.footerTV.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.footerTV, viewModelContentGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // presenter
        ItemPresenter presenter = this.presenter;
        // viewModel
        CommentItem viewModel = this.item;
        // presenter != null
        boolean presenterNull = (presenter) != (null);
        // There is no switch on sourceId because id 1 is the only handler created. A null
        // presenter turns the click into a no-op.
        if (presenterNull) {


            presenter.onItemClick(callbackArg_0, viewModel);
        }
    }

}
