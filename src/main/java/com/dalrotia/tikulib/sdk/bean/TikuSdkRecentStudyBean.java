/*
 * Mutable holder for one recently studied practice: ids and titles, a brief description, subject
 * names, done, correct and total counts, int flags and a cover color value. Every member is a
 * plain getter or setter except getPractice_cover_color, which clamps negative values. The counts
 * are stored independently, and nothing keeps done_count or correct_count within total_count.
 */
package com.dalrotia.tikulib.sdk.bean;

import java.util.List;

public class TikuSdkRecentStudyBean {

    private String app_practice_name;
    private String brief_desc;
    private int correct_count;
    private int done_count;
    private int has_detail;
    private int is_done;
    private int practice_cover_color;
    private String practice_difficulty_correct;
    private String practice_id;
    /**
     * Null until set; the getter returns the same list reference the setter stored.
     */
    private List<String> subject_name;
    private String tiny_title;
    private String title;
    private int total_count;

    /**
     * 负值时按 1 处理
     */
    public int getPractice_cover_color() {
        // The clamp writes back into the field, so reading changes state. After
        // setPractice_cover_color(-5), the first read stores and returns 1 and later reads also
        // return 1, while 0 and positive values are returned untouched.
        if (practice_cover_color < 0) {
            practice_cover_color = 1;
        }
        return practice_cover_color;
    }

    public String getApp_practice_name() {
        return app_practice_name;
    }

    public String getBrief_desc() {
        return brief_desc;
    }

    public int getCorrect_count() {
        return correct_count;
    }

    public int getDone_count() {
        return done_count;
    }

    public int getHas_detail() {
        return has_detail;
    }

    public int getIs_done() {
        return is_done;
    }

    public String getPractice_difficulty_correct() {
        return practice_difficulty_correct;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public List<String> getSubject_name() {
        return subject_name;
    }

    public String getTiny_title() {
        return tiny_title;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setApp_practice_name(String app_practice_name) {
        this.app_practice_name = app_practice_name;
    }

    public void setBrief_desc(String brief_desc) {
        this.brief_desc = brief_desc;
    }

    public void setCorrect_count(int correct_count) {
        this.correct_count = correct_count;
    }

    public void setDone_count(int done_count) {
        this.done_count = done_count;
    }

    public void setHas_detail(int has_detail) {
        this.has_detail = has_detail;
    }

    public void setIs_done(int is_done) {
        this.is_done = is_done;
    }

    /**
     * Negative values are accepted as they are; only the getter turns them into 1.
     */
    public void setPractice_cover_color(int practice_cover_color) {
        this.practice_cover_color = practice_cover_color;
    }

    public void setPractice_difficulty_correct(String practice_difficulty_correct) {
        this.practice_difficulty_correct = practice_difficulty_correct;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public void setSubject_name(List<String> subject_name) {
        this.subject_name = subject_name;
    }

    public void setTiny_title(String tiny_title) {
        this.tiny_title = tiny_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
