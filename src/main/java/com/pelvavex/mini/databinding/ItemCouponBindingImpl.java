/*
 * Binds one coupon list row to a CouponItemViewModel and forwards its clicks to an ItemPresenter.
 * setViewModel, setPresenter, invalidateAll and changes to the view model's rotation ObservableInt
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views they cover. The coupon type picks which badges show and whether
 * the row is greyed with the expired background, and the soon-expiry flag shows one more badge. A
 * rotation of exactly 180 reveals the rule text, and the rotation value also turns downImage; all
 * three click listeners end in presenter.onItemClick with the clicked view.
 */
package com.pelvavex.mini.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CouponEntity;
import com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import callback.ClickHandler;

import presenter.ItemPresenter;

public class ItemCouponBindingImpl extends ItemCouponBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id line in slot 13 of the 14-slot bindings array, so mapBindings
        // fills that slot from the id and not from a binding tag.
        sViewsWithIds.put(R.id.line, 13);
    }
    // views
    @NonNull
    public final QMUIRelativeLayout mboundView0;
    /**
     * The number after mboundView is not its bindings slot: the constructor loads mboundView1 from
     * slot 10, mboundView10 from 11, mboundView11 from 12 and mboundView9 from 9.
     */
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final ImageView mboundView10;
    @NonNull
    public final ImageView mboundView11;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Each callback is a ClickHandler that carries its own source id (1, 2 or 3), and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public ItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's views into a 14-slot array, using their binding tags plus the id
        // table, then hands the array to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the bindings slots to the views the base class stores, clears each bound view's
        // tag, creates the click handlers and calls invalidateAll last, so the first pass attaches
        // the listeners and fills every value.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (View) bindings[13]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clearing the tag frees it for other use once mapBindings has used it to locate the view.
        this.downImage.setTag(null);
        this.mboundView0 = (QMUIRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[12];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moneyLayout.setTag(null);
        this.retainTimeText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.useText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x8. Every mask tested in executeBindings contains
                // 0x8, so the next pass redoes all views and re-attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setPresenter, even though that bit
            // alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 9 goes to setViewModel and id 15 goes to setPresenter; any other id returns
        // false and stores nothing. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((CouponItemViewModel) variable);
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
    public void setViewModel(@Nullable CouponItemViewModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            // Bit 0x2 is in masks 0xb and 0xa, so a new view model makes the next pass re-read
            // rotation and every coupon field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in no mask tested by executeBindings, because the presenter is read only
            // when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the rotation ObservableInt that executeBindings registers. Returning
        // true asks the base class to rebind; any other field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemRotate((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItemRotate(ObservableInt ItemRotate, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0xb, so a rotation change redoes the rotation and
                    // the rule visibility but leaves texts and colours alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponItemViewModel viewModel = this.viewModel;
        ObservableInt viewModelItemRotate = null;
        int viewModelItemRotateGet = 0;
        int mboundView9Visibility = 0;
        CouponEntity viewModelEntity = null;
        int viewModelType = 0;
        String viewModelDate = null;
        String viewModelCondition = null;
        String viewModelValue = null;
        String viewModelTitle = null;
        int viewModelApplicationType = 0;
        boolean viewModelSoonPired = false;
        boolean viewModelApplicationTypeIsOne = false;
        int useTextVisibility = 0;
        int mboundView1Visibility = 0;
        int mboundView10Visibility = 0;
        int mboundView11Visibility = 0;
        Drawable moneyLayoutBackground = null;
        int retainTimeTextColor = 0;
        int dateTextColor = 0;
        int titleTextColor = 0;
        int mboundView9TextColor = 0;

        // Runs when rotation, the view model or a full invalidate is dirty. With no view model,
        // null is registered, which drops any earlier observable, and the rotation falls back to
        // 0.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    viewModelItemRotate = viewModel.getRotate();
                }
                // Registers the current ObservableInt as local field 0, replacing any earlier one,
                // so later set calls on it reach onFieldChange.
                updateRegistration(0, viewModelItemRotate);

                if (viewModelItemRotate != null) {
                    viewModelItemRotateGet = viewModelItemRotate.get();
                }

                // Only exactly 180 counts. For example, 180 shows mboundView9, while 0 or 90 hides
                // it with GONE; the raw value is still applied as the rotation of downImage.
                boolean viewModelItemRotateIs180 = viewModelItemRotateGet == 180;
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelItemRotateIs180) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                mboundView9Visibility = viewModelItemRotateIs180 ? View.VISIBLE : View.GONE;
        }
        // Runs only for a new view model or a full invalidate. With a null view model every string
        // stays null, type and application type stay 0 and soon-expiry stays false, so all badges
        // hide and the text colours fall back to black.
        if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    viewModelDate = viewModel.getDate();
                    viewModelCondition = viewModel.getCondition();
                    viewModelType = viewModel.getType();
                    viewModelValue = viewModel.getValue();
                    viewModelEntity = viewModel.getEntity();
                    viewModelTitle = viewModel.getTitle();
                }

                boolean viewModelTypeIsOne = viewModelType == 1;
                boolean viewModelTypeIsTwo = viewModelType == 2;
                boolean viewModelTypeIsThree = viewModelType == 3;
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelTypeIsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelTypeIsTwo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelTypeIsThree) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }

                // A null entity leaves application type 0 and soon-expiry false, which hides
                // mboundView1 and leads to the all-courses rule text.
                if (viewModelEntity != null) {
                    viewModelApplicationType = viewModelEntity.getApplicationType();
                    viewModelSoonPired = viewModelEntity.getSoonPired();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelSoonPired) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Type 1 shows useText and type 2 shows mboundView10. Type 3 shows mboundView11,
                // greys the date, title, remaining-time and rule texts, and swaps in the expired
                // background. Any other type, such as 0, shows none of the three and keeps black
                // text on the normal background.
                useTextVisibility = viewModelTypeIsOne ? View.VISIBLE : View.GONE;
                mboundView10Visibility = viewModelTypeIsTwo ? View.VISIBLE : View.GONE;
                dateTextColor = viewModelTypeIsThree ? getColorFromResource(this.dateText, R.color.color_7B7B7B)
                        : getColorFromResource(this.dateText, R.color.colorBlack);
                titleTextColor = viewModelTypeIsThree ? getColorFromResource(this.titleText, R.color.color_7B7B7B)
                        : getColorFromResource(this.titleText, R.color.colorBlack);
                retainTimeTextColor = viewModelTypeIsThree ? getColorFromResource(this.retainTimeText, R.color.color_7B7B7B)
                        : getColorFromResource(this.retainTimeText, R.color.colorBlack);
                moneyLayoutBackground = AppCompatResources.getDrawable(this.moneyLayout.getContext(),
                        viewModelTypeIsThree ? R.drawable.ic_coupon_expired : R.drawable.ic_item_coupon_bg);
                mboundView11Visibility = viewModelTypeIsThree ? View.VISIBLE : View.GONE;
                mboundView9TextColor = viewModelTypeIsThree ? getColorFromResource(this.mboundView9, R.color.color_7B7B7B)
                        : getColorFromResource(this.mboundView9, R.color.colorBlack);
                viewModelApplicationTypeIsOne = viewModelApplicationType == 1;
                mboundView1Visibility = viewModelSoonPired ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0xaL) != 0) {
                // Application type 1 sets bit 0x8000, which the rule-text step below tests to
                // decide whether to fetch getRule.
                if(viewModelApplicationTypeIsOne) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // the rule text is only read when the coupon applies to specific courses
        String viewModelRuleText = null;
        if ((dirtyFlags & 0x8000L) != 0 && viewModel != null) {
            viewModelRuleText = viewModel.getRule();
        }
        // Example: application type 2, or a missing entity, gives the fixed text 全部课程, while
        // application type 1 keeps whatever getRule returned. When neither 0x2 nor 0x8 is set the
        // text is cleared, but it is not written to any view in that pass.
        if ((dirtyFlags & 0xaL) != 0) {
            if (!viewModelApplicationTypeIsOne) {
                viewModelRuleText = "全部课程";
            }
        }
        else {
            viewModelRuleText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.downImage.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback1);
            this.useText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // setRotation exists only from API level 11; on older builds the rotation is skipped
            // but the visibility still updates.
            if(getBuildSdkInt() >= 11) {
                this.downImage.setRotation(viewModelItemRotateGet);
            }
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        // Writes every view-model-driven property together, after all values above have been
        // computed from the same snapshot of the flags.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelValue);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCondition);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelRuleText);
            this.mboundView9.setTextColor(mboundView9TextColor);
            ViewBindingAdapter.setBackground(this.moneyLayout, moneyLayoutBackground);
            this.retainTimeText.setTextColor(retainTimeTextColor);
            TextViewBindingAdapter.setText(this.dateText, viewModelDate);
            this.dateText.setTextColor(dateTextColor);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            this.titleText.setTextColor(titleTextColor);
            this.useText.setVisibility(useTextVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids 1 (root row), 2 (useText) and 3 (downImage) all call onItemClick with the
        // same view model, so the presenter can tell them apart only by the view passed in. With
        // no presenter the click does nothing.
        CouponItemViewModel viewModel = null;
        ItemPresenter presenter = null;

        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                viewModel = this.viewModel;
                presenter = this.presenter;

                if (presenter != null) {
                    presenter.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                viewModel = this.viewModel;
                presenter = this.presenter;

                if (presenter != null) {
                    presenter.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                viewModel = this.viewModel;
                presenter = this.presenter;

                if (presenter != null) {
                    presenter.onItemClick(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
