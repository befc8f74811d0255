/*
 * ObjectBox entity holding a user's total and today scores, an encourage text, study days, cup_url
 * and cup_num, and three int flags. userScoreId is the store key and is separate from the user_id
 * string. MainPageUserScoreInfoCursor writes that key back after each put.
 */
package com.dalrotia.tikulib.beans;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

@Entity
public class MainPageUserScoreInfo {

    /**
     * Primitive long starting at 0, which a put treats as a new record before storing the assigned
     * key here.
     */
    @Id
    private long userScoreId;
    private String user_id;

    /**
     * Values such as total, today, study_days and cup_num are held as Strings, so they read null
     * until set and are never parsed here.
     */
    private String total;

    private String today;

    private String encourage;//激励语

    private String study_days;
    private String cup_url;
    private String cup_num;
    /**
     * The has_ flags are ints, not booleans; they read 0 until set and are always written to the
     * store.
     */
    private int has_ai_practice;
    private int has_cup;
    private int has_position;

    public String getCup_num() {
        return cup_num;
    }

    public String getCup_url() {
        return cup_url;
    }

    public String getEncourage() {
        return encourage;
    }

    public int getHas_ai_practice() {
        return has_ai_practice;
    }

    public int getHas_cup() {
        return has_cup;
    }

    public int getHas_position() {
        return has_position;
    }

    public String getStudy_days() {
        return study_days;
    }

    public String getToday() {
        return today;
    }

    public String getTotal() {
        return total;
    }

    public long getUserScoreId() {
        return userScoreId;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCup_num(String cup_num) {
        this.cup_num = cup_num;
    }

    public void setCup_url(String cup_url) {
        this.cup_url = cup_url;
    }

    public void setEncourage(String encourage) {
        this.encourage = encourage;
    }

    public void setHas_ai_practice(int has_ai_practice) {
        this.has_ai_practice = has_ai_practice;
    }

    public void setHas_cup(int has_cup) {
        this.has_cup = has_cup;
    }

    public void setHas_position(int has_position) {
        this.has_position = has_position;
    }

    public void setStudy_days(String study_days) {
        this.study_days = study_days;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUserScoreId(long userScoreId) {
        this.userScoreId = userScoreId;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
