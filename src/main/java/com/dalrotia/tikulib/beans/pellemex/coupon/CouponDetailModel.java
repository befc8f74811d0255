/*
 * Mutable holder for one coupon's details: numeric ids and amounts, two long time bounds, a list
 * of goods ids and three strings. It is nested inside CouponModel. No method checks or relates the
 * values. For example, validStartTime may be greater than validEndTime, and used or type may hold
 * any int.
 */
package com.dalrotia.tikulib.beans.pellemex.coupon;

import java.util.List;

public class CouponDetailModel {

    private int id;
    private List<String> goodsIds;
    private String name;
    private int type;
    private int used;
    private long validStartTime;
    private long validEndTime;
    private int withAmount;
    private int couponMoney;
    private String remarks;
    private String createTime;

    /**
     * Fields left unset keep Java defaults: 0 for the ints, 0L for the two times, and null for the
     * list and strings.
     */
    public CouponDetailModel() {
    }

    /**
     * goodsIds is stored as given, not copied, so later changes to the caller's list show through
     * this object.
     */
    public CouponDetailModel(int id, List<String> goodsIds, String name, int type, int used, long validStartTime, long validEndTime, int withAmount, int couponMoney, String remarks, String createTime) {
        this.id = id;
        this.goodsIds = goodsIds;
        this.name = name;
        this.type = type;
        this.used = used;
        this.validStartTime = validStartTime;
        this.validEndTime = validEndTime;
        this.withAmount = withAmount;
        this.couponMoney = couponMoney;
        this.remarks = remarks;
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getGoodsIds() {
        return goodsIds;
    }

    /**
     * Like the constructor, this keeps the caller's list itself rather than a copy.
     */
    public void setGoodsIds(List<String> goodsIds) {
        this.goodsIds = goodsIds;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public long getValidStartTime() {
        return validStartTime;
    }

    public void setValidStartTime(long validStartTime) {
        this.validStartTime = validStartTime;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public int getWithAmount() {
        return withAmount;
    }

    public void setWithAmount(int withAmount) {
        this.withAmount = withAmount;
    }

    public int getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        // goodsIds prints through List.toString, for example goodsIds=[a, b], or goodsIds=null
        // when unset. Numbers print unquoted and strings in single quotes.
        return "CouponDetailModel{" +
                "id=" + id +
                ", goodsIds=" + goodsIds +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", used=" + used +
                ", validStartTime=" + validStartTime +
                ", validEndTime=" + validEndTime +
                ", withAmount=" + withAmount +
                ", couponMoney=" + couponMoney +
                ", remarks='" + remarks + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
