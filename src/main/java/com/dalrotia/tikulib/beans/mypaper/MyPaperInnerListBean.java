/*
 * Pairs a total with a list of top-level MyPaperLevelA nodes, exposing them under the names total
 * and data.
 */
package com.dalrotia.tikulib.beans.mypaper;

import java.util.List;

public class MyPaperInnerListBean {
    private int count;
    private List<MyPaperLevelA> list;

    /**
     * Returns null until setData is called; there is no empty-list default.
     */
    public List<MyPaperLevelA> getData() {
        return list;
    }

    public int getTotal() {
        return count;
    }

    public void setData(List<MyPaperLevelA> data) {
        this.list = data;
    }

    public void setTotal(int total) {
        this.count = total;
    }


}
