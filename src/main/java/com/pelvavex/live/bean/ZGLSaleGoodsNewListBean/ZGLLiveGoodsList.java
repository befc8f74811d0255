/*
 * Represents one entry of a live-room sale list, holding a ZGLGoods and a ZGLCoupon field along
 * with room, reminder and ordering fields that Gson decodes. Equality and hashing depend on id
 * alone, so two entries with the same id are interchangeable in sets and maps whatever their other
 * fields hold. compareTo overrides the ZGLSaleTypeParentBean version and orders entries by
 * remindAt, so sorting puts later reminders first.
 */
package com.pelvavex.live.bean.ZGLSaleGoodsNewListBean;

import com.google.gson.annotations.SerializedName;
import com.pelvavex.live.bean.ZGLSaleTypeParentBean;
import com.pelvavex.live.util.ZGLUtils;

import java.util.Objects;

/**
 * 商品列表
 */
public class ZGLLiveGoodsList extends ZGLSaleTypeParentBean {

    /**
     * Instance field, not static, so every object carries its own copy initialised to 1.
     */
    private Integer GOODS = 1; //商品

    private Integer COUPON = 2; //优惠券

    @SerializedName("coupon")
    private ZGLCoupon coupon;

    @SerializedName("goods")
    private ZGLGoods goods;

    @SerializedName("id")
    private Integer id;

    @SerializedName("remark")
    private String remark;

    @SerializedName("newRank")
    private Integer newRank;

    @SerializedName("remindAt")
    private String remindAt;

    @SerializedName("remindStatus")
    private Integer remindStatus;

    @SerializedName("roomId")
    private String roomId;

    @SerializedName("status")
    private Integer status;

    @SerializedName("type")
    private Integer type;

    public ZGLCoupon getCoupon() {
        return this.coupon;
    }

    public ZGLGoods getGoods() {
        return this.goods;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getNewRank() {
        return this.newRank;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getRemindAt() {
        return this.remindAt;
    }

    public Integer getRemindStatus() {
        return this.remindStatus;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Integer getType() {
        return this.type;
    }

    public void setCoupon(ZGLCoupon couponParam) {
        this.coupon = couponParam;
    }

    public void setGoods(ZGLGoods goodsParam) {
        this.goods = goodsParam;
    }

    public void setId(Integer idParam) {
        this.id = idParam;
    }

    public void setNewRank(Integer newRankParam) {
        this.newRank = newRankParam;
    }

    public void setRemark(String remarkParam) {
        this.remark = remarkParam;
    }

    public void setRemindAt(String remindAtParam) {
        this.remindAt = remindAtParam;
    }

    public void setRemindStatus(Integer remindStatusParam) {
        this.remindStatus = remindStatusParam;
    }

    public void setRoomId(String roomIdParam) {
        this.roomId = roomIdParam;
    }

    public void setStatus(Integer statusParam) {
        this.status = statusParam;
    }

    public void setType(Integer typeParam) {
        this.type = typeParam;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a plain
        // ZGLLiveGoodsList, even when both have the same id.
        if (o == null || getClass() != o.getClass()) return false;
        ZGLLiveGoodsList that = (ZGLLiveGoodsList) o;
        // Calls equals on this object's id, so a null id here throws NullPointerException, while a
        // null id on the other side just returns false.
        return getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only id, matching equals; for id 5 this gives 31 + 5 = 36, and a null id gives
        // 31.
        return Objects.hash(getId());
    }

    @Override
    public int compareTo(ZGLSaleTypeParentBean sourceRecord) {
        // Example: if this remindAt is later, the result is -1; if it is earlier, the result is 1;
        // if equal, the result is 0. The result is also 0 when parsing or the cast to
        // ZGLLiveGoodsList throws.
        int result;
        // Passing the other entry's time first reverses the natural ascending order of the two
        // times.
        try {
            //提醒时间较晚的排在前面
            result = Long.compare(ZGLUtils.getTimeLong(((ZGLLiveGoodsList) sourceRecord).getRemindAt()),
                    ZGLUtils.getTimeLong(getRemindAt()));
        } catch (Exception e) {
            e.printStackTrace();
            // Returning 0 makes a stable sort such as List.sort keep the two entries in their
            // existing relative order.
            result = 0;
        }
        return result;
    }

}
