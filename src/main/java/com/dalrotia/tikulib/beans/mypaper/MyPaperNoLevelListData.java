/*
 * Gson-mapped flat list of paper entries with a total, accepting either of two key names for each
 * field.
 */
package com.dalrotia.tikulib.beans.mypaper;

import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 没有层级列表
 */
public class MyPaperNoLevelListData {
    /**
     * Gson fills count from "total" or, as an alternate, "count"; for example {"count":5} makes
     * getTotal return 5.
     */
    @SerializedName(value = "total",alternate = "count")
    private int count;
    @SerializedName(value = "data",alternate = "list")
    private List<MyPaperNoLevelListDataDetail> list;

    public List<MyPaperNoLevelListDataDetail> getData() {
        // A missing list becomes a new empty ArrayList, stored so later calls get the same
        // instance.
        if(list==null){
            list=new ArrayList<>();
        }
        return list;
    }

    public int getTotal() {
        return count;
    }

    public void setData(List<MyPaperNoLevelListDataDetail> data) {
        this.list = data;
    }

    public void setTotal(int total) {
        this.count = total;
    }
}
