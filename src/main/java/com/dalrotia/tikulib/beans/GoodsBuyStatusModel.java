/*
 * Holds one goods item's purchase state together with its identifiers, name and price. It is a
 * plain data holder with public fields and matching getters and setters. It can be built empty and
 * filled through setters, or filled at once through the seven-argument constructor. No method
 * checks or converts any value.
 */
package com.dalrotia.tikulib.beans;

public class GoodsBuyStatusModel {

   public boolean hasSpecification;
   /**
    * Read through isHaveBuy(), which shares this field's name; setHaveBuy writes it under a
    * differently named parameter.
    */
   public boolean isHaveBuy;
   public String goodsId;
   public String systemSn;
   public String sn;
   public String goodsName;
   /**
    * Price is kept as text, so nothing here parses or rounds it.
    */
   public String price;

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

    /**
     * Arguments are assigned in field declaration order, so callers pass the two flags first and
     * the five strings after them.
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

    public GoodsBuyStatusModel() {
    }
    
}
