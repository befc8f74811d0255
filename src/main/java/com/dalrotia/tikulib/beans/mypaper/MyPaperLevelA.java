/*
 * Top node of a three-level paper tree: item type 0 and level 0, with MyPaperLevelB children held
 * through MyAbstractExpandableItem. Together with MyPaperLevelB (type 1) and MyPaperLevelC (type
 * 2), its item type lets a multi-type list tell the rows apart.
 */
package com.dalrotia.tikulib.beans.mypaper;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.tikulib.beans.MyAbstractExpandableItem;

public class MyPaperLevelA extends MyAbstractExpandableItem<MyPaperLevelB>implements MultiItemEntity {

    private String cate_id;
    private String name;
    private int count;

    /**
     * Only set from outside; nothing here computes it.
     */
    private int itemPosition;

    @Override
    public int getItemType() {
        return 0;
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

    @Override
    public int getLevel() {
        return 0;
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


    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setName(String name) {
        this.name = name;
    }
}
