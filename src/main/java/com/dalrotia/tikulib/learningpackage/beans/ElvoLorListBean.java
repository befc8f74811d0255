/*
 * Holds the fields of one learning-package list entry and orders instances by id through
 * compareTo, so sorting a list of them puts the packages in ascending id order.
 */
package com.dalrotia.tikulib.learningpackage.beans;

import androidx.annotation.NonNull;

public class ElvoLorListBean  implements Comparable<ElvoLorListBean>{

    private int id;
    private String pack_name;
    private String cover;//学习包封面
    private String intro;//描述信息
    private String hour;//课程时长，小时
    /**
     * Kept as text; nothing here parses it as a date.
     */
    private String created_at;
    private int for_year;
    private int product;


    public String getCover() {
        return cover;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getFor_year() {
        return for_year;
    }

    public String getHour() {
        return hour;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getPack_name() {
        return pack_name;
    }

    public int getProduct() {
        return product;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFor_year(int for_year) {
        this.for_year = for_year;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }

    public void setProduct(int product) {
        this.product = product;
    }

    /**
     * Returns this.id - o.id: ids 3 and 7 give -4, so 3 sorts first, and equal ids give 0. The
     * subtraction is plain int arithmetic, so ids whose difference exceeds the int range wrap
     * around and flip the sign.
     */
    @Override
    public int compareTo(@NonNull ElvoLorListBean o) {
        return this.id - o.id;
    }
}
