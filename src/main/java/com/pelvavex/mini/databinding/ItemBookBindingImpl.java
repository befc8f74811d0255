/*
 * Fills an item_book row from a book item view model: an image, the visibility of a second image,
 * the course name, a learner-count text and an action label. Clicks on the row root go to the
 * presenter. The view model exposes no observables, so refreshes come only from setItem,
 * setPresenter or invalidateAll, each of which sets a bit in mDirtyFlags before asking for a
 * rebind. executeBindings takes the bits under the lock and recomputes every value from
 * item.getData() when the item bit or the full-refresh bit is set.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import callback.ClickHandler;
import app.product.BindingAdapters;
import presenter.ItemPresenter;

public class ItemBookBindingImpl extends ItemBookBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // coverRL is found by id in slot 6, after the tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.coverRL, 6);
    }
    /**
     * Bits: 0x1 item, 0x2 presenter, 0x4 full refresh. The constructor's invalidateAll replaces
     * the initial all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.courseName.setTag(null);
        this.learnedCount.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 and 15 are the item and presenter ids; any other id returns false and changes nothing.
        if (9 == variableId) {
            setItem((com.pelvavex.mini.view.book.viewmodel.BookItemViewModel) variable);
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
    public void setItem(@Nullable com.pelvavex.mini.view.book.viewmodel.BookItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        // 0x2 lies outside mask 0x5, so a presenter change updates no view; clicks read mPresenter
        // directly.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together lets a change that arrives during binding
            // schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item or null data, buyCount, isBuy and isOpen stay 0 and the strings stay
        // null. The second image is then hidden, the first action label is shown, and the learned
        // text is built around 0.
        com.pelvavex.mini.view.book.viewmodel.BookItemViewModel item = mItem;
        boolean ItemBuyStatus0 = false;
        boolean ItemNotOpen = false;
        int ItemBuy = 0;
        int ItemOpen = 0;
        com.pelvavex.mini.model.data.BookEntity itemA = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxStringValueOfItemBuyCountPerson = null;
        int androidViewViewGONEItemLearningProgress100Text = 0;
        java.lang.String actionText = null;
        java.lang.String ItemName = null;
        int ItemBuyCount = 0;
        java.lang.String ItemImg = null;

        // Runs for a new item (0x1) or a full refresh (0x4). For example, buyCount 12 gives the
        // first literal, then 12, then the second literal, as one string. isOpen 0 gives View.GONE
        // and any other value gives 0, which is View.VISIBLE. isBuy 0 picks the first action label
        // and any other value the second.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.data
                    itemA = item.getData();
                }


                if (itemA != null) {
                    // read item.data.buyCount
                    ItemBuyCount = itemA.getBuyCount();
                    // read item.data.img
                    ItemImg = itemA.getImg();
                    // read item.data.isBuy
                    ItemBuy = itemA.isBuy();
                    // read item.data.isOpen
                    ItemOpen = itemA.isOpen();
                    // read item.data.name
                    ItemName = itemA.getName();
                }


                // read "已有" + item.data.buyCount + "人学习"
                androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxStringValueOfItemBuyCountPerson = ("已有" + (ItemBuyCount)) + ("人学习");
                // read item.data.isBuy == 0
                ItemBuyStatus0 = (ItemBuy) == (0);
                // read item.data.isOpen == 0
                ItemNotOpen = (ItemOpen) == (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemBuyStatus0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemNotOpen) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read item.data.isOpen == 0 ? View.GONE : View.VISIBLE
                androidViewViewGONEItemLearningProgress100Text = ((ItemNotOpen) ? (android.view.View.GONE) : (0));
                // read item.data.isBuy == 0 ? "课程详情" : "去学习"
                actionText = ((ItemBuyStatus0) ? ("课程详情") : ("去学习"));
        }
        // The whole row root becomes the click target.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // loadImage gets only the image URL, with no drawables and no fallback URL.
            BindingAdapters.loadImage(this.mboundView1, ItemImg, null, null, null, false);
            this.mboundView2.setVisibility(androidViewViewGONEItemLearningProgress100Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, actionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, ItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.learnedCount, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxStringValueOfItemBuyCountPerson);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.pelvavex.mini.view.book.viewmodel.BookItemViewModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemPresenter presenter = mPresenter;



        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // A click is ignored while no presenter is set; otherwise the clicked view and the current
        // item, possibly null, are passed on.
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }

}
