/*
 * Wraps a coupon HTTP response: the full coupon list, the user's receive records, the live coupon
 * index entries and a stock map. getRemindedCouponList walks the live index and resolves each
 * reminded entry through getBeanById. That lookup merges the receive status into the matched
 * coupon and drops expired unclaimed ones. The lookup also publishes the stock map to the static
 * ZGLConstants.sCurCouponStock, which ZGLSaleCouponInfoBean.getClickDesc reads.
 */
package com.pelvavex.live.bean;

import com.pelvavex.live.util.ZGLConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLSaleCouponHttpBean {

    private List<ZGLSaleCouponInfoBean> couponList;
    private List<ZGLSaleCouponRecvListIndexBean> receiveList;
    private List<ZGLSaleCouponListIndexBean> liveList;
    private Map<String, Integer> stock;

    /**
     * Returns a new list that is empty when liveList is empty. Unresolved ids are skipped.
     * remind_at is written onto the shared coupon object, not onto a copy made here.
     */
    public List<ZGLSaleCouponInfoBean> getRemindedCouponList() {
        List<ZGLSaleCouponInfoBean> localList = new ArrayList<>();
        if (CollectionUtils.isEmpty(liveList)) {
            return localList;
        }

        for (ZGLSaleCouponListIndexBean localIndex: liveList) {
            if (localIndex.isReminded()) {
                ZGLSaleCouponInfoBean localCoupon = getBeanById(localIndex.coupon_id);
                if (localCoupon != null) {
                    localCoupon.remind_at = localIndex.remind_at;
                    localList.add(localCoupon);
                }
            }
        }

        return localList;
    }

    /**
     * Finds the first coupon with the given id. The first receive record with that id then sets
     * coupon_status. Status 0 or 1 combined with an expired coupon returns null, so the coupon is
     * hidden.
     */
    private ZGLSaleCouponInfoBean getBeanById(String id) {
        if (CollectionUtils.isEmpty(id) || CollectionUtils.isEmpty(couponList)) {
            return null;
        }

        ZGLSaleCouponInfoBean localBean = null;
        for (ZGLSaleCouponInfoBean local: couponList) {
            if (id.equals(local.id)) {
                localBean = local;
                break;
            }
        }

        if (localBean != null && !CollectionUtils.isEmpty(receiveList)) {
            for (ZGLSaleCouponRecvListIndexBean local: receiveList) {
                if (id.equals(local.couponId)) {
                    localBean.coupon_status = local.status;

                    if (local.status == 0 || local.status == 1) {
                        if (localBean.isHasExpired()) {
                            return null;
                        }
                    }
                    break;
                }
            }
        }

        // Runs on every lookup that passes the opening empty checks, even when no coupon matched.
        ZGLConstants.sCurCouponStock = stock;
        return localBean;
    }

    public List<ZGLSaleCouponInfoBean> getCouponList() {
        return couponList;
    }

    public List<ZGLSaleCouponRecvListIndexBean> getReceiveList() {
        return receiveList;
    }
}
