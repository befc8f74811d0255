/*
 * Middle node of the exercise catalog tree. It expands into third-level nodes through its
 * inherited sub-item list and is shown in the same multi-type list as the first level. Besides
 * progress counts and record ids, it keeps its parent first-level name in firstName, which
 * getBookArgument uses as the level-one name; that field and the position fields must be set
 * separately. getIsShowLastStudy checks only its direct third-level children.
 */
package com.dalrotia.component_exercise_book.bean.catalog;

import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.EAbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.practice.bean.DoBookArgument;

import java.io.Serializable;

public class ExerciseDetailLevelSecond extends EAbstractExpandableItem<ExerciseDetialLevelThird> implements MultiItemEntity, Serializable {


    public int itemLevel() {
        // Level number for the report argument: 3 here, against getLevel's 1.
        return 3;
    }

    @Override
    public int getLevel() {
        return BookConstant.TYPE_LEVEL_1;
    }
    private int  correct_count;
    private int done_count;
    private String kpoint_rate;
    private int total_count;
    private int question_type;
    private int rate_trend;
    private int id;
    private String name;
    private String type;
    private boolean firstPos;
    //此二级标题中总共多少个二级级标题
    private int totalSecondNum;
    //此二级标题所在的的一级标题
    private String firstName;

    public int getCorrect_count() {
        return correct_count;
    }

    public void setCorrect_count(int correct_count) {
        this.correct_count = correct_count;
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

    public int getIs_show_comment() {
        return is_show_comment;
    }

    public boolean showComment(){
        return is_show_comment == 1;
    }

    public void setIs_show_comment(int is_show_comment) {
        this.is_show_comment = is_show_comment;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public int getIs_last_study() {
        return is_last_study;
    }

    public void setIs_last_study(int is_last_study) {
        this.is_last_study = is_last_study;
    }

    private String practice_id;
    private String recordId;
    private boolean isDone;
    /**
     * A value of 1 marks this node as the last exit position. Its own getIsShowLastStudy reads it,
     * and a first-level parent checks it to decide whether to hide its own marker.
     */
    private int is_last_study;
    private int  is_show_comment;

    public int getTotal_count() {
        // Floors the result at 1 without touching the field; e.g. after setTotal_count(0) this
        // returns 1, while the field still holds 0.
        return total_count<=0?1:total_count;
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

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Named getIsDone rather than isDone, unlike the first-level node, so code that handles both
     * levels must call different names.
     */
    public boolean getIsDone() {
        return isDone;
    }

    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
    public String getItemTitle() {
        return name;
    }

    @Override
    public int getItemType() {
        // Kept equal to getLevel, so both return TYPE_LEVEL_1.
        return BookConstant.TYPE_LEVEL_1;
    }

    /**
     * Plain flag with no logic in this class; only setLastLast changes it.
     */
    private boolean lastLast;


    public int getTotalSecondNum() {
        return totalSecondNum;
    }

    public void setTotalSecondNum(int totalSecondNum) {
        this.totalSecondNum = totalSecondNum;
    }

    public boolean isLastLast() {
        return lastLast;
    }

    public void setLastLast(boolean lastLast) {
        this.lastLast = lastLast;
    }

    public boolean isFirstPos() {
        return firstPos;
    }

    public void setFirstPos(boolean firstPos) {
        this.firstPos = firstPos;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }


    public boolean isLastStudy() {
        return lastStudy;
    }

    public void setLastStudy(boolean lastStudy) {
        this.lastStudy = lastStudy;
    }

    /**
     * Independent of is_last_study; only setLastStudy changes it.
     */
    private boolean lastStudy;

    public boolean getIsShowLastStudy(){
        // True only when this node has the exit mark and no direct third-level child does. e.g.
        // mark 1 with children at 0 and 0 gives true, mark 1 with one child at 1 gives false, and
        // mark 0 gives false without looking at the children.
        if(is_last_study == 1){//存在上次退出的位置
            if(hasSubItem()){//有三级目录
                for (ExerciseDetialLevelThird subItem : getSubItems()) {
                    if(subItem.getIs_last_study() == 1){//存在三级目录上次退出位置
                        return false;
                    }
                }
            }
            return true;
        }else {
            return false;
        }
    }


    public DoBookArgument getBookArgument(){
        DoBookArgument argument = new DoBookArgument();
        argument.setPractice_id(getPractice_id());
        argument.setBookCateId(getId());
        argument.setBookCateLevel(getType());
        // The level-one name comes from firstName rather than from a parent reference, so if
        // firstName is unset, null is passed to setBookCate1Name. The node's own name fills level
        // two, and level three stays empty.
        argument.setBookCate1Name(getFirstName());
        argument.setBookCate2Name(getName());
        argument.setBookCate3Name("");
        argument.setShowComment(showComment());
        argument.setRecordId(getRecordId());
        // The node id string is the decimal form of id, e.g. 7 becomes "7".
        argument.setNodeId(String.valueOf(getId()));
        return argument;
    }
    public BookScoreReportArgument getReportArgument(){
        // Same fixed stage 1 and null question ids as the first level; only itemLevel differs, 3
        // instead of 2.
        BookScoreReportArgument reportArgument = new BookScoreReportArgument();
        reportArgument.setRecordId(getRecordId());
        reportArgument.setQuestionIds(null);
        reportArgument.setBookCateId(getId());
        reportArgument.setItemLevel(itemLevel());
        reportArgument.setShowComment(showComment());
        reportArgument.setStage(1);
        return reportArgument;
    }

    /**
     * Row position set from outside; nothing in this class reads it.
     */
    private int itemPosition;

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
