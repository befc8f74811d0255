/*
 * Holds the buy status of one goods item as seven mutable values: two flags plus id, serial, name
 * and price text. It has only two constructors, getters and setters, with no checks and no derived
 * values, so each value reads back exactly as it was stored.
 */
package com.dalrotia.practice.bean.mock;

public class GoodsBuyStatusModel {

    private boolean hasSpecification;
    /**
     * The flag is read through isHaveBuy() and written through setHaveBuy(), so bean-style tools
     * see the property as haveBuy, not isHaveBuy.
     */
    private boolean isHaveBuy;
    private String goodsId;
    private String systemSn;
    private String sn;
    private String goodsName;
    /**
     * Price is kept as text; nothing here parses or formats it, so any numeric handling falls to
     * callers.
     */
    private String price;

    /**
     * Leaves both flags false and every string null until setters run.
     */
    public GoodsBuyStatusModel() {
    }

    /**
     * Stores each argument as given; systemSn and sn are adjacent String parameters, so passing
     * them in the wrong order still compiles.
     */
    public GoodsBuyStatusModel(boolean hasSpecification, boolean isHaveBuy, String goodsId, String systemSn, String sn, String goodsName, String price) {
        this.hasSpecification = hasSpecification;
        this.isHaveBuy = isHaveBuy;
        this.goodsId = goodsId;
        this.systemSn = systemSn;
        this.sn = sn;
        this.goodsName = goodsName;
        this.price = price;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPrice() {
        return price;
    }

    public String getSn() {
        return sn;
    }

    public String getSystemSn() {
        return systemSn;
    }

    public boolean isHasSpecification() {
        return hasSpecification;
    }

    public boolean isHaveBuy() {
        return isHaveBuy;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setHasSpecification(boolean hasSpecification) {
        this.hasSpecification = hasSpecification;
    }

    public void setHaveBuy(boolean haveBuy) {
        isHaveBuy = haveBuy;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSystemSn(String systemSn) {
        this.systemSn = systemSn;
    }
}
