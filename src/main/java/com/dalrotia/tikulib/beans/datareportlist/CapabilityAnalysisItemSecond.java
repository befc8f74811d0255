/*
 * Middle row of the expandable list. It holds a name, a separate title, float counters and a
 * specific value. Its children are CapabilityAnalysisItemThrred rows, held through
 * MyAbstractExpandableItem. Both getItemType and getLevel return 1, which places it between the
 * first level's 0 and the third level's 2.
 */
package com.dalrotia.tikulib.beans.datareportlist;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.tikulib.beans.MyAbstractExpandableItem;

//知识点具体信息
public class CapabilityAnalysisItemSecond extends MyAbstractExpandableItem<CapabilityAnalysisItemThrred>  implements MultiItemEntity {

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * name and title are separate fields. getItemTitle returns title, so setting only name leaves
     * the row title null.
     */
    private String name;

    private float totalNum ;

    private float userNum ;

    private float userCorrectNum ;

    private float specificValue ;

    public int getItemPoistion() {
        return itemPoistion;
    }

    public void setItemPoistion(int itemPoistion) {
        this.itemPoistion = itemPoistion;
    }

    private int itemPoistion ;

    private String title ;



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
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    public String getItemTitle() {
        return getTitle();
    }

    /**
     * Always returns 0, whatever itemPoistion holds; the stored value is read through
     * getItemPoistion.
     */
    public int getItemPosition() {
        return 0;
    }
}
