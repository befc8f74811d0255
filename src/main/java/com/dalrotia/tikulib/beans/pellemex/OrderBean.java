/*
 * Holds one order's summary: order id and number, goods id and name, price, create time, chapter
 * count and time section as strings, and order_status as an int. It has only plain getters and
 * setters, with no checks.
 */
package com.dalrotia.tikulib.beans.pellemex;

public class OrderBean {
    private String chapter_num;
    private String create_time;

    private String goods_id;

    private String goods_name;

    private String order_id;

    private String order_sn;

    /**
     * A plain int that reads 0 when never set; the status codes are not defined in this class.
     */
    private int order_status;

    /**
     * The price is text, so callers must parse it before any arithmetic.
     */
    private String price;
    private String time_section;
    public String getChapter_num() {
        return chapter_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getPrice() {
        return price;
    }

    public String getTime_section() {
        return time_section;
    }

    public void setChapter_num(String chapter_num) {
        this.chapter_num = chapter_num;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTime_section(String time_section) {
        this.time_section = time_section;
    }
}
