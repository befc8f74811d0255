/*
 * Top of the tracking tree: a total count next to a list of MockTrackingBean. Nothing ties total
 * to the size of the list, so the two can differ.
 */
package com.dalrotia.tikulib.beans;

import java.util.List;

public class MockTrackingDataBean {

    private int total;
    private List<MockTrackingBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MockTrackingBean> getList() {
        return list;
    }

    public void setList(List<MockTrackingBean> list) {
        this.list = list;
    }
}
