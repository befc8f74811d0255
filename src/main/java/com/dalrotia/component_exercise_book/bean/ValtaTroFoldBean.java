/*
 * Entry type of NodeResult's list. It stores the practice data as received, with underscore-named
 * fields, and adds two fields that only the client sets: the expanded state and a loaded
 * ExerciseDetailBean. Some getters normalise values, and getIs_last_study turns an int flag into a
 * boolean. getDoBookArgument and getReportArgument build the arguments that open the practice and
 * its report from practice_id and record_id.
 */
package com.dalrotia.component_exercise_book.bean;

import com.dalrotia.practice.bean.DoBookArgument;
import android.text.TextUtils;

import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetailBean;

import java.util.List;

/**
 * Carries the same practice fields as ValtaTroBean, plus weak-point tips, depth and a
 * last-study flag. The shared methods are written twice, so any change to their rules must be made
 * in both classes. isExpand and detailBean belong to the expandable row.
 */
public class ValtaTroFoldBean {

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
    private int record_id;
    private int practice_cover_color;
    private List<String> subject_name;
    /**
     * Returned exactly as stored; it may be null.
     */
    private String weak_point_tips;
    /**
     * Stored and returned without any range check.
     */
    private int max_depth;
    /**
     * Stored as an int but read only through getIs_last_study, which turns it into a boolean.
     */
    private int is_last_study;

    /**
     * Rows start collapsed. Only setExpand changes this, and nothing here resets it.
     */
    private boolean isExpand = false;
    /**
     * Null until setDetailBean is called, so getDetailBean must be null-checked.
     */
    private ExerciseDetailBean detailBean;


     /**
      * Same values as in ValtaTroBean: category id 0, empty level and names, node "0", and the
      * record id as text. An unset record therefore gives "0".
      */
     public DoBookArgument getDoBookArgument(){
         DoBookArgument argument = new DoBookArgument();
         argument.setPractice_id(getPractice_id());
         argument.setBookCateId(0);
         argument.setBookCateLevel("");
         argument.setBookCate1Name("");
         argument.setBookCate2Name("");
         argument.setBookCate3Name("");
         argument.setRecordId(getRecord_id()+"");
         argument.setNodeId(String.valueOf(0));
         return argument;
     }

    public int getPractice_cover_color() {
        // The clamp writes back into the field, so a stored -5 reads as 0 now and on every later
        // read.
        if (practice_cover_color < 0){
            practice_cover_color = 0;
        }
        return practice_cover_color;
    }

    // Missing or zero rates are shown as empty
    public String getPractice_difficulty_correct() {
        // The match is exact text: "0", "0.0" and "0.00" give "", but "0.000" is returned as it
        // is.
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
     * Stage is always 1 and question ids are null; only record_id changes the result, for example
     * 42 becomes "42".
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

    public ExerciseDetailBean getDetailBean() {
        return detailBean;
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

    public String getWeak_point_tips() {
        return weak_point_tips;
    }

    /**
     * Only the value 1 gives true; 0, 2 or any other int gives false.
     */
    public boolean getIs_last_study() {
        return is_last_study == 1;
    }

    public int getMax_depth() {
        return max_depth;
    }

    /**
     * True only when is_level_practice equals 1.
     */
    public boolean hasLevel(){
         return is_level_practice==1;
    }

    /**
     * Client-side state that is never filled from the entry data, only through setExpand.
     */
    public boolean isExpand() {
        return isExpand;
    }

    /**
     * True only when student_free equals 1.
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

    public void setDetailBean(ExerciseDetailBean detailBean) {
        this.detailBean = detailBean;
    }

    public void setDone_count(int done_count) {
        this.done_count = done_count;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setHas_detail(int has_detail) {
        this.has_detail = has_detail;
    }

    public void setIs_done(int is_done) {
        this.is_done = is_done;
    }

    /**
     * Takes an int even though the getter returns a boolean, so pass 1 to mark the last-studied
     * entry.
     */
    public void setIs_last_study(int is_last_study) {
        this.is_last_study = is_last_study;
    }

    public void setIs_level_practice(int is_level_practice) {
        this.is_level_practice = is_level_practice;
    }

    public void setMax_depth(int max_depth) {
        this.max_depth = max_depth;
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

    public void setWeak_point_tips(String weak_point_tips) {
        this.weak_point_tips = weak_point_tips;
    }

}
