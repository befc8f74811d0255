/*
 * Holds per-SKU price, stock and identifier values that Gson binds through their annotated keys.
 * The class declares no getters or setters, so these private fields can only be reached by
 * reflection.
 */
package com.pelvavex.live.bean.ZGLSaleGoodsNewListBean;

import com.google.gson.annotations.SerializedName;

/**
 * sku数据
 */
public class ZGLSkus {

    @SerializedName("preferentialType")
    private Integer preferentialType;

    @SerializedName("price")
    private Integer price;

    @SerializedName("promotionPrice")
    private Integer promotionPrice;

    @SerializedName("reducePrice")
    private Integer reducePrice;

    @SerializedName("skuId")
    private String skuId;

    @SerializedName("stock")
    private Integer stock;

}
