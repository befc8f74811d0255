/*
 * Middle row of the expandable category list. It sits under ExerciseDetailLevelFirst and holds
 * ExerciseDetialLevelThird children through its expandable base, and it reports item type 1 and
 * level 1. It builds a DoBookArgument that carries its parent's name, taken from the stored
 * firstName, alongside its own name. Its last-study marker shows only when none of its children
 * claims the marker.
 */
package com.dalrotia.books.bean.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.EAbstractExpandableItem;

import java.io.Serializable;
import java.util.List;

public class ExerciseDetailLevelSecond extends EAbstractExpandableItem<ExerciseDetialLevelThird> implements MultiItemEntity,Serializable {

    private int id;
    private String name;
    private String type;

    //第二个末尾学习标记
    private int is_last_study;
    //科目的练习状态信息
    private int is_show_comment;
    private int rate_trend;
    private int correct_count;
    private String kpoint_rate;

    private boolean lastStudy;
    private boolean isDone;
    /**
     * Extra boolean with only a getter and setter; nothing in this class reads it.
     */
    private boolean lastLast;

    private String recordId;
    /**
     * Name of the parent first-level category. Nothing here derives it, so it must be set through
     * setFirstName; otherwise getBookArgument passes null as the first category name.
     */
    private String firstName;
    private int itemPosition;

    /**
     * Same shape as the first level's argument but one level deeper. The first name comes from
     * firstName, the second from this item's own name, and only the third is emptied. The node id
     * is the id as text, so 7 becomes "7".
     */
    public DoBookArgument getBookArgument(){
        DoBookArgument doBookArgument = new DoBookArgument();
        doBookArgument.setPractice_id(getPractice_id());
        doBookArgument.setBookCateId(getId());
        doBookArgument.setBookCateLevel(getType());
        doBookArgument.setBookCate1Name(getFirstName());
        doBookArgument.setBookCate2Name(getName());
        doBookArgument.setBookCate3Name("");
        doBookArgument.setShowComment(showComment());

        doBookArgument.setRecordId(getRecordId());
        doBookArgument.setNodeId(String.valueOf(getId()));
        return doBookArgument;
    }
    //被选为末尾的展示学习标记
    public boolean getIsShowLastStudy(){
        // True only if this item is flagged and no third-level child has is_last_study == 1. For
        // example, a flagged item with a flagged child returns false, and the child's own
        // getIsShowLastStudy then returns true. A flagged item whose children are all unflagged
        // returns true.
        if (is_last_study ==1){
            if (hasSubItem()) {
                List<ExerciseDetialLevelThird> sessions = getSubItems();
                for (ExerciseDetialLevelThird session : sessions) {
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
     * Fixed at 3, one more than the first level's 2.
     */
    public int itemLevel(){
        return 3;
    }
    public void setLastStudy(boolean lastStudy) {
        this.lastStudy = lastStudy;
    }

    public boolean isLastStudy() {
        return lastStudy;
    }

    public boolean isLastLast() {
        return lastLast;
    }

    public void setLastLast(boolean lastLast) {
        this.lastLast = lastLast;
    }

    public void setIsDone(boolean isDone){
        this.isDone = isDone;
    }

    /**
     * Named getIsDone, unlike isDone on the first level, so code handling both levels must call
     * each by its own name.
     */
    public boolean getIsDone() {
        return isDone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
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

    @Override
    public boolean showComment() {
        // Only 1 gives true; the default 0 gives false.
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
     * Item type 1 identifies a second-level row, distinct from the first level's 0 and the third's
     * 2.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    @Override
    public String getRecordId() {
        return recordId;
    }

    /**
     * Expansion depth 1, under the first level's 0.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public int getItemPosition() {
        return itemPosition;
    }
}
