/*
 * Holds one goods item as Gson decodes it from JSON, binding each field to the key named in its
 * @SerializedName annotation rather than to its Java name. It nests two further beans, ZGLActivity
 * and ZGLCountRoomIdOrder, and is itself reached through the goods field of ZGLLiveGoodsList.
 * Every numeric field is a boxed Integer, so a key missing from the JSON leaves null instead of 0,
 * and callers must check before unboxing. Getters and setters only read and assign fields, with no
 * validation or copying.
 */
package com.pelvavex.live.bean.ZGLSaleGoodsNewListBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品属性参数
 */
public class ZGLGoods {

    /**
     * Nested object decoded in the same pass as this bean; it stays null when the JSON has no
     * activity key.
     */
    @SerializedName("activity")
    private ZGLActivity activity;

    /**
     * Counts are Integer, so an absent key gives null, and unboxing that into an int throws
     * NullPointerException.
     */
    @SerializedName("allOrderCount")
    private Integer allOrderCount;

    @SerializedName("paidOrderCount")
    private Integer paidOrderCount;

    @SerializedName("countRoomIdOrder")
    private ZGLCountRoomIdOrder countRoomIdOrder;

    /**
     * Display price is kept as the raw JSON string, separate from the Integer minPrice and
     * maxPrice, so no number formatting happens here.
     */
    @SerializedName("displayPrice")
    private String displayPrice;

    @SerializedName("hoursNumber")
    private Integer hoursNumber;

    @SerializedName("goodsId")
    private Integer goodsId;

    @SerializedName("hasSpecification")
    private Integer hasSpecification;

    @SerializedName("indicateType")
    private Integer indicateType;

    /**
     * Nothing here checks that minPrice is not above maxPrice; both are stored as received.
     */
    @SerializedName("maxPrice")
    private Integer maxPrice;

    @SerializedName("minPrice")
    private Integer minPrice;

    @SerializedName("name")
    private String name;

    @SerializedName("owned")
    private Integer owned;

    /**
     * Gson builds this list from a JSON array; an absent key leaves it null, while an empty array
     * gives an empty list.
     */
    @SerializedName("pictures")
    private List<String> pictures;

    @SerializedName("promotePictures")
    private List<String> promotePictures;

    /**
     * Time values stay strings; any parsing into a date or long happens outside this bean.
     */
    @SerializedName("pubAwayAt")
    private String pubAwayAt;

    @SerializedName("pubStatus")
    private Integer pubStatus;

    /**
     * Identifier kept as a string, unlike goodsId, which is the Integer identifier field.
     */
    @SerializedName("sn")
    private String sn;

    @SerializedName("soldoutAt")
    private String soldoutAt;

    @SerializedName("spuId")
    private String spuId;

    @SerializedName("systemSn")
    private String systemSn;

    public ZGLActivity getActivity() {
        return this.activity;
    }

    public Integer getAllOrderCount() {
        return this.allOrderCount;
    }

    public ZGLCountRoomIdOrder getCountRoomIdOrder() {
        return this.countRoomIdOrder;
    }

    public String getDisplayPrice() {
        return this.displayPrice;
    }

    public Integer getGoodsId() {
        return this.goodsId;
    }

    public Integer getHasSpecification() {
        return this.hasSpecification;
    }

    public Integer getHoursNumber() {
        return this.hoursNumber;
    }

    public Integer getIndicateType() {
        return this.indicateType;
    }

    public Integer getMaxPrice() {
        return this.maxPrice;
    }

    public Integer getMinPrice() {
        return this.minPrice;
    }

    public String getName() {
        return this.name;
    }

    public Integer getOwned() {
        return this.owned;
    }

    public Integer getPaidOrderCount() {
        return this.paidOrderCount;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<String> getPictures() {
        return this.pictures;
    }

    public List<String> getPromotePictures() {
        return this.promotePictures;
    }

    public String getPubAwayAt() {
        return this.pubAwayAt;
    }

    public Integer getPubStatus() {
        return this.pubStatus;
    }

    public String getSn() {
        return this.sn;
    }

    public String getSoldoutAt() {
        return this.soldoutAt;
    }

    public String getSpuId() {
        return this.spuId;
    }

    public String getSystemSn() {
        return this.systemSn;
    }

    public void setActivity(ZGLActivity activityParam) {
        this.activity = activityParam;
    }

    public void setAllOrderCount(Integer allOrderCountParam) {
        this.allOrderCount = allOrderCountParam;
    }

    public void setCountRoomIdOrder(ZGLCountRoomIdOrder countRoomIdOrderParam) {
        this.countRoomIdOrder = countRoomIdOrderParam;
    }

    public void setDisplayPrice(String displayPriceParam) {
        this.displayPrice = displayPriceParam;
    }

    public void setGoodsId(Integer goodsIdParam) {
        this.goodsId = goodsIdParam;
    }

    public void setHasSpecification(Integer hasSpecificationParam) {
        this.hasSpecification = hasSpecificationParam;
    }

    public void setHoursNumber(Integer hoursNumberParam) {
        this.hoursNumber = hoursNumberParam;
    }

    public void setIndicateType(Integer indicateTypeParam) {
        this.indicateType = indicateTypeParam;
    }

    public void setMaxPrice(Integer maxPriceParam) {
        this.maxPrice = maxPriceParam;
    }

    public void setMinPrice(Integer minPriceParam) {
        this.minPrice = minPriceParam;
    }

    public void setName(String nameParam) {
        this.name = nameParam;
    }

    public void setOwned(Integer ownedParam) {
        this.owned = ownedParam;
    }

    public void setPaidOrderCount(Integer paidOrderCountParam) {
        this.paidOrderCount = paidOrderCountParam;
    }

    /**
     * Stores the given list reference as is, so later changes to that list also change this
     * object.
     */
    public void setPictures(List<String> picturesParam) {
        this.pictures = picturesParam;
    }

    public void setPromotePictures(List<String> promotePicturesParam) {
        this.promotePictures = promotePicturesParam;
    }

    public void setPubAwayAt(String pubAwayAtParam) {
        this.pubAwayAt = pubAwayAtParam;
    }

    public void setPubStatus(Integer pubStatusParam) {
        this.pubStatus = pubStatusParam;
    }

    public void setSn(String snParam) {
        this.sn = snParam;
    }

    public void setSoldoutAt(String soldoutAtParam) {
        this.soldoutAt = soldoutAtParam;
    }

    public void setSpuId(String spuIdParam) {
        this.spuId = spuIdParam;
    }

    public void setSystemSn(String systemSnParam) {
        this.systemSn = systemSnParam;
    }

}
