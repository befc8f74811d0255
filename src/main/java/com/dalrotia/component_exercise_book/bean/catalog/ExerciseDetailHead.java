/*
 * Header data for one practice: counts, titles, identifiers and several integer flags that the
 * boolean helpers turn into yes/no answers. Most helpers compare a field to 1, but
 * isDisplayParentNode compares to 2 and isBigPractice accepts 2 or 3. The flag field is a bit set
 * read by hasTotalReport and allowEachLeafDoExercise. Two getters normalise values on read: the
 * difficulty string hides zero values, and the total number is never below 1.
 */
package com.dalrotia.component_exercise_book.bean.catalog;

import android.text.TextUtils;

import java.io.Serializable;

public class ExerciseDetailHead implements Serializable {
    //是否有总报告
    private static final int TOTAL_REP = 1;
    //是否可以 每个叶子 做习题
    private static final int EACH_CAN_DO = 2;

    private int correct_count;
    private int total_number;

    private String record_id;
    private String practice_name;
    private int is_show_global_comment;
    private int practice_cate;
    private int practice_pattern;
    private int practice_cover_color;
    private String big_title;
    private String small_title;
    private int display_parent_node;
    private int flag;
    private String bookshelf_id;
    private int is_done;
    private int student_free;
    private int allow_refresh_cate;
    private int done_count;
    private String practice_difficulty;
    private String brief_desc;
    private String practice_detail;

    /**
     * 是否为弱点练习
     */
    private int is_weakness_practice ;

    public String getPractice_difficulty() {
        // Returns the stored text only when it is non-empty and not one of the zero spellings "0",
        // "0.0" or "0.00"; e.g. "2.5" comes back unchanged, while "0.0" or null becomes an empty
        // string.
        if(!TextUtils.isEmpty(practice_difficulty) && !practice_difficulty.equals("0") &&
                !practice_difficulty.equals("0.0") &&  !practice_difficulty.equals("0.00")){
            return practice_difficulty;
        }else{

            return "";
        }
    }

    public void setPractice_difficulty(String practice_difficulty) {
        this.practice_difficulty = practice_difficulty;
    }

    public String getBookshelf_id() {
        return bookshelf_id;
    }

    public void setBookshelf_id(String bookshelf_id) {
        this.bookshelf_id = bookshelf_id;
    }

    public int getDone_count() {
        return done_count;
    }

    public void setDone_count(int done_count) {
        this.done_count = done_count;
    }

    public int getIs_done() {
        return is_done;
    }

    public void setIs_done(int is_done) {
        this.is_done = is_done;
    }

    public boolean isExerciseDone(){
        // Only the exact value 1 counts as done; 0, 2 or any other number gives false.
        return is_done == 1;
    }

    public boolean allRefreshCate(){
        // There is no plain getter for allow_refresh_cate, so this helper is the only way to read
        // it; the same holds for student_free and display_parent_node.
        return allow_refresh_cate == 1;
    }

    public void setAllow_refresh_cate(int allow_refresh_cate) {
        this.allow_refresh_cate = allow_refresh_cate;
    }

    public boolean isStudentFree(){
        return student_free == 1;
    }

    public void setStudent_free(int student_free) {
        this.student_free = student_free;
    }

    public boolean isDisplayParentNode(){
        // Unlike the sibling helpers, this one tests for 2, so a stored 1 gives false.
        return display_parent_node == 2;
    }

    public boolean hasTotalReport(){
        // Masks the lowest bit; e.g. flag 1 or 3 gives true, flag 2 gives false.
        return (flag &    TOTAL_REP) == 1;
    }
    public boolean allowEachLeafDoExercise(){
        // Tests the bit of value 2 on its own: flag 2 or 3 gives true, flag 1 gives false.
        return (flag &    EACH_CAN_DO) == EACH_CAN_DO;
    }


    public boolean isBigPractice() {
        // Categories 2 and 3 both count; any other value, including 0 for an unset field, gives
        // false.
        return practice_cate == 2   ||    practice_cate == 3;
    }

    public boolean showGlobalComment(){
        return is_show_global_comment == 1;
    }
    public String getBrief_desc() {
        return brief_desc;
    }

    public void setBrief_desc(String brief_desc) {
        this.brief_desc = brief_desc;
    }

    public String getPractice_detail() {
        return practice_detail;
    }

    public void setPractice_detail(String practice_detail) {
        this.practice_detail = practice_detail;
    }

    public int getPractice_pattern() {
        return practice_pattern;
    }

    public void setPractice_pattern(int practice_pattern) {
        this.practice_pattern = practice_pattern;
    }

    public boolean isWeaknessPractice(){
        return is_weakness_practice == 1;
    }

    public void setIs_weakness_practice(int is_weakness_practice) {
        this.is_weakness_practice = is_weakness_practice;
    }

    public int getCorrect_count() {
        return correct_count;
    }

    public void setCorrect_count(int correct_count) {
        this.correct_count = correct_count;
    }

    // 非正数时按 1 处理，并写回字段
    public int getTotal_number() {
        // e.g. a stored -5 is returned as 1, and the field then holds 1, so the getter overrides
        // what setTotal_number stored.
        if (total_number <= 0) {
            total_number = 1;
        }
        return total_number;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getPractice_name() {
        return practice_name;
    }

    public void setPractice_name(String practice_name) {
        this.practice_name = practice_name;
    }

    public int getIs_show_global_comment() {
        return is_show_global_comment;
    }

    public void setIs_show_global_comment(int is_show_global_comment) {
        this.is_show_global_comment = is_show_global_comment;
    }

    public int getPractice_cate() {
        return practice_cate;
    }

    public void setPractice_cate(int practice_cate) {
        this.practice_cate = practice_cate;
    }

    public int getPractice_cover_color() {
        return practice_cover_color;
    }

    public void setPractice_cover_color(int practice_cover_color) {
        this.practice_cover_color = practice_cover_color;
    }

    public String getBig_title() {
        return big_title;
    }

    public void setBig_title(String big_title) {
        this.big_title = big_title;
    }

    public String getSmall_title() {
        return small_title;
    }

    public void setSmall_title(String small_title) {
        this.small_title = small_title;
    }

    public void setDisplay_parent_node(int display_parent_node) {
        this.display_parent_node = display_parent_node;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

}
