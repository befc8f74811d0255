/*
 * Binds one course list item, using a bit mask of changes so that each pass updates only the
 * affected views. setItem, setPresenter, invalidateAll and a change in the ObservableBoolean
 * returned by item.x() each set a bit in mDirtyFlags; executeBindings takes and clears that mask
 * under the object lock, reads the item's values, re-registers the observable, and then sets the
 * image, texts, visibility and click listener. A click on courseLayout returns through
 * ClickHandler to _internalCallbackOnClick, which passes the current item to whatever presenter is
 * set at that moment.
 */
package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemIndexCourseBindingImpl extends ItemIndexCourseBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // firstView has no binding tag, so mapBindings finds it by id and puts it at index 6 of
        // the seven-slot bindings array.
        sViewsWithIds.put(R.id.firstView, 6);
    }
    /**
     * Holds the single click listener for courseLayout; id 1 comes back as sourceId, which the
     * callback does not need to examine because this is its only source.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemIndexCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemIndexCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which updateRegistration uses for
        // item.x(). Index mapping: 0 itemLayout, 1 courseLayout, 2 courseImage, 3 numTextView, 4
        // listenerTextView, 5 goTextView, 6 firstView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[4]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[3]
            );
        // Once mapping is done the lookup tags are cleared; courseLayout gets the fixed string tag
        // home_highly_recommended_course in place of its binding tag.
        this.courseImage.setTag(null);
        this.courseLayout.setTag("home_highly_recommended_course");
        this.goTextView.setTag(null);
        this.itemLayout.setTag(null);
        this.listenerTextView.setTag(null);
        this.numTextView.setTag(null);
        // Attaches this binding to the root, so lookups made from the view can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Schedules the first full bind; without it, no values reach the views until a setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone drives the click listener and falls
                // inside masks 0xa and 0xb, so every view value is refreshed; the presenter bit
                // 0x4 affects no view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also returns true when only the presenter bit 0x4 is set, even though
            // executeBindings then changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the id setItem passes to notifyPropertyChanged, and 15 is the one setPresenter
        // passes; any other id returns false, telling the caller that this layout has no such
        // variable.
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper) variable);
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
    public void setItem(@Nullable com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies in both masks 0xa and 0xb, so the next pass reloads the image, the
            // count text, the goTextView text and the listenerTextView visibility.
            mDirtyFlags |= 0x2L;
        }
        // Property callbacks hear about the change first, and then requestRebind schedules the
        // view update.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x4. The presenter still takes effect, because
            // the click callback reads mPresenter at the moment of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is registered only with item.x() in executeBindings, so the object that
            // arrives here is that ObservableBoolean.
            case 0 :
                return onCanFreeListenerChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onCanFreeListenerChanged(androidx.databinding.ObservableBoolean ItemCanFreeListener, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the id an ObservableBoolean reports when set; returning true makes the
            // base class schedule a rebind, and any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is copied and cleared under the lock, a change flagged while the
            // views are updating sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGStringPlus1人学习 = null;
        java.lang.String itemEGlideUrl = null;
        com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper item = mItem;
        java.lang.String itemGStringPlus1人学 = null;
        androidx.databinding.ObservableBoolean itemXCanFreeListenerGet = null;
        boolean itemXCanFreeListenerGet1 = false;
        java.lang.String ComPelvavexMiniViewIndexViewmodelThirdCompositeCourseItemWrapperItemX = null;
        int ComPelvavexMiniViewIndexViewmodelThirdCompositeCourseItemWrapperItemXCanFreeListenerGet2View8View0 = 0;

        // Mask 0xb covers the observable (0x1), the item (0x2) and full invalidation (0x8).
        // Example: if only the observable changed, dirtyFlags is 0x1; this block runs, the inner
        // 0xa block does not, and only goTextView and listenerTextView are refreshed.
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xa leaves out 0x1, so the strings from item.G() and item.e() are read only
            // when the item is new or everything was invalidated.
            if ((dirtyFlags & 0xaL) != 0) {

                    // With a null item both strings stay null, and the concatenation below then
                    // gives the text null followed by the suffix.
                    if (item != null) {
                        // read item.G()
                        itemGStringPlus1人学习 = item.G();
                        // read item.e()
                        itemEGlideUrl = item.e();
                    }


                    // read item.G() + "人学习"
                    itemGStringPlus1人学 = itemGStringPlus1人学习 + "人学习";
            }

                if (item != null) {
                    // read item.x()
                    itemXCanFreeListenerGet = item.x();
                }
                // Registering slot 0 again on each pass moves the listener from the previous
                // item's observable to the current one; if item or item.x() is null, the listener
                // is removed.
                updateRegistration(0, itemXCanFreeListenerGet);


                // When there is no observable the value stays false, which selects the second text
                // and sets listenerTextView to GONE.
                if (itemXCanFreeListenerGet != null) {
                    // read item.x().get()
                    itemXCanFreeListenerGet1 = itemXCanFreeListenerGet.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemXCanFreeListenerGet1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        // read item.x().get() ? "去试听" : "查看详情"
        ComPelvavexMiniViewIndexViewmodelThirdCompositeCourseItemWrapperItemX = ((itemXCanFreeListenerGet1) ? ("去试听") : ("查看详情"));
        // read item.x().get() ? View.VISIBLE : View.GONE
        ComPelvavexMiniViewIndexViewmodelThirdCompositeCourseItemWrapperItemXCanFreeListenerGet2View8View0 = ((itemXCanFreeListenerGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only under mask 0xa, so a change in the observable alone never reloads the
            // image or the count text.
            app.product.BindingAdapters.loadImage(this.courseImage, itemEGlideUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.courseImage.getContext(), R.drawable.bg_index_top), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.courseImage.getContext(), R.drawable.bg_index_top), null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTextView, itemGStringPlus1人学);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on full invalidation: mCallback1 is final and looks up the item and
            // presenter when clicked, so it never needs to be replaced.
            this.courseLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // goTextView shows the first literal when item.x().get() is true and the second
            // otherwise; the same value makes listenerTextView VISIBLE or GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goTextView, ComPelvavexMiniViewIndexViewmodelThirdCompositeCourseItemWrapperItemX);
            this.listenerTextView.setVisibility(ComPelvavexMiniViewIndexViewmodelThirdCompositeCourseItemWrapperItemXCanFreeListenerGet2View8View0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemPresenter presenter = mPresenter;



        // With a null presenter, a click does nothing; the item is passed along even when it is
        // null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onItemClick(callbackArg_0, item);
        }
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item.x()
        flag 1 (0x2L): item
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): item.x().get()
        flag 5 (0x20L): item.x().get()
        flag 6 (0x40L): item.x().get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.x().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
