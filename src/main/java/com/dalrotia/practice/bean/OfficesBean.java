/*
 * Pairs a sort string with a list of OfficeListBean entries; both accessors pass the stored
 * references through unchanged, so the list may be null.
 */
package com.dalrotia.practice.bean;

import java.util.List;

public class OfficesBean {

    private String sort;
    private List<OfficeListBean> list;

    public List<OfficeListBean> getList() {
        return list;
    }

    public String getSort() {
        return sort;
    }

    public void setList(List<OfficeListBean> list) {
        this.list = list;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

}
