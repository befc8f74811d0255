/*
 * Middle node of the paper tree: item type 1 and level 1, sitting under MyPaperLevelA and holding
 * MyPaperLevelC children through MyAbstractExpandableItem.
 */
package com.dalrotia.tikulib.beans.mypaper;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.tikulib.beans.MyAbstractExpandableItem;

public class MyPaperLevelB extends MyAbstractExpandableItem<MyPaperLevelC> implements MultiItemEntity {
    private String cate_id;
    private String name;
    private int count;

    private int itemPosition;
    /**
     * levelFirst and levelLast are set by callers; nothing here works out whether the node really
     * is first or last among its siblings.
     */
    private boolean levelFirst;
    private boolean levelLast;
    /**
     * Own expansion flag, starting false and changed only through setIsExpand.
     */
    private boolean isExpand = false;

    /**
     * Type 1 must stay distinct from the 0 and 2 returned by the other two levels, or their rows
     * can no longer be told apart by type.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public String getItemTitle() {
        return name;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    @Override
    public int getLevel() {
        return 1;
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

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isLevelFirst() {
        return levelFirst;
    }

    public boolean isLevelLast() {
        return levelLast;
    }


    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setLevelFirst(boolean levelFirst) {
        this.levelFirst = levelFirst;
    }

    public void setLevelLast(boolean levelLast) {
        this.levelLast = levelLast;
    }

    public void setName(String name) {
        this.name = name;
    }
}
