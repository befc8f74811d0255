/*
 * Pairs a list of RecentStudyBean entries with an ifMore int, and nothing in this class reads that
 * int.
 */
package com.dalrotia.tikulib.beans.valtatro;

import java.util.List;

public class MainValtaTroRecent {
    private int ifMore;
    private List<RecentStudyBean> list;

    public int getIfMore() {
        return ifMore;
    }

    public List<RecentStudyBean> getList() {
        return list;
    }

    public void setIfMore(int ifMore) {
        this.ifMore = ifMore;
    }

    public void setList(List<RecentStudyBean> list) {
        this.list = list;
    }
}
