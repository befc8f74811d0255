/*
 * Holds one coupon record read from JSON, each field tied to its key by @SerializedName. The class
 * only stores and returns values: it computes nothing, checks no ranges and does not relate
 * counting fields such as quota, takeCount and usedCount to one another. Numeric fields are boxed
 * Integer and remain null when the key is missing, so unboxing them without a check would throw.
 * Validity start and end times are plain strings, neither parsed nor compared.
 */
package com.pelvavex.live.bean.ZGLSaleGoodsNewListBean;

import com.google.gson.annotations.SerializedName;

public class ZGLCoupon {

    @SerializedName("couponId")
    private Integer couponId;
    @SerializedName("couponMoney")
    private Integer couponMoney;
    /**
     * The JSON key is spelled goodName while the neighbouring id key is goodsId; each annotation
     * string must match the incoming key exactly, so neither can be renamed without the input
     * changing too.
     */
    @SerializedName("goodName")
    private String goodName;
    @SerializedName("goodsId")
    private Integer goodsId;
    @SerializedName("name")
    private String name;
    @SerializedName("owned")
    private Integer owned;
    @SerializedName("quota")
    private Integer quota;
    @SerializedName("receivedStatus")
    private Integer receivedStatus;
    /**
     * spuId is a String here whereas goodsId and couponId are Integer, so the two kinds of id
     * cannot be compared directly.
     */
    @SerializedName("spuId")
    private String spuId;
    @SerializedName("systemSn")
    private String systemSn;
    @SerializedName("takeCount")
    private Integer takeCount;
    /**
     * Stored and returned unchanged; this class neither generates nor checks it.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("type")
    private Integer type;
    @SerializedName("used")
    private Integer used;
    @SerializedName("usedCount")
    private Integer usedCount;
    /**
     * Kept in whatever text form the input used; comparing the two validity times needs parsing by
     * the caller.
     */
    @SerializedName("validEndTime")
    private String validEndTime;
    @SerializedName("validStartTime")
    private String validStartTime;
    /**
     * Null when absent, which differs from an explicit 0 in the input.
     */
    @SerializedName("withAmount")
    private Integer withAmount;

    public Integer getCouponId() {
        return couponId;
    }

    public Integer getCouponMoney() {
        return couponMoney;
    }

    public String getGoodName() {
        return goodName;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public Integer getOwned() {
        return owned;
    }

    public Integer getQuota() {
        return quota;
    }

    public Integer getReceivedStatus() {
        return receivedStatus;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSystemSn() {
        return systemSn;
    }

    public Integer getTakeCount() {
        return takeCount;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns the raw code; nothing in this class gives its values meaning.
     */
    public Integer getType() {
        return type;
    }

    public Integer getUsed() {
        return used;
    }

    public Integer getUsedCount() {
        return usedCount;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public Integer getWithAmount() {
        return withAmount;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setCouponMoney(Integer couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwned(Integer owned) {
        this.owned = owned;
    }

    public void setQuota(Integer quota) {
        this.quota = quota;
    }

    public void setReceivedStatus(Integer receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setSystemSn(String systemSn) {
        this.systemSn = systemSn;
    }

    public void setTakeCount(Integer takeCount) {
        this.takeCount = takeCount;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUsed(Integer used) {
        this.used = used;
    }

    public void setUsedCount(Integer usedCount) {
        this.usedCount = usedCount;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setWithAmount(Integer withAmount) {
        this.withAmount = withAmount;
    }


}
