/*
 * Carries one advertisement entry as mutable fields with paired getters and setters that store and
 * return values unchanged. It implements Serializable so a whole entry can be passed through Java
 * serialization.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.io.Serializable;

public class AdvertisementBean implements Serializable {
    private String banner;
    /**
     * Both time fields are kept as raw strings. Nothing here parses them or checks that start_time
     * comes before end_time.
     */
    private String end_time;
    private String goods_id;
    private String name;
    /**
     * The two int fields start at 0 on a new instance and accept any value, including negatives.
     */
    private int pop_record_id;
    private String popwindow_id;
    private String start_time;
    private int type;
    private String url;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPop_record_id() {
        return pop_record_id;
    }

    public void setPop_record_id(int pop_record_id) {
        this.pop_record_id = pop_record_id;
    }

    public String getPopwindow_id() {
        return popwindow_id;
    }

    public void setPopwindow_id(String popwindow_id) {
        this.popwindow_id = popwindow_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
