/*
 * Renders usable coupons with the amount, remarks, name and a validity range built from the start
 * and end times. It matches the unusable-coupon binding but has no status line.
 */
package com.dalrotia.tikulib.adapters.pellemex.coupon;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.coupon.CouponDetailModel;
import com.dalrotia.tikulib.beans.pellemex.coupon.CouponModel;

import app.study.NumberFormatUtils;

import app.util.DateUtils;

public class CouponUsableAdapter extends BaseQuickAdapter<CouponModel, BaseViewHolder> {

    public CouponUsableAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CouponModel item) {
        CouponDetailModel couponModel = item.getCoupon();
        // A coupon with no detail is not bound at all, so a reused row keeps its earlier text.
        if (couponModel == null) {
            return;
        }
        // The amount is divided by 100.0 first. For example, 999 shows as 9.99 once formatNumber
        // handles it.
        helper.setText(R.id.tv_price, NumberFormatUtils.formatNumber(couponModel.getCouponMoney() / 100.0));
        helper.setText(R.id.tv_price_desc, couponModel.getRemarks());
        helper.setText(R.id.tv_name, couponModel.getName());
        helper.setText(R.id.tv_time,
                "有效期：" + DateUtils.formatDateDottedFromSeconds(couponModel.getValidStartTime()) + " - " + DateUtils.formatDateDottedFromSeconds(couponModel.getValidEndTime()));
    }
}
