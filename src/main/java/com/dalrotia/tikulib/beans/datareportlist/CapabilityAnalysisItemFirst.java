/*
 * Top row of a three-level expandable list, holding a title, float counters and progress values.
 * Through MyAbstractExpandableItem it holds CapabilityAnalysisItemSecond children. getItemType
 * returns 0 here, 1 on the second level and 2 on the third, so a multi-type list adapter can pick
 * a layout for each row. getLevel returns 0 here and 1 on the second level.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.tikulib.beans.MyAbstractExpandableItem;

public class CapabilityAnalysisItemFirst extends MyAbstractExpandableItem<CapabilityAnalysisItemSecond> implements MultiItemEntity {

    /**
     * The progress values are stored as given; nothing in this class derives them from the
     * counters.
     */
    private float userProgress ;

    private float totalProgress;

    private String title;

    private float userNum ;

    private float totalNum ;

    private float userCorrectNum ;

    private float totalCorrectNum ;

    private int itemPoistion ;

    public int getItemPoistion() {
        return itemPoistion;
    }

    public void setItemPoistion(int itemPoistion) {
        this.itemPoistion = itemPoistion;
    }

    public float getUserProgress() {
        return userProgress;
    }

    public void setUserProgress(float userProgress) {
        this.userProgress = userProgress;
    }

    public float getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getUserNum() {
        return userNum;
    }

    public void setUserNum(float userNum) {
        this.userNum = userNum;
    }

    public float getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(float totalNum) {
        this.totalNum = totalNum;
    }

    public float getUserCorrectNum() {
        return userCorrectNum;
    }

    public void setUserCorrectNum(float userCorrectNum) {
        this.userCorrectNum = userCorrectNum;
    }

    public float getTotalCorrectNum() {
        return totalCorrectNum;
    }

    public void setTotalCorrectNum(float totalCorrectNum) {
        this.totalCorrectNum = totalCorrectNum;
    }


    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public String getItemTitle() {
        return getTitle();
    }

    /**
     * Returns 0 for every instance and does not read itemPoistion; the stored position is read
     * back through getItemPoistion.
     */
    public int getItemPosition() {
        return 0;
    }
}
