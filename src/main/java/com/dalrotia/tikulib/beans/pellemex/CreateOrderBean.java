/*
 * Carries the is_need_pay flag and order_sn string returned when an order is created.
 */
package com.dalrotia.tikulib.beans.pellemex;

public class CreateOrderBean {
    private int is_need_pay;
    private String order_sn;

    public int getIs_need_pay() {
        return is_need_pay;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setIs_need_pay(int is_need_pay) {
        this.is_need_pay = is_need_pay;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}
