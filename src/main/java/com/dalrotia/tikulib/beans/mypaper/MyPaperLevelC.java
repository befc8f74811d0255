/*
 * Leaf of the paper tree: item type 2, with no children, since it implements MultiItemEntity only
 * and does not extend MyAbstractExpandableItem.
 */
package com.dalrotia.tikulib.beans.mypaper;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyPaperLevelC implements MultiItemEntity {
    private String cate_id;
    private String name;
    private int count;

    /**
     * itemPosition, lastItem and levelLast are all supplied by callers; none is computed here.
     */
    private int itemPosition;

    //是否是最后一级
    private boolean lastItem;
    private boolean levelFirst;
    private boolean levelLast;

    /**
     * Type 2 must stay distinct from the 0 and 1 returned by MyPaperLevelA and MyPaperLevelB.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * Same value as getName.
     */
    public String getItemTitle() {
        return name;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public String getCate_id() {
        return cate_id;
    }


    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    /**
     * levelLast is a separate flag from lastItem; setting one leaves the other unchanged.
     */
    public boolean isLevelLast() {
        return levelLast;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    public void setLevelLast(boolean levelLast) {
        this.levelLast = levelLast;
    }

    public void setName(String name) {
        this.name = name;
    }
}
