/*
 * Holds one sale coupon, with amounts in cents, validity times and the user's claim state. It
 * turns that state into a button label, a colour resource, price text and a type description.
 * getClickDesc reads the shared stock map that ZGLSaleCouponHttpBean publishes, so the map must be
 * set first for sold-out labels to appear. isHasExpired feeds the label, the colour and the sort
 * order. Equality and hashing use id alone.
 */
package com.pelvavex.live.bean;

import android.content.Context;

import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

public class ZGLSaleCouponInfoBean extends ZGLSaleTypeParentBean {

    public int type;            // 1-有门槛；2-无门槛
    public int withAmount;      // 有门槛金额（单位：分），当 type=1时，此值才有意义
    public int issueStatus;     // 优惠券所处阶段
    public int limitTimes;      // 一个用户至多领用多少张优惠券
    public int couponMoney;     // 优惠券面额（单位：分）
    public int quota;           // 发行数量
    public int times;           // 剩余可用数量
    public int used;            // 适用类型，2-指定商品。当使用2-指定商品 且 优惠券指定商品数量为1时，直接跳转商品详情
    public int[] goodsIdAll;    // 指定商品/商品分类列表
    public int status;          // 优惠券可使用状态
    public String id;
    public String name;
    public String token;
    public String shopId;
    public String validStartTime;   // 生效时间，开始时间
    public String validEndTime;     // 生效时间，结束时间

    public int coupon_status;       // 用户领取状态:0-不可领取；1-可领取未领取；2-已领取未使用；3-已领取已使用

    /**
     * Returns "" for a null context or a coupon_status outside 0 to 3. Statuses 0 and 1 show the
     * claim label unless the stock for this id is zero or less. Status 2 shows the to-use label,
     * or the invalid label once expired. Status 3 shows the used label.
     */
    public String getClickDesc(Context ctx) {
        if (ctx == null) {
            return "";
        }
        String localStr = "";
        switch (coupon_status) {
            case 0:
            case 1:
                localStr = ctx.getString(R.string.zgl_coupon_status_desc_get);
                Map<String, Integer> sCurCouponStock = ZGLConstants.sCurCouponStock;
                if (sCurCouponStock != null && sCurCouponStock.containsKey(id)) {
                    // If the map holds null for this id, unboxing throws. The exception is
                    // swallowed and the claim label stays.
                    try {
                        if (ZGLConstants.sCurCouponStock.get(id) <= 0) {
                            localStr = ctx.getString(R.string.zgl_coupon_status_desc_none);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 2:
                localStr = ctx.getString(R.string.zgl_coupon_status_desc_touse);
                if (isHasExpired()) {
                    localStr = ctx.getString(R.string.zgl_coupon_status_desc_invalid);
                }
                break;
            case 3:
                localStr = ctx.getString(R.string.zgl_coupon_status_desc_used);
                break;
        }

        return localStr;
    }

    /**
     * Returns a colour resource id, not a colour value. The id is chosen by matching the label
     * from getClickDesc: none, invalid and used give color_99999a; to-use gives color_FF8F68;
     * claim or an empty label keeps ZGLcolorAccent.
     */
    public int getClickBgColor(Context ctx) {
        if (ctx == null) {
            return R.color.ZGLcolorAccent;
        }
        int localBgId = R.color.ZGLcolorAccent;
        String localStr = getClickDesc(ctx);

        if (ctx.getString(R.string.zgl_coupon_status_desc_get).equals(localStr)) {
            // 可领取时保持默认颜色
        } else if (ctx.getString(R.string.zgl_coupon_status_desc_none).equals(localStr)) {
            localBgId = R.color.color_99999a;
        } else if (ctx.getString(R.string.zgl_coupon_status_desc_invalid).equals(localStr)) {
            localBgId = R.color.color_99999a;
        } else if (ctx.getString(R.string.zgl_coupon_status_desc_used).equals(localStr)) {
            localBgId = R.color.color_99999a;
        } else if (ctx.getString(R.string.zgl_coupon_status_desc_touse).equals(localStr)) {
            localBgId = R.color.color_FF8F68;
        }
        return localBgId;
    }

    /**
     * couponMoney is in cents; formatting is left to ZGLUtils.getPriceFormat.
     */
    public String getPrice() {
        return ZGLUtils.getPriceFormat(couponMoney);
    }

    /**
     * Type 2 means no threshold. Type 1 shows the threshold withAmount formatted as a price. Any
     * other type gives "".
     */
    public String getTypeDesc() {
        if (type == 2) {
            return "无门槛券";
        } else if (type == 1) {
            return String.format("满%s元", ZGLUtils.getPriceFormat(withAmount));
        } else {
            return "";
        }
    }

    public String getId() {
        return id;
    }

    /**
     * True only when used is 2 and goodsIdAll holds exactly one id.
     */
    public boolean isGoodsIdArrayOne() {
        if (used == 2) {
            if (goodsIdAll != null) {
                if (goodsIdAll.length == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns that single id, or 0 when isGoodsIdArrayOne is false.
     */
    public int getGoodsGroupId() {
        if (isGoodsIdArrayOne()) {
            return goodsIdAll[0];
        }
        return 0;
     }

    /**
     * The current time is formatted as a yyyyMMddHHmmss number, whose numeric order matches time
     * order. It is compared with ZGLUtils.getTimeLong(validEndTime). Any exception, such as a
     * parse failure, leaves the coupon counted as not expired.
     */
    public boolean isHasExpired() {
        boolean isExpired = false;
        try {
            long validEndTimeLong = ZGLUtils.getTimeLong(validEndTime);
            String localCurTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
            long localCurLong = Long.parseLong(localCurTime);
            if (localCurLong > validEndTimeLong) {
                isExpired = true;
            }
        } catch (Exception e) {
        }
        return isExpired;
    }

    /**
     * Starts from the parent ordering. If this coupon is claimed (status 2) and still valid, that
     * ordering is returned. Otherwise, an other coupon that is claimed and expired makes this one
     * sort first with -1; any other coupon keeps the parent result. A non-coupon other always
     * gives 1. Two expired claimed coupons therefore both return -1 against each other.
     */
    @Override
    public int compareTo(ZGLSaleTypeParentBean o) {
        int localLevel = super.compareTo(o);
        if (coupon_status == 2) {
            if (!isHasExpired()) {
                return localLevel;
            }
        }

        if (o instanceof ZGLSaleCouponInfoBean) {
            ZGLSaleCouponInfoBean couponInfoBean = (ZGLSaleCouponInfoBean) o;
            if (couponInfoBean.coupon_status == 2 && couponInfoBean.isHasExpired()) {
                return -1;
            } else {
                return localLevel;
            }
        } else {
            return 1;
        }
    }

    /**
     * Compares only id, and hashCode hashes the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ZGLSaleCouponInfoBean that = (ZGLSaleCouponInfoBean) o;
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {

        return Objects.hash(id);
    }

    @Override
    public String toString() {
        return "ZGLSaleCouponInfoBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
