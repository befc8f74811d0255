/*
 * Goods detail list plus activity info keyed by goods id.
 */
package com.pelvavex.live.bean;

import java.util.List;
import java.util.Map;

public class ZGLSaleGoodsListAllBeanWrapper {

    public List<ZGLSaleGoodsInfoBean> data;
    public Map<String, ZGLSaleGoodsActivityBeanWrapper> activityByGoodsId;
}
