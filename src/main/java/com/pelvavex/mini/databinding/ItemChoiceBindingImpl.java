/*
 * Binds a ChoiceItem and an ItemPresenter to the item_choice views using bits in mDirtyFlags: 0x1
 * for the presenter, 0x2 for the item and 0x4 for a full invalidate. There are no observable
 * values here, so only the setters and invalidateAll cause a rebind. executeBindings reads the
 * item's index, content and title together and writes both text views; a full pass also installs
 * the row click listener. Clicks on the root layout pass the current presenter and item to
 * onItemClick.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import presenter.ItemPresenter;

public class ItemChoiceBindingImpl extends ItemChoiceBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because each of the three slots is a view with a binding expression; no extra id
     * lookups are needed.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root view from slot 0; it carries the click listener.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, choicePosText in slot 1 and choiceContentText in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.choiceContentText.setTag(null);
        this.choicePosText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches every block, since the content mask 0x6 includes it and the
                // listener block tests 0x4 directly.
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
        // Presenter (15) is tested before item (9); the order has no effect because each id calls
        // one setter.
        if (15 == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else if (9 == variableId) {
            setItem((com.pelvavex.mini.view.exercise.viewmodel.ChoiceItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvavex.mini.view.exercise.viewmodel.ChoiceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 is not in any mask below, so a new presenter updates no view; it is read at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change notification can start a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear the bits under the lock, so a setter called mid-pass sets bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        int itemIdxInt0 = 0;
        java.lang.String itemContent = null;
        com.pelvavex.mini.view.exercise.viewmodel.ChoiceItem item = mItem;
        java.lang.String itemTitle = null;

        // 0x6 covers a new item and a full invalidate; a presenter change alone (0x1) skips the
        // reads.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the index stays 0 and content and title stay null, and those
                // values are still written below.
                if (item != null) {
                    // read item.idx
                    itemIdxInt0 = item.getIndex();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed on a full pass only, because mCallback1 never changes.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            adapter.ExerciseBindingsKt.bindRichText(this.choiceContentText, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choicePosText, itemTitle);
            // Runs after setText on the same view, so each pass writes the title first and then
            // the state from the index and item.
            adapter.ExerciseBindingsKt.bindChoiceItemState(this.choicePosText, itemIdxInt0, item);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemPresenter presenter = mPresenter;
        com.pelvavex.mini.view.exercise.viewmodel.ChoiceItem item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Presenter and item were read into locals once, so the check and the call see the
            // same presenter; without a presenter the click is dropped, and item is passed even if
            // null.
            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
