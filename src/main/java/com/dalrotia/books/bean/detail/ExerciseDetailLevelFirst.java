/*
 * Top row of a three-level expandable list of practice-book categories. It holds
 * ExerciseDetailLevelSecond children through its expandable base and reports item type 0 and level
 * 0 to the multi-type list. It also builds a DoBookArgument for practising this category. Its
 * last-study marker is resolved against its children, so a flag further down takes precedence. The
 * rest is get/set properties.
 */
package com.dalrotia.books.bean.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.EAbstractExpandableItem;

import java.io.Serializable;
import java.util.List;

public class ExerciseDetailLevelFirst extends EAbstractExpandableItem<ExerciseDetailLevelSecond> implements MultiItemEntity,Serializable {
    private int id;
    private String name;
    private String type;

    //科目的练习状态信息
    private int is_show_comment;
    //第一个末尾学习标记
    private int is_last_study;
    private int rate_trend;
    private int correct_count;
    private String kpoint_rate;

    /**
     * Boolean kept apart from the int is_last_study. getIsShowLastStudy never reads it, so setting
     * one does not change the other.
     */
    private boolean lastStudy;

    private boolean isDone;


    private String recordId;
    private int itemPosition;

    /**
     * Builds a new argument per call. At this top level only the first category name is filled,
     * and the second and third names are set to empty strings. The node id is the id in decimal
     * text, so id 42 becomes "42".
     */
    public DoBookArgument getBookArgument(){
        DoBookArgument doBookArgument = new DoBookArgument();
        doBookArgument.setPractice_id(getPractice_id());
        doBookArgument.setBookCateId(getId());
        doBookArgument.setBookCateLevel(getType());
        doBookArgument.setBookCate1Name(getName());
        doBookArgument.setBookCate2Name("");
        doBookArgument.setShowComment(showComment());
        doBookArgument.setBookCate3Name("");
        doBookArgument.setRecordId(getRecordId());
        doBookArgument.setNodeId(String.valueOf(getId()));
        return doBookArgument;
    }
    //被选为末尾的展示学习标记
    public boolean getIsShowLastStudy(){
        // True only when this item is flagged (is_last_study == 1) and none of its children carry
        // that flag. For example, a flagged item with a flagged second-level child gives false and
        // leaves the marker to the child. A flagged item with no children, or with only unflagged
        // ones, gives true.
        if (is_last_study ==1){
           if (hasSubItem()) {
               List<ExerciseDetailLevelSecond> sessions = getSubItems();
               for (ExerciseDetailLevelSecond session : sessions) {
                   if (session.getIs_last_study()==1){
                       return false;
                   }
               }
           }
           return true;
        }
        return false;
    }
    /**
     * Fixed at 2, while ExerciseDetailLevelSecond returns 3. This is a different number from
     * getLevel, which returns 0 here.
     */
    public int itemLevel(){
        return 2;
    }


    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
    /**
     * Row title; it returns the same field as getName.
     */
    public String getItemTitle() {
        return name;
    }
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Only the value 1 counts as true; the default 0 and any other number give false.
     */
    @Override
    public boolean showComment() {
       return is_show_comment==1;
    }

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setIs_show_comment(int is_show_comment) {
        this.is_show_comment = is_show_comment;
    }

    public int getIs_show_comment() {
        return is_show_comment;
    }

    public void setIs_last_study(int is_last_study) {
        this.is_last_study = is_last_study;
    }

    public int getIs_last_study() {
        return is_last_study;
    }

    public void setRate_trend(int rate_trend) {
        this.rate_trend = rate_trend;
    }

    public int getRate_trend() {
        return rate_trend;
    }

    public void setCorrect_count(int correct_count) {
        this.correct_count = correct_count;
    }

    public int getCorrect_count() {
        return correct_count;
    }
    public String getKpoint_rate(){
            return kpoint_rate;
    }
    public void setKpoint_rate(String kpoint_rate) {
        this.kpoint_rate = kpoint_rate;
    }

    /**
     * Item type 0 identifies a first-level row. The other two levels return 1 and 2, and these
     * values must stay distinct for the list to tell the rows apart.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    @Override
    public String getRecordId() {
        return recordId;
    }

    /**
     * Expansion depth 0; ExerciseDetailLevelSecond reports 1.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    public boolean isLastStudy() {
        return lastStudy;
    }

    public void setLastStudy(boolean lastStudy) {
        this.lastStudy = lastStudy;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public int getItemPosition() {
        return itemPosition;
    }
}
