/*
 * Leaf row of the category list. It extends ExerciseDetailLevelBase, so it inherits the unlock and
 * progress properties and getReportArgument, and supplies that method's id, record id, comment
 * flag and a level stored per item. It reports item type 2 and builds a DoBookArgument that
 * carries all three category names. Unlike the two levels above, it has no children.
 */
package com.dalrotia.books.bean.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.practice.bean.DoBookArgument;

import java.io.Serializable;

public class ExerciseDetialLevelThird extends ExerciseDetailLevelBase implements MultiItemEntity, Serializable {
    private int id;
    /**
     * Unlike the fixed levels above, this level is stored per item. It stays 0 until setItemLevel
     * is called, and the base's getReportArgument passes it on as the report's item level.
     */
    private int itemLevel ;
    private int itemPosition ;
    private String name;
    private String type;
    private float importance;
    private String recordId;

    private String firstName;
    /**
     * Names of the first- and second-level ancestors. They are only stored here and must be set
     * before getDoBookArgument is called.
     */
    private String secondName;

    //是否到末尾
    private boolean lastPosition;
    private boolean lastStudy;
    private int is_last_study;
    //科目的练习状态信息
    private int is_show_comment;
    private int rate_trend;
    private int correct_count;
    private String kpoint_rate;

    public int itemLevel(){
        return itemLevel;
    }
    @Override
    public boolean showComment() {
        return is_show_comment==1;
    }


    public boolean isLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(boolean lastPosition) {
        this.lastPosition = lastPosition;
    }
    /**
     * No children to defer to, so the flag alone decides, unlike the two levels above. Only the
     * value 1 gives true.
     */
    public boolean getIsShowLastStudy(){
        return is_last_study ==1;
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

    @Override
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

    @Override
    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Fills all three category names from firstName, secondName and name, so unset parent names
     * are passed as null. The practice id comes from the inherited field, and the node id is the
     * id as text, so 15 becomes "15".
     */
    public DoBookArgument getDoBookArgument(){
        DoBookArgument doBookArgument = new DoBookArgument();
        doBookArgument.setBookCateId(getId());
        doBookArgument.setPractice_id(getPractice_id());
        doBookArgument.setBookCateLevel(getType());
        doBookArgument.setBookCate1Name(getFirstName());
        doBookArgument.setBookCate2Name(getSecondName());
        doBookArgument.setBookCate3Name((getName()));
        doBookArgument.setRecordId(getRecordId());
        doBookArgument.setShowComment(showComment());
        doBookArgument.setNodeId(String.valueOf(getId()));
        return doBookArgument;
    }


    public boolean isLastStudy() {
        return lastStudy;
    }

    public void setLastStudy(boolean lastStudy) {
        this.lastStudy = lastStudy;
    }

    public int getItemPosition() {
        return itemPosition;
    }


    public int getIs_last_study() {
        return is_last_study;
    }

    public void setIs_last_study(int is_last_study) {
        this.is_last_study = is_last_study;
    }

    public int getIs_show_comment() {
        return is_show_comment;
    }

    public void setIs_show_comment(int is_show_comment) {
        this.is_show_comment = is_show_comment;
    }

    public int getRate_trend() {
        return rate_trend;
    }

    public void setRate_trend(int rate_trend) {
        this.rate_trend = rate_trend;
    }

    public int getCorrect_count() {
        return correct_count;
    }

    public void setCorrect_count(int correct_count) {
        this.correct_count = correct_count;
    }

    public String getKpoint_rate() {
        return kpoint_rate;
    }

    /**
     * Item type 2 identifies a leaf row, distinct from the 0 and 1 used by the levels above.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setKpoint_rate(String kpoint_rate) {
        this.kpoint_rate = kpoint_rate;
    }


    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }


    /**
     * Row title; it returns the same field as getName.
     */
    public String getItemTitle() {
        return name;
    }

    public void setItemLevel(int itemLevel) {
        this.itemLevel = itemLevel;
    }
}
