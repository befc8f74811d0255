/*
 * Binds a coupon view model to a card: value, condition, date and title go to text views, and a
 * scope line is built from the entity's application type and the item's rule. Setters store a
 * variable, OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose mask matches. Bit 0x4 comes from
 * invalidateAll and means a full pass, the only kind that attaches the click listener to
 * mboundView0. A click reads the presenter and item at that moment and hands them to the
 * presenter.
 */
package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CouponEntity;
import com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemCouponsUnavailableBindingImpl extends ItemCouponsUnavailableBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // moneyLL and selectRB have ids but no binding expressions; they land in slots 6 and 7 of
        // the bindings array and are handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moneyLL, 6);
        sViewsWithIds.put(R.id.selectRB, 7);
    }
    // views
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUIRelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback0;

    public ItemCouponsUnavailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 must cover every index read in the next constructor, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCouponsUnavailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing inside the item is observed, so a change inside the
        // view model shows only after setItem or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDate.setTag(null);
        this.retainTimeTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickHandler(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the full-pass bit and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending item or presenter bit is dropped;
                // nothing is lost because 0x4 alone passes both the 0x4 and 0x5 masks.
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
        // An id other than the two handled returns false, so the caller knows nothing was bound; a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            // 9: item, 15: presenter
            if (9 == variableId) {
                setItem((CouponItemViewModel) variable);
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
    public void setItem(@Nullable CouponItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 is in the 0x5 mask, so the next pass rereads every text, but it is not in
            // 0x4, so the listener is not attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Flag 0x2 is in no mask in executeBindings, so no view is redrawn. The click handler
            // reads this.presenter when the click happens.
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
            // Take and clear under the setters' lock, so a setter running during this pass leaves
            // a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponItemViewModel item = this.item;
        java.lang.String itemApplicableScope = null;
        java.lang.String itemSecondaryText = null;
        java.lang.String itemRetainTimeText = null;
        int itemAvailableCoursesType = 0;
        boolean isCourseType = false;
        java.lang.String itemDateText = null;
        java.lang.String itemPrimaryText = null;
        CouponEntity itemEntity = null;
        java.lang.String scopeText = null;
        java.lang.String scopeTextCourseType = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every text stays null and the type stays 0, so the texts are
                // cleared and the scope line falls back to the fixed text.
                if (item != null) {
                    // read item.getCondition()
                    itemSecondaryText = item.getCondition();
                    // read item.getDate()
                    itemDateText = item.getDate();
                    // read item.getEntity()
                    itemEntity = item.getEntity();
                    // read item.getTitle()
                    itemRetainTimeText = item.getTitle();
                    // read item.getValue()
                    itemPrimaryText = item.getValue();
                }


                if (itemEntity != null) {
                    // read item.getEntity().getApplicationType()
                    itemAvailableCoursesType = itemEntity.getApplicationType();
                }


                // read (item.getEntity().getApplicationType()) == (1)
                isCourseType = (itemAvailableCoursesType) == (1);
            // The branch is recorded only in the local copy: type 1 adds 0x10, which gates the
            // rule read below, and any other type adds 0x8. Example: setItem with type 1 turns 0x1
            // into 0x11, so getRule() runs; with type 2 it becomes 0x9 and the rule is never read.
            if((dirtyFlags & 0x5L) != 0) {
                if(isCourseType) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.getRule()
                    itemApplicableScope = item.getRule();
                }


                // read ("适用范围：") + (item.getRule())
                scopeTextCourseType = ("适用范围：") + (itemApplicableScope);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read isCourseType ? scopeTextCourseType : "适用范围：全部课程"
                scopeText = isCourseType ? scopeTextCourseType : "适用范围：全部课程";
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback0);
        }
        // Values go out by what they hold, not by local name: scopeText goes to retainTimeTV and
        // the getTitle() value goes to tvTitle.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPrimaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSecondaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retainTimeTV, scopeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemRetainTimeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        ItemPresenter presenter = this.presenter;
        // item
        CouponItemViewModel item = this.item;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter makes the click do nothing; a null item is still passed on.
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(callbackArg_0, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): isCourseType false
        flag 4 (0x10L): isCourseType true
    flag mapping end*/
}
