/*
 * Carries one activity entry read from JSON, each field bound to a key by its @SerializedName
 * annotation, so the annotation string, not the Java field name, decides which JSON key fills it.
 * Numeric fields are boxed Integer, so a key missing from the input leaves the field null instead
 * of 0, and callers that unbox must check first. Start and end times are kept as raw strings with
 * no parsing or ordering check, and the class computes nothing from its values.
 */
package com.pelvavex.live.bean.ZGLSaleGoodsNewListBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZGLActivity {

    @SerializedName("activityId")
    private Integer activityId;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("hasSpecification")
    private Integer hasSpecification;
    /**
     * No check here keeps minActivityPrice at or below maxActivityPrice; both are stored exactly
     * as given.
     */
    @SerializedName("maxActivityPrice")
    private Integer maxActivityPrice;
    @SerializedName("minActivityPrice")
    private Integer minActivityPrice;
    @SerializedName("orderStockTotal")
    private Integer orderStockTotal;
    @SerializedName("promotionPrice")
    private Integer promotionPrice;
    /**
     * Null when the key is absent from the input; an empty JSON array gives an empty list instead.
     */
    @SerializedName("skus")
    private List<ZGLSkus> skus;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("stock")
    private Integer stock;
    @SerializedName("title")
    private String title;

    public Integer getActivityId() {
        return activityId;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getHasSpecification() {
        return hasSpecification;
    }

    public Integer getMaxActivityPrice() {
        return maxActivityPrice;
    }

    public Integer getMinActivityPrice() {
        return minActivityPrice;
    }

    public Integer getOrderStockTotal() {
        return orderStockTotal;
    }

    public Integer getPromotionPrice() {
        return promotionPrice;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<ZGLSkus> getSkus() {
        return skus;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getStock() {
        return stock;
    }

    public String getTitle() {
        return title;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHasSpecification(Integer hasSpecification) {
        this.hasSpecification = hasSpecification;
    }

    public void setMaxActivityPrice(Integer maxActivityPrice) {
        this.maxActivityPrice = maxActivityPrice;
    }

    public void setMinActivityPrice(Integer minActivityPrice) {
        this.minActivityPrice = minActivityPrice;
    }

    public void setOrderStockTotal(Integer orderStockTotal) {
        this.orderStockTotal = orderStockTotal;
    }

    public void setPromotionPrice(Integer promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setSkus(List<ZGLSkus> skus) {
        this.skus = skus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
