package com.pelvavex.mini.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CouponEntity;
import com.pelvavex.mini.model.data.PaymentAndDiscount;
import com.pelvavex.mini.view.elective.viewmodel.ElectiveViewModel;

import java.text.DecimalFormat;
import java.util.List;

import callback.ClickHandler;
import presenter.ClickPresenter;
import ui.refresh.RefreshHandler;

/**
 * Binds the course list (elective_activity) to an ElectiveViewModel: the ticked rows' price and coupon discount, the
 * edit mode (delete instead of pay), the select-all box, up to three of the user's coupons, the empty state's button.
 * The back, edit, select-all, delete, pay and choose-courses views hand their clicks to the clickHandler.
 */
public class ElectiveActivityBindingImpl extends ElectiveActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /** The ids in the order of the base class's view parameters; a view's slot is its index + 1 (0 is the root). */
    private static final int[] IDS = {R.id.allSelectRB, R.id.backImage, R.id.bottomRL, R.id.couponOneTv, R.id.couponRL,
            R.id.couponThreeTv, R.id.couponTv, R.id.couponTwoTv, R.id.deleteBtn, R.id.editText, R.id.goElectiveBtn,
            R.id.header, R.id.lineView, R.id.realPayText, R.id.recyclerView, R.id.refreshLayout, R.id.settlementBtn,
            R.id.titleBar, R.id.totalDiscountText};
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        for (int i = 0; i < IDS.length; i++) {
            sViewsWithIds.put(IDS[i], i + 1);
        }
    }
    public long mDirtyFlags = -1L;

    public ElectiveActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length + 1, sIncludes, sViewsWithIds));
    }
    public ElectiveActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        View[] clickable = {backImage, editText, allSelectRB, deleteBtn, settlementBtn, goElectiveBtn};
        for (int i = 0; i < clickable.length; i++) {
            clickable[i].setOnClickListener(new ClickHandler(this, i + 1));
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((ElectiveViewModel) variable);
        }
        else if (15 == variableId) {
            setClickHandler((ClickPresenter) variable);
        }
        else if (16 == variableId) {
            setRefreshHandler((RefreshHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ClickPresenter ClickHandler) {
        this.mClickHandler = ClickHandler;
    }
    @Override
    public void setRefreshHandler(@Nullable RefreshHandler RefreshHandler) {
        this.mRefreshHandler = RefreshHandler;
    }
    @Override
    public void setViewModel(@Nullable ElectiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && localFieldId < 5) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ElectiveViewModel viewModel = mViewModel;
        PaymentAndDiscount pay = null;
        boolean editing = false;
        int selectedAll = 0;
        List<CouponEntity> coupons = null;
        int rows = 0;
        if (viewModel != null) {
            updateRegistration(0, viewModel.getPayInfo());
            pay = viewModel.getPayInfo().get();
            updateRegistration(1, viewModel.getEditOrComplete());
            editing = viewModel.getEditOrComplete().get();
            updateRegistration(2, viewModel.getSelectedAllStatus());
            selectedAll = viewModel.getSelectedAllStatus().get();
            updateRegistration(3, viewModel.getMCouponList());
            coupons = viewModel.getMCouponList();
            updateRegistration(4, viewModel.getList());
            rows = viewModel.getList().size();
        }
        DecimalFormat money = new DecimalFormat("0.##");
        realPayText.setText("¥" + money.format(pay == null ? 0 : pay.getPayPrice()));
        totalDiscountText.setText("已优惠¥" + money.format(pay == null ? 0 : pay.getDiscountPrice()));
        // In edit mode the ticked rows are deleted instead of paid for.
        editText.setText(editing ? "完成" : "编辑");
        settlementBtn.setVisibility(editing ? View.GONE : View.VISIBLE);
        deleteBtn.setVisibility(editing ? View.VISIBLE : View.GONE);
        allSelectRB.setChecked(selectedAll == 1);
        TextView[] couponViews = {couponOneTv, couponTwoTv, couponThreeTv};
        for (int i = 0; i < couponViews.length; i++) {
            boolean shown = coupons != null && coupons.size() > i;
            couponViews[i].setText(shown ? coupons.get(i).getCouponName() : "");
            couponViews[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        couponRL.setVisibility(coupons != null && !coupons.isEmpty() ? View.VISIBLE : View.GONE);
        goElectiveBtn.setVisibility(rows == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ClickPresenter clickHandler = mClickHandler;
        if (clickHandler != null) {
            clickHandler.onClick(callbackArg_0);
        }
    }
}
