/*
 * Leaf row of the expandable list. It implements MultiItemEntity directly rather than extending
 * MyAbstractExpandableItem, so it has no children and no getLevel. getItemType returns 2. It
 * carries a category id, a name, a title, float counters, a specific value, its own position and
 * the lastPoistion flag.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CapabilityAnalysisItemThrred implements MultiItemEntity {
    /**
     * Kept as a string, the same type as cate_id in ChildrenBean.
     */
    private String cateId ;

    public boolean isLastPoistion() {
        return lastPoistion;
    }

    public void setLastPoistion(boolean lastPoistion) {
        this.lastPoistion = lastPoistion;
    }

    /**
     * 是否是某一个知识点的最后一个
     */
    private boolean lastPoistion ;


    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    private String name;

    private float totalNum ;

    private float userNum ;

    private float userCorrectNum ;

    private float specificValue ;

    public int getThirdItemPoistion() {
        return thirdItemPoistion;
    }

    public void setThirdItemPoistion(int thirdItemPoistion) {
        this.thirdItemPoistion = thirdItemPoistion;
    }

    private int thirdItemPoistion ;

    private String title ;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(float totalNum) {
        this.totalNum = totalNum;
    }

    public float getUserNum() {
        return userNum;
    }

    public void setUserNum(float userNum) {
        this.userNum = userNum;
    }

    public float getUserCorrectNum() {
        return userCorrectNum;
    }

    public void setUserCorrectNum(float userCorrectNum) {
        this.userCorrectNum = userCorrectNum;
    }

    public float getSpecificValue() {
        return specificValue;
    }

    public void setSpecificValue(float specificValue) {
        this.specificValue = specificValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * Reads the title field directly, not name, so a row with only name set has a null title.
     */
    public String getItemTitle() {
        return title;
    }

    /**
     * Returns 0 regardless of thirdItemPoistion.
     */
    public int getItemPosition() {
        return 0;
    }
}
