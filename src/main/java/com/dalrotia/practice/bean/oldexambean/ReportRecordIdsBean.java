/*
 * Groups three lists of string ids: all_id, list and wrong_id. Getters return the stored lists
 * themselves and setters keep the given references, so each list is shared with callers and is
 * null until set.
 */
package com.dalrotia.practice.bean.oldexambean;

import java.util.ArrayList;
import java.util.List;

public class ReportRecordIdsBean {

    /**
     * all_id and wrong_id are typed as ArrayList, so their setters accept only that class, while
     * list takes any List.
     */
    private ArrayList<String> all_id;
    private List<String> list;
    private ArrayList<String> wrong_id;

    public ArrayList<String> getAll_id() {
        return all_id;
    }

    public List<String> getList() {
        return list;
    }

    public ArrayList<String> getWrong_id() {
        return wrong_id;
    }

    public void setAll_id(ArrayList<String> all_id) {
        this.all_id = all_id;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setWrong_id(ArrayList<String> wrong_id) {
        this.wrong_id = wrong_id;
    }
}
