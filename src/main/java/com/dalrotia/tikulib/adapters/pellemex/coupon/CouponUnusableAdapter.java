/*
 * Renders coupons that cannot be applied. Each row shows the amount, remarks, name and validity
 * range, plus a reason text chosen by the item's disable status code. Items without coupon detail
 * are skipped before any view is touched.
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

public class CouponUnusableAdapter extends BaseQuickAdapter<CouponModel, BaseViewHolder> {

    public CouponUnusableAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CouponModel item) {
        CouponDetailModel couponModel = item.getCoupon();
        // With no detail the row is left untouched, so a reused row keeps the views it showed
        // before.
        if (couponModel == null) {
            return;
        }
        // The stored amount is divided by 100.0 before formatting. For example, 1550 becomes 15.5
        // and 2000 becomes 20.0 before formatNumber shapes it.
        helper.setText(R.id.tv_price, NumberFormatUtils.formatNumber(couponModel.getCouponMoney() / 100.0));
        helper.setText(R.id.tv_price_desc, couponModel.getRemarks());
        helper.setText(R.id.tv_name, couponModel.getName());
        helper.setText(R.id.tv_time,
                "有效期：" + DateUtils.formatDateDottedFromSeconds(couponModel.getValidStartTime()) + " - " + DateUtils.formatDateDottedFromSeconds(couponModel.getValidEndTime()));

        // Codes 1 to 5 each map to a fixed message, following the inline comments. Any other code
        // writes an empty string, so a reused row never keeps an old reason.
        switch (item.getDisable_status()) {
            case 1://1-已用过
                helper.setText(R.id.tv_state, "优惠码已使用");
                break;

            case 2://2-已过期
                helper.setText(R.id.tv_state, "优惠码已过期");

                break;

            case 3://3-未到使用时间
                helper.setText(R.id.tv_state, "未到可用时间");

                break;

            case 4://4-未到使用规则
                helper.setText(R.id.tv_state, "未满足使用门槛");

                break;

            case 5://5-购买商品不符合
                helper.setText(R.id.tv_state, "订单中商品不适用");

                break;

            default:
                helper.setText(R.id.tv_state, "");
                break;
        }
    }



}
