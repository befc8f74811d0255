/*
 * Top node of the exercise catalog tree. It is shown in a multi-type list and expands into
 * second-level nodes through its inherited sub-item list. It carries progress counts and record
 * ids, plus layout fields such as first/last position and item position, which are set separately.
 * getIsShowLastStudy looks at its children to decide whether the resume marker belongs here, and
 * getBookArgument and getReportArgument pack the node's own fields into argument objects.
 */
package com.dalrotia.component_exercise_book.bean.catalog;

import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.EAbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.practice.bean.DoBookArgument;

import java.io.Serializable;

public class ExerciseDetailLevelFirst extends EAbstractExpandableItem<ExerciseDetailLevelSecond> implements MultiItemEntity, Serializable {

    /**
     * Level number given to the report argument. It is 2 here, while getLevel and getItemType
     * return 0, so the two numbering schemes differ by two.
     */
    public int itemLevel() {
        return 2;
    }
    private int id;
    private String name;

    @Override
    public int getLevel() {
        // Returns the same constant as getItemType, in line with the rule stated on that method.
        return BookConstant.TYPE_LEVEL_0;
    }
    private String type;

    private int  correct_count;
    private int rate_trend;
    private int done_count;
    private String kpoint_rate;
    private int total_count;
    private int question_type;
    private String practice_id;
    private String recordId;
    /**
     * A value of 1 marks this node as the last exit position; getIsShowLastStudy reads it.
     */
    private int is_last_study;
    /**
     * showComment turns the value 1 into true and passes it to both argument builders.
     */
    private int is_show_comment;
    private boolean isDone;

    public int getCorrect_count() {
        return correct_count;
    }

    public int getRate_trend() {
        return rate_trend;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public String getKpoint_rate() {
        return kpoint_rate;
    }

    public void setKpoint_rate(String kpoint_rate) {
        this.kpoint_rate = kpoint_rate;
    }
    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public void setIs_show_comment(int is_show_comment) {
        this.is_show_comment = is_show_comment;
    }

    public void setCorrect_count(int correct_count) {
        this.correct_count = correct_count;
    }

    public int getIs_show_comment() {
        return is_show_comment;
    }

    public boolean showComment(){
        return is_show_comment == 1;
    }
    public void setRate_trend(int rate_trend) {
        this.rate_trend = rate_trend;
    }

    public int getIs_last_study() {
        return is_last_study;
    }

    public void setIs_last_study(int is_last_study) {
        this.is_last_study = is_last_study;
    }

    public int getTotal_count() {
        // Never returns less than 1, e.g. 0 or -3 gives 1; unlike the header's total, the stored
        // field is left unchanged.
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

    public boolean isDone() {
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

    private boolean firstPos;
    //此一级标题中总共多少级标题
    private int totalFirstNum;
    //目录的位置
    private int itemPosition;

    public boolean isLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(boolean lastPosition) {
        this.lastPosition = lastPosition;
    }

    private boolean lastPosition;

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public int getTotalFirstNum() {
        return totalFirstNum;
    }
    public void setTotalFirstNum(int totalFirstNum) {
        this.totalFirstNum = totalFirstNum;
    }


    public boolean isFirstPos() {
        return firstPos;
    }

    public void setFirstPos(boolean firstPos) {
        this.firstPos = firstPos;
    }

    public boolean isLastStudy() {
        return lastStudy;
    }

    public void setLastStudy(boolean lastStudy) {
        this.lastStudy = lastStudy;
    }

    /**
     * Separate boolean that only setLastStudy changes; it is not derived from is_last_study, which
     * getIsShowLastStudy reads instead.
     */
    private boolean lastStudy;

    public boolean getIsShowLastStudy(){
        // Shows the marker here only when this node has the exit mark and none of its direct
        // children does. e.g. mark 1 with a child marked 1 gives false; mark 1 with no children,
        // or with all children at 0, gives true; mark 0 gives false.
        if(is_last_study == 1){//存在上次退出的位置
            if(hasSubItem()){//有二级目录
                for (ExerciseDetailLevelSecond subItem : getSubItems()) {
                    if(subItem.getIs_last_study() == 1){//存在二级目录上次退出位置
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
        // Built from this node alone. As a top-level node it uses its own name as the level-one
        // name and leaves the level-two and level-three names empty.
        DoBookArgument argument = new DoBookArgument();
        argument.setPractice_id(getPractice_id());
        argument.setBookCateId(getId());
        argument.setBookCateLevel(getType());
        argument.setBookCate1Name(getName());
        argument.setBookCate2Name("");
        argument.setShowComment(showComment());
        argument.setBookCate3Name("");
        argument.setRecordId(getRecordId());
        // The node id string is the decimal form of id, e.g. 42 becomes "42".
        argument.setNodeId(String.valueOf(getId()));
        return argument;
    }

    public BookScoreReportArgument getReportArgument(){
        // Question ids stay null and stage is fixed at 1, so per node only the record, the comment
        // flag, the id and the itemLevel value 2 vary.
        BookScoreReportArgument reportArgument = new BookScoreReportArgument();
        reportArgument.setRecordId(getRecordId());
        reportArgument.setShowComment(showComment());
        reportArgument.setQuestionIds(null);
        reportArgument.setBookCateId(getId());
        reportArgument.setItemLevel(itemLevel());
        reportArgument.setStage(1);
        return reportArgument;
    }
    /**
     * ItemType 与 level 对应
     *     @return value
     */
    @Override
    public int getItemType() {
        // Kept equal to getLevel, so a change here must be made there too.
        return BookConstant.TYPE_LEVEL_0;
    }

}
