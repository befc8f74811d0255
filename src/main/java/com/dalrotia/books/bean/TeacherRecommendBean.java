/*
 * Describes one question bank in a list, with titles, counts, codes and a record id, and builds
 * the argument objects used to start practising it or to open its score report. Some getters clean
 * values: a zero-like difficulty string becomes empty, and a negative cover color becomes 0.
 * Boolean helpers treat code 1 as yes and anything else as no. Both argument builders read the int
 * record_id and turn it into a string.
 */
package com.dalrotia.books.bean;

import android.text.TextUtils;

import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.DoBookArgument;

import java.util.List;

/**
 * 题库bean
 */
public class TeacherRecommendBean {
    private String title;//	题库标题
    private String tiny_title;//	题库副标题
    private String practice_id;//	题库id
    private String app_practice_name;
    private int practice_cover_color;//	封面颜色
    private int correct_count;//	做对数量
    private int done_count;//	刷题数量
    private int use_num;//	做过该题库的人数
    /**
     * 2 means details exist and 1 means none. No boolean helper reads this code, so callers
     * compare getHas_detail themselves.
     */
    private int has_detail;//	是否有详情 1.无详情 2.有详情
    private int is_done;//	是否刷过题,0未刷过，1已刷过
    private String brief_desc;//	题库简介
    private List<String> subject_name;//	学科
    private int is_level_practice;// 是否是关卡型练习 0否，1是
    /**
     * Stored as an int here, whereas ExerciseDetailHead keeps its record_id as a String. The two
     * builders below convert it to text.
     */
    private int record_id;// 练习记录id
    private String practice_difficulty_correct;//	建议正确率;

    private int student_free;//	是否限免
    private int practice_pattern;//	1:表示模拟考试  2:表示历史真题  3:表示考前押题  4:表示必做200题 5 : 读书课
    private int total_count;

    public String getPractice_difficulty_correct() {
        // Same rule as ExerciseDetailHead.getPractice_difficulty: null, empty, "0", "0.0" and
        // "0.00" return "", and any other text is returned unchanged.
        if (TextUtils.isEmpty(practice_difficulty_correct) ||
                practice_difficulty_correct.equals("0") ||
                practice_difficulty_correct.equals("0.0") ||
                practice_difficulty_correct.equals("0.00")) {
            return "";
        }
        return practice_difficulty_correct;
    }

    public BookScoreReportArgument getReportArgument() {
        BookScoreReportArgument argument = new BookScoreReportArgument();
        // The default record_id 0 becomes the string "0", not an empty string.
        argument.setRecordId(String.valueOf(record_id));
        // The argument carries only the record id, with no question ids and the stage fixed at 1.
        argument.setQuestionIds(null);
        argument.setStage(1);
        return argument;
    }

    public DoBookArgument getDoBookArgument() {
        // Fills every catalog field with 0 or an empty string, so only the practice id and record
        // id carry data. The record id is joined to "", so 12 becomes "12", the same text
        // String.valueOf gives in getReportArgument.
        DoBookArgument argument = new DoBookArgument();
        argument.setPractice_id(getPractice_id());
        argument.setBookCateId(0);
        argument.setBookCateLevel("");
        argument.setBookCate1Name("");
        argument.setBookCate2Name("");
        argument.setBookCate3Name("");
        argument.setRecordId("" + getRecord_id());
        argument.setNodeId(String.valueOf(0));
        return argument;
    }

    public String getApp_practice_name() {
        return app_practice_name;
    }

    public void setApp_practice_name(String app_practice_name) {
        this.app_practice_name = app_practice_name;
    }


    public String getTitle() {
        return title;
    }

    public String getTiny_title() {
        return tiny_title;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public int getPractice_cover_color() {
        // A negative color is clamped to 0 and stored back, so later reads also return 0. Zero and
        // positive values pass through unchanged.
        if (practice_cover_color < 0) {
            practice_cover_color = 0;
        }
        return practice_cover_color;
    }

    public int getCorrect_count() {
        return correct_count;
    }

    public int getDone_count() {
        return done_count;
    }

    public int getUse_num() {
        return use_num;
    }

    public int getHas_detail() {
        return has_detail;
    }

    public int getIs_done() {
        return is_done;
    }

    public String getBrief_desc() {
        return brief_desc;
    }

    public List<String> getSubject_name() {
        return subject_name;
    }

    /**
     * 是否关卡型练习 1 是, 0 否
     */
    public int getIs_level_practice() {
        return is_level_practice;
    }

    /**
     * 是否有关卡型
     */
    public boolean hasLevel() {
        // True only for code 1; getIs_level_practice gives the raw code.
        return is_level_practice == 1;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTiny_title(String tiny_title) {
        this.tiny_title = tiny_title;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public void setPractice_cover_color(int practice_cover_color) {
        this.practice_cover_color = practice_cover_color;
    }

    public void setCorrect_count(int correct_count) {
        this.correct_count = correct_count;
    }

    public void setDone_count(int done_count) {
        this.done_count = done_count;
    }

    public void setUse_num(int use_num) {
        this.use_num = use_num;
    }

    public void setHas_detail(int has_detail) {
        this.has_detail = has_detail;
    }

    public void setIs_done(int is_done) {
        this.is_done = is_done;
    }

    public void setBrief_desc(String brief_desc) {
        this.brief_desc = brief_desc;
    }

    public void setSubject_name(List<String> subject_name) {
        this.subject_name = subject_name;
    }

    public void setPractice_difficulty_correct(String practice_difficulty_correct) {
        this.practice_difficulty_correct = practice_difficulty_correct;
    }

    public void setIs_level_practice(int is_level_practice) {
        this.is_level_practice = is_level_practice;
    }

    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public void setStudent_free(int student_free) {
        this.student_free = student_free;
    }

    /**
     * 是否是限免
     *
     * @return true 是 false 否
     */
    public boolean isStudentFree() {
        return student_free == 1;
    }

    public int getPractice_pattern() {
        return practice_pattern;
    }

    public void setPractice_pattern(int practice_pattern) {
        this.practice_pattern = practice_pattern;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    /**
     * Returned as stored, with no clamp, unlike ExerciseDetailHead.getTotal_number, so it can be
     * 0.
     */
    public int getTotal_count() {
        return total_count;
    }

}
