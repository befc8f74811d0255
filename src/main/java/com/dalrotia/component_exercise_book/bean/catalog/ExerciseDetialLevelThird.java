/*
 * Holds one third-level catalog entry as a list row, filled through setters by its data and by the
 * parent fragment, which sets the record id, parent names, position, level and last-study marks
 * before the row is shown. getItemType reports a fixed view type so a multi-type adapter can pick
 * this row's layout. The two builder methods copy the row's state into the arguments for starting
 * its practice or opening its score report. Several getters turn integer flags into booleans or
 * guard against a zero total.
 */
package com.dalrotia.component_exercise_book.bean.catalog;

import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.practice.bean.DoBookArgument;

import java.io.Serializable;

public class ExerciseDetialLevelThird implements MultiItemEntity, Serializable {
    private int id;
    private String name;
    private String type;
    private float   importance;
    /**
     * Set to 4 by the parent fragment for every third-level row, then returned by getPackageLevel
     * and sent as the report's item level.
     */
    private int itemLevel;
    private int question_type;
    private int correct_count;
    private int total_count;
    private int done_count;
    private int rate_trend;
    private String kpoint_rate;
    /**
     * A value of 1 means comments are shown; it is read through showComment and passed to both
     * argument builders.
     */
    private int is_show_comment;


    private String firstName;
    private String secondName;
    private String recordId;
    private int itemPosition;
    /**
     * The fragment only ever sets this to true, and only on the last row of its group.
     */
    private boolean lastPosition;
    /**
     * Set true by the fragment when is_last_study is 1; is_last_study itself comes with the row's
     * data.
     */
    private boolean lastStudy;
    private int is_last_study;
    private String practice_id;
    private int totalThirdNum;

    @Override
    public int getItemType() {
        return 2;
    }

    public boolean showComment(){
        return is_show_comment == 1;
    }

    public int getPackageLevel() {
        return itemLevel;
    }

    public void setItemLevel(int itemLevel) {
        this.itemLevel = itemLevel;
    }

    /**
     * The id serves both as the category id and, as text, as the node id; for example, id 57 gives
     * node id "57". The level comes from the type string, and the three names give the path from
     * the first level down to this row.
     */
    public DoBookArgument getDoBookArgument(){
        DoBookArgument argument = new DoBookArgument();
        argument.setPractice_id(getPractice_id());
        argument.setBookCateId(getId());
        argument.setBookCateLevel(getType());
        argument.setBookCate1Name(getFirstName());
        argument.setBookCate2Name(getSecondName());
        argument.setBookCate3Name(getName());
        argument.setRecordId(getRecordId());
        argument.setShowComment(showComment());
        argument.setNodeId(String.valueOf(getId()));
        return argument;
    }

    /**
     * Uses the same record id, id and comment flag as the practice argument, with the item level
     * from getPackageLevel (4 once the fragment has run), no question ids and the stage fixed at
     * 1.
     */
    public BookScoreReportArgument getReportArgument(){
        BookScoreReportArgument argument = new BookScoreReportArgument();
        argument.setRecordId(getRecordId());
        argument.setQuestionIds(null);
        argument.setShowComment(showComment());
        argument.setBookCateId(getId());
        argument.setItemLevel(getPackageLevel());
        argument.setStage(1);
        return argument;
    }


    public String getPractice_id() {
        return practice_id;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public int getTotalThirdNum() {
        return totalThirdNum;
    }

    public void setTotalThirdNum(int totalThirdNum) {
        this.totalThirdNum = totalThirdNum;
    }

    public int getIs_last_study() {
        return is_last_study;
    }

    public void setIs_last_study(int is_last_study) {
        this.is_last_study = is_last_study;
    }

    public boolean isLastStudy() {
        return lastStudy;
    }

    public void setLastStudy(boolean lastStudy) {
        this.lastStudy = lastStudy;
    }

    public boolean isLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(boolean lastPosition) {
        this.lastPosition = lastPosition;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * True only when is_last_study is exactly 1; flattenCatalog uses it to mark the row and to
     * count it toward the scroll target.
     */
    public boolean getIsShowLastStudy(){
        return is_last_study == 1;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getImportance() {
        return importance;
    }

    public void setImportance(float importance) {
        this.importance = importance;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public int getCorrect_count() {
        return correct_count;
    }

    public void setCorrect_count(int correct_count) {
        this.correct_count = correct_count;
    }

    /**
     * Never returns less than 1, because a stored 0 or negative total reads as 1. A rate like
     * correct_count / getTotal_count() therefore cannot divide by zero: 0 correct of 0 gives 0 / 1
     * = 0.
     */
    public int getTotal_count() {
        return total_count > 0 ? total_count : 1;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getDone_count() {
        return done_count;
    }

    public void setDone_count(int done_count) {
        this.done_count = done_count;
    }

    public int getRate_trend() {
        return rate_trend;
    }

    public void setRate_trend(int rate_trend) {
        this.rate_trend = rate_trend;
    }

    public String getKpoint_rate() {
        return kpoint_rate;
    }

    public void setKpoint_rate(String kpoint_rate) {
        this.kpoint_rate = kpoint_rate;
    }


    /**
     * Same value as getName; the row title is the entry's own name, not its parent names.
     */
    public String getItemTitle() {
        return name;
    }

    public int getIs_show_comment() {
        return is_show_comment;
    }

    public void setIs_show_comment(int is_show_comment) {
        this.is_show_comment = is_show_comment;
    }
}
