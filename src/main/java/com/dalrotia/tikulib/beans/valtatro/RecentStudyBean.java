/*
 * Describes one recently studied practice and turns it into the arguments that other screens take.
 * getDoBookArgument builds a DoBookArgument from the practice and record ids. getReportArgument
 * builds a BookScoreReportArgument from the record id alone. The other methods are accessors, and
 * three of them interpret raw ints: the cover colour getter clamps negatives, hasLevel tests the
 * level flag and isStudentFree tests the free flag.
 */
package com.dalrotia.tikulib.beans.valtatro;

import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.DoBookArgument;

import java.util.List;

public class RecentStudyBean {
    private String title;
    private String tiny_title;
    private String app_practice_name;
    private String record_id;
    /**
     * subject_name is a list of names and is null unless it is set.
     */
    private List<String> subject_name;
    private int total_count;
    private int done_count;
    private int correct_count;
    /**
     * The getter clamps negatives, so code that reads this field directly can see values that the
     * getter never returns.
     */
    private int practice_cover_color;
    private String practice_id;
    private int is_level_practice;
    private int is_done;
    private String practice_difficulty_correct;
    private String brief_desc;
    private int has_detail;
    private int student_free; //练习券：0—不免费  1—免费
    private int practice_pattern;

    //获取继续做题／查题pager需要的参数
    public DoBookArgument getDoBookArgument() {
        // Only the practice id and record id come from this bean. The category id, level and three
        // names are set to 0 or empty strings, and the node id is set to "0", because this bean
        // has no category fields.
        DoBookArgument doBookArgument = new DoBookArgument();
        doBookArgument.setPractice_id(getPractice_id());
        doBookArgument.setBookCateId(0);
        doBookArgument.setBookCateLevel("");
        doBookArgument.setBookCate1Name("");
        doBookArgument.setBookCate2Name("");
        doBookArgument.setBookCate3Name("");
        doBookArgument.setRecordId(getRecord_id()+"");
        doBookArgument.setNodeId(String.valueOf(0));
        return doBookArgument;
    }

    //获取测评报告需要的参数
    public BookScoreReportArgument getReportArgument() {
        // Only record_id is taken from the bean. The question ids are left null and the stage is
        // always 1.
        BookScoreReportArgument reportArgument = new BookScoreReportArgument();
        reportArgument.setRecordId(record_id +"");
        reportArgument.setQuestionIds(null);
        reportArgument.setStage(1);
        return reportArgument;
    }

    public int getPractice_cover_color() {
        // A negative colour is replaced by 1 and stored back, so this getter changes the bean: -3
        // reads as 1 from then on, while 0 and positive values pass through unchanged.
        if (practice_cover_color < 0){
            practice_cover_color = 1;
        }
        return practice_cover_color;
    }

    public boolean hasLevel(){
        // True only for exactly 1, so 0, 2 or any other value gives false.
        return is_level_practice==1?true:false;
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

    public String getPractice_difficulty_correct() {
        return practice_difficulty_correct;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public int getPractice_pattern() {
        return practice_pattern;
    }

    public String getRecord_id() {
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

    public boolean isStudentFree() {
        // Any value other than 1 reads as not free, including an unset 0 or a 2.
        return student_free == 1;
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

    /**
     * The setter stores negative values unchanged, and the clamp happens only on read.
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

    public void setPractice_pattern(int practice_pattern) {
        this.practice_pattern = practice_pattern;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    /**
     * The names differ: setStudent_free stores the raw int, and isStudentFree reads it back as a
     * boolean.
     */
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
}
