/*
 * Holds one purchasable pay option: its id, its price and the number of resources it buys, plus a
 * price formatter for display.
 */
package com.pelvavex.live.bean;

import java.math.BigDecimal;

public class ZGLGiftPaySpecBean {

    /**
     * 支付ID
     */
    private String pay_id;

    /**
     * 支付价格
     */
    private double pay_price;

    /**
     * 购买资源数量
     */
    private int pay_count;

    public ZGLGiftPaySpecBean() {
    }

    /**
     * Going through String.valueOf makes the BigDecimal hold the double's short decimal text
     * instead of its exact binary value. So 9.9 gives "9.9", 10.0 gives "10" and 100.0 gives
     * "100", because toPlainString avoids the "1E+2" form that stripTrailingZeros produces.
     */
    public String getPayPriceNormal() {
        return new BigDecimal(String.valueOf(pay_price)).stripTrailingZeros().toPlainString();
    }

    public ZGLGiftPaySpecBean(String pay_id, double pay_price, int pay_count) {
        this.pay_id = pay_id;
        this.pay_price = pay_price;
        this.pay_count = pay_count;
    }

    public int getPay_count() {
        return pay_count;
    }

    public String getPay_id() {
        return pay_id;
    }

    public double getPay_price() {
        return pay_price;
    }

    public void setPay_count(int pay_count) {
        this.pay_count = pay_count;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public void setPay_price(double pay_price) {
        this.pay_price = pay_price;
    }

    @Override
    public String toString() {
        return "ZGLGiftPaySpecBean{" +
                "pay_id=" + pay_id +
                ", pay_price=" + pay_price +
                ", pay_count=" + pay_count +
                '}';
    }
}
