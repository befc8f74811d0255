package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper;

import callback.ClickHandler;
import presenter.ItemPresenter;

/**
 * Binds one course row (item_live_lesson) to a ThirdCompositeCourseItemWrapper: name, price text, live or
 * recorded, the flash-sale mark and countdown; a click on the row goes to the presenter with the item.
 */
public class ItemLiveLessonBindingLayoutImpl extends ItemLiveLessonBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLL, 1);
        sViewsWithIds.put(R.id.labelFour, 2);
        sViewsWithIds.put(R.id.labelOne, 3);
        sViewsWithIds.put(R.id.labelThree, 4);
        sViewsWithIds.put(R.id.labelTwo, 5);
        sViewsWithIds.put(R.id.lessonName, 6);
        sViewsWithIds.put(R.id.originTV, 7);
        sViewsWithIds.put(R.id.origin_tv, 8);
        sViewsWithIds.put(R.id.priceLL, 9);
        sViewsWithIds.put(R.id.priceTagTv, 10);
        sViewsWithIds.put(R.id.priceTv, 11);
        sViewsWithIds.put(R.id.secIV, 12);
        sViewsWithIds.put(R.id.seckillTimeView, 13);
        sViewsWithIds.put(R.id.tagTV, 14);
    }
    @Nullable
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public ItemLiveLessonBindingLayoutImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ItemLiveLessonBindingLayoutImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (cn.iwgang.countdownview.CountdownView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.courseRL.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (com.pelvavex.mini.BR.item == variableId) {
            setItem((ThirdCompositeCourseItemWrapper) variable);
        }
        else if (com.pelvavex.mini.BR.presenter == variableId) {
            setPresenter((ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ThirdCompositeCourseItemWrapper Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.pelvavex.mini.BR.item);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.presenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
            mDirtyFlags = 0;
        }
        ThirdCompositeCourseItemWrapper item = this.item;
        ObservableField<String> itemPriceText = null;
        ObservableBoolean itemShowCountdown = null;
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.lessonName, item != null ? item.getLessonName() : null);
            TextViewBindingAdapter.setText(this.tagTV, item != null && item.getCourseType() == 1 ? "录播课" : "直播课");
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (item != null) {
                itemPriceText = item.getPriceText();
            }
            updateRegistration(0, itemPriceText);
            TextViewBindingAdapter.setText(this.priceTv, itemPriceText != null ? itemPriceText.get() : null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (item != null) {
                itemShowCountdown = item.getShowCountdown();
            }
            updateRegistration(1, itemShowCountdown);
            int countdownVisibility = itemShowCountdown != null && itemShowCountdown.get() ? View.VISIBLE : View.GONE;
            this.secIV.setVisibility(countdownVisibility);
            this.seckillTimeView.setVisibility(countdownVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.courseRL.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ItemPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onItemClick(callbackArg_0, this.item);
        }
    }
}
