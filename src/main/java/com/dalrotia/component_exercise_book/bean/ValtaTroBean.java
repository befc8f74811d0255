/*
 * Represents one practice entry: ids, counts, titles, flags and a cover colour. A few getters
 * normalise values before returning them. Two builders turn the practice and record ids into the
 * argument objects used to start the practice and to open its score report. Integer flags count as
 * set only when they equal 1. ValtaTroFoldBean repeats these same rules, so a change to one class
 * needs the same change in the other.
 */
package com.dalrotia.component_exercise_book.bean;

import com.dalrotia.practice.bean.DoBookArgument;
import android.text.TextUtils;

import com.dalrotia.practice.bean.BookScoreReportArgument;

import java.util.List;

public class ValtaTroBean {

    private String practice_id;
    private String app_practice_name;
    private int practice_pattern;
    private String practice_difficulty_correct;
    private int is_done;
    private int has_detail;
    private int total_count;
    private int done_count;
    private int correct_count;
    private String title;
    private String tiny_title;
    private int is_level_practice;
    private int use_num;
    private String brief_desc;
    private int student_free;
    /**
     * Read through a getter that clamps negative values to 0.
     */
    private int practice_cover_color;
    private int record_id;
    private List<String> subject_name;

    /**
     * Fills every category field with 0 or "" so that none is left null. Only the practice id and
     * record id carry real data, and the node is fixed at "0".
     */
    public DoBookArgument getDoBookArgument(){
        DoBookArgument argument = new DoBookArgument();
        argument.setPractice_id(getPractice_id());
        argument.setBookCateId(0);
        argument.setBookCateLevel("");
        argument.setBookCate1Name("");
        argument.setBookCate2Name("");
        argument.setBookCate3Name("");
        // Appending "" converts the int, so an unset record gives "0" and record 42 gives "42".
        argument.setRecordId(getRecord_id()+"");
        argument.setNodeId(String.valueOf(0));
        return argument;
    }

    public int getPractice_cover_color() {
        // Writes the clamped value back into the field, so a stored -3 becomes 0 for good after
        // the first read.
        if (practice_cover_color < 0){
            practice_cover_color = 0;
        }
        return practice_cover_color;
    }

    // Missing or zero rates are shown as empty
    public String getPractice_difficulty_correct() {
        // Only exact text matches count as zero. "0.000" or " 0" pass through unchanged, while
        // "0.00" returns "".
        if (TextUtils.isEmpty(practice_difficulty_correct) ||
                practice_difficulty_correct.equals("0") ||
                practice_difficulty_correct.equals("0.0") ||
                practice_difficulty_correct.equals("0.00"))
        {
            return "";
        }
        return practice_difficulty_correct;
    }

    /**
     * Report arguments always use stage 1 and null question ids; only the record id varies, as
     * text, so record 7 gives "7".
     */
    public BookScoreReportArgument getReportArgument() {
        BookScoreReportArgument argument = new BookScoreReportArgument();
        argument.setRecordId(String.valueOf(record_id));
        argument.setQuestionIds(null);
        argument.setStage(1);
        return argument;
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

    public int getIs_level_practice() {
        return is_level_practice;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public int getPractice_pattern() {
        return practice_pattern;
    }

    public int getRecord_id() {
        return record_id;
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

    public int getUse_num() {
        return use_num;
    }

    /**
     * Only the value 1 counts; 0, 2 or -1 all give false.
     */
    public boolean hasLevel(){
        return is_level_practice==1;
    }

    /**
     * Same rule: the student_free flag must be exactly 1.
     */
    public boolean isStudentFree() {
        return student_free==1;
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

    public void setIs_level_practice(int is_level_practice) {
        this.is_level_practice = is_level_practice;
    }

    public void setPractice_cover_color(int practice_cover_color) {
        this.practice_cover_color = practice_cover_color;
    }

    public void setPractice_difficulty_correct(String practice_difficulty_correct) {
        this.practice_difficulty_correct = practice_difficulty_correct;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public void setPractice_pattern(int practice_pattern) {
        this.practice_pattern = practice_pattern;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public void setStudent_free(int student_free) {
        this.student_free = student_free;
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

    public void setUse_num(int use_num) {
        this.use_num = use_num;
    }
}
