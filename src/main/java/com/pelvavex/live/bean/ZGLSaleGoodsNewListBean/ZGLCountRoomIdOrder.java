/*
 * Holds order counts for one spuId together with a list of per-user order entries, mapped from
 * JSON by @SerializedName keys. Counts are boxed Integer and stay null when their key is missing,
 * and no rule here ties paidOrderCount to allOrderCount.
 */
package com.pelvavex.live.bean.ZGLSaleGoodsNewListBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZGLCountRoomIdOrder {

    @SerializedName("allOrderCount")
    private Integer allOrderCount;
    @SerializedName("paidOrderCount")
    private Integer paidOrderCount;
    @SerializedName("spuId")
    private String spuId;
    @SerializedName("userOrderList")
    private List<ZGLUserOrderList> userOrderList;

    public Integer getAllOrderCount() {
        return allOrderCount;
    }

    public Integer getPaidOrderCount() {
        return paidOrderCount;
    }

    public String getSpuId() {
        return spuId;
    }

    /**
     * Returns the stored list reference, or null if the key was absent, so callers check before
     * iterating.
     */
    public List<ZGLUserOrderList> getUserOrderList() {
        return userOrderList;
    }

    public void setAllOrderCount(Integer allOrderCount) {
        this.allOrderCount = allOrderCount;
    }

    public void setPaidOrderCount(Integer paidOrderCount) {
        this.paidOrderCount = paidOrderCount;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setUserOrderList(List<ZGLUserOrderList> userOrderList) {
        this.userOrderList = userOrderList;
    }
}
