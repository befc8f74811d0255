/*
 * Holds the full description of one class offering as mutable fields: pricing, sale and study
 * windows, purchase counts, flags, tags and a list of teachers. Each field has a getter and setter
 * that pass values through with no parsing, defaults or checks, so unset Strings and lists read as
 * null and unset ints read as 0. Unlike AddressNewBean it does not implement Serializable, so
 * writing an instance with Java serialization throws NotSerializableException.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.util.List;

public class ClassDetailBean {
    private String active_id;
    private String admin_uid;
    private String banner_img;
    private String body_tpl_type;
    /**
     * Counts are split between types. buy_num, countdown_num and surplus_num are ints that start
     * at 0, while chapter_num, people_num, sell_num and virtual_buy_num are Strings that callers
     * must parse themselves.
     */
    private int buy_num;
    private String category_id;
    private String chapter_num;
    private String civil_type;
    private int countdown_num;
    private String course_id;
    private String course_series;
    private String course_type;
    private String create_time;
    private String edit_time;
    private String erp_class_ids;
    /**
     * goods_id, course_id, category_id and parent_category_id are all Strings, so identifiers
     * compare as text; for example, "007" and "7" are different values.
     */
    private String goods_id;
    private String has_book;
    private String head_tpl_type;
    /**
     * The flag fields is_active, is_buy, is_need_pay and is_show_surplus are ints rather than
     * booleans, and nothing limits them to 0 or 1. The related is_deleted field is a String.
     */
    private int is_active;
    private int is_buy;
    private String is_deleted;
    private int is_need_pay;
    private int is_show_surplus;
    private String list_order;
    /**
     * lowest_price, original_price and price are Strings, so any arithmetic needs parsing by the
     * caller. Comparing them as text orders "10" before "9".
     */
    private String lowest_price;
    private String name;
    private String original_price;
    private String parent_category_id;
    private String people_num;
    private String price;
    /**
     * The time fields from pub_time through study_end_time, plus create_time and edit_time, are
     * raw strings. No format is enforced and no order between start and stop is checked.
     */
    private String pub_time;
    private String sell_num;
    private String sell_start_time;
    private String sell_stop_time;
    private String show_tiku;
    private String show_pellemex;
    private String status;
    private String study_begin_time;
    private String study_end_time;
    private int surplus_num;
    private String sync_status;
    /**
     * Both list fields keep whatever reference the setter receives. A caller that changes a list
     * after setting it, or changes a list a getter returned, changes this bean's contents too.
     */
    private List<String> tag_list;
    private List<TeachersBean> teachers;
    private String time_section;
    private String virtual_buy_num;

    public String getActive_id() {
        return active_id;
    }

    public void setActive_id(String active_id) {
        this.active_id = active_id;
    }

    public String getAdmin_uid() {
        return admin_uid;
    }

    public void setAdmin_uid(String admin_uid) {
        this.admin_uid = admin_uid;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public String getBody_tpl_type() {
        return body_tpl_type;
    }

    public void setBody_tpl_type(String body_tpl_type) {
        this.body_tpl_type = body_tpl_type;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getChapter_num() {
        return chapter_num;
    }

    public void setChapter_num(String chapter_num) {
        this.chapter_num = chapter_num;
    }

    public String getCivil_type() {
        return civil_type;
    }

    public void setCivil_type(String civil_type) {
        this.civil_type = civil_type;
    }

    public int getCountdown_num() {
        return countdown_num;
    }

    public void setCountdown_num(int countdown_num) {
        this.countdown_num = countdown_num;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_series() {
        return course_series;
    }

    public void setCourse_series(String course_series) {
        this.course_series = course_series;
    }

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }

    public String getErp_class_ids() {
        return erp_class_ids;
    }

    public void setErp_class_ids(String erp_class_ids) {
        this.erp_class_ids = erp_class_ids;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getHas_book() {
        return has_book;
    }

    public void setHas_book(String has_book) {
        this.has_book = has_book;
    }

    public String getHead_tpl_type() {
        return head_tpl_type;
    }

    public void setHead_tpl_type(String head_tpl_type) {
        this.head_tpl_type = head_tpl_type;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    /**
     * Read through an is-prefixed accessor although the value is an int. Callers must use isIs_buy
     * rather than a getIs_buy method, and the result is a number to compare, not a boolean.
     */
    public int isIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public String getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    public int getIs_need_pay() {
        return is_need_pay;
    }

    public void setIs_need_pay(int is_need_pay) {
        this.is_need_pay = is_need_pay;
    }

    /**
     * Same pattern as isIs_buy: an int returned from an is-prefixed accessor, which is 0 when
     * never set.
     */
    public int isIs_show_surplus() {
        return is_show_surplus;
    }

    public void setIs_show_surplus(int is_show_surplus) {
        this.is_show_surplus = is_show_surplus;
    }

    public String getList_order() {
        return list_order;
    }

    public void setList_order(String list_order) {
        this.list_order = list_order;
    }

    public String getLowest_price() {
        return lowest_price;
    }

    public void setLowest_price(String lowest_price) {
        this.lowest_price = lowest_price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getParent_category_id() {
        return parent_category_id;
    }

    public void setParent_category_id(String parent_category_id) {
        this.parent_category_id = parent_category_id;
    }

    public String getPeople_num() {
        return people_num;
    }

    public void setPeople_num(String people_num) {
        this.people_num = people_num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPub_time() {
        return pub_time;
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public String getSell_start_time() {
        return sell_start_time;
    }

    public void setSell_start_time(String sell_start_time) {
        this.sell_start_time = sell_start_time;
    }

    public String getSell_stop_time() {
        return sell_stop_time;
    }

    public void setSell_stop_time(String sell_stop_time) {
        this.sell_stop_time = sell_stop_time;
    }

    public String getShow_tiku() {
        return show_tiku;
    }

    public void setShow_tiku(String show_tiku) {
        this.show_tiku = show_tiku;
    }

    public String getShow_pellemex() {
        return show_pellemex;
    }

    public void setShow_pellemex(String show_pellemex) {
        this.show_pellemex = show_pellemex;
    }

    /**
     * status is a String with no fixed set of values in this class; whatever was set is returned.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStudy_begin_time() {
        return study_begin_time;
    }

    public void setStudy_begin_time(String study_begin_time) {
        this.study_begin_time = study_begin_time;
    }

    public String getStudy_end_time() {
        return study_end_time;
    }

    public void setStudy_end_time(String study_end_time) {
        this.study_end_time = study_end_time;
    }

    /**
     * surplus_num is an int like buy_num, so a missing value and a real zero both read as 0 and
     * cannot be told apart here.
     */
    public int getSurplus_num() {
        return surplus_num;
    }

    public void setSurplus_num(int surplus_num) {
        this.surplus_num = surplus_num;
    }

    public String getSync_status() {
        return sync_status;
    }

    public void setSync_status(String sync_status) {
        this.sync_status = sync_status;
    }

    /**
     * Returns the stored list itself, or null if setTag_list was never called, so callers
     * iterating it should handle null.
     */
    public List<String> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<String> tag_list) {
        this.tag_list = tag_list;
    }

    /**
     * Returns the stored list reference unchanged, or null when none was set.
     */
    public List<TeachersBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<TeachersBean> teachers) {
        this.teachers = teachers;
    }

    public String getTime_section() {
        return time_section;
    }

    public void setTime_section(String time_section) {
        this.time_section = time_section;
    }

    public String getVirtual_buy_num() {
        return virtual_buy_num;
    }

    /**
     * virtual_buy_num is stored separately from buy_num, and nothing here combines the two.
     */
    public void setVirtual_buy_num(String virtual_buy_num) {
        this.virtual_buy_num = virtual_buy_num;
    }
}
