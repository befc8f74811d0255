/*
 * Wraps a page of favorites folders: a count and the list of MyCollectFoldeDetailBean items.
 */
package com.dalrotia.tikulib.beans.mycollect;

import java.util.List;

public class MyCollectFoldeListBean {

    /**
     * Count is a String and is not derived from the list's size.
     */
    private String count;
    private List<MyCollectFoldeDetailBean> list;

    public String getCount() {
        return count;
    }

    public List<MyCollectFoldeDetailBean> getList() {
        return list;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setList(List<MyCollectFoldeDetailBean> list) {
        this.list = list;
    }
}
