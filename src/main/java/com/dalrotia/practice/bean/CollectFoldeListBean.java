/*
 * Folder list result: a total folder count kept as a String, plus the list of CollectFoldeBean
 * entries.
 */
package com.dalrotia.practice.bean;

import java.util.List;

public class CollectFoldeListBean {
    /**
     * 文件夹总数
     */
    private String count;
    /**
     * 文件夹列表
     */
    private List<CollectFoldeBean> list;

    public String getCount() {
        return count;
    }

    /**
     * Stays null until setList is called.
     */
    public List<CollectFoldeBean> getList() {
        return list;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setList(List<CollectFoldeBean> list) {
        this.list = list;
    }
}
