/*
 * Holds the full detail of one order: the summary fields plus receiver, phone and address, a
 * has_book flag, the book lists all_mail_book and un_mail_book, and mail_data with one entry per
 * shipment. Each MainData pairs the books in a shipment with an ExpressData holding the courier
 * number, delivery time and logistics company. The outer class and both nested classes implement
 * Serializable, so the whole tree can go through Java serialization.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {
    /**
     * A fixed serialVersionUID; changing it, or changing the fields incompatibly, stops earlier
     * serialized forms from being read back.
     */
    private static final long serialVersionUID = 4982021408176L;
    private String address;

    /**
     * The array getters and setters hand out and keep the same array, so a change made through one
     * reference shows in the bean.
     */
    private String[] all_mail_book;
    private String chapter_num;
    private String create_time;

    private String goods_id;

    private String goods_name;

    /**
     * An int flag that is 0 when unset; the other values it takes are not defined in this class.
     */
    private int has_book;

    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<MainData> mail_data;

    private String order_id;

    private String order_sn;

    private int order_status;

    private String phone;

    private String price;

    private String receiver;

    private String time_section;

    private String[] un_mail_book;

    public String getAddress() {
        return address;
    }

    public String[] getAll_mail_book() {
        return all_mail_book;
    }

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

    public int getHas_book() {
        return has_book;
    }

    public List<MainData> getMail_data() {
        return mail_data;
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

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getTime_section() {
        return time_section;
    }

    public String[] getUn_mail_book() {
        return un_mail_book;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAll_mail_book(String[] all_mail_book) {
        this.all_mail_book = all_mail_book;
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

    public void setHas_book(int has_book) {
        this.has_book = has_book;
    }

    public void setMail_data(List<MainData> mail_data) {
        this.mail_data = mail_data;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setTime_section(String time_section) {
        this.time_section = time_section;
    }

    public void setUn_mail_book(String[] un_mail_book) {
        this.un_mail_book = un_mail_book;
    }

    /**
     * An inner, non-static class, so each instance is tied to an enclosing OrderDetailBean and can
     * only be created through one.
     */
    public class ExpressData implements Serializable {
        private static final long serialVersionUID = 4982021408171L;
        private String courier_number;

        private String delivery_time;

        private String logistics_compa;

        public String getCourier_number() {
            return courier_number;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getLogistics_compa() {
            return logistics_compa;
        }

        public void setCourier_number(String courier_number) {
            this.courier_number = courier_number;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public void setLogistics_compa(String logistics_compa) {
            this.logistics_compa = logistics_compa;
        }
    }

    /**
     * One shipment: the books it holds and the express record that tracks it. express_data stays
     * null until set.
     */
    public class MainData implements Serializable {
        private static final long serialVersionUID = 49820214081L;

        private ExpressData express_data;

        private String[] mail_book;

        public ExpressData getExpress_data() {
            return express_data;
        }

        public String[] getMail_book() {
            return mail_book;
        }

        public void setExpress_data(ExpressData express_data) {
            this.express_data = express_data;
        }

        public void setMail_book(String[] mail_book) {
            this.mail_book = mail_book;
        }
    }
}
