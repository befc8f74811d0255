/*
 * Pairs an int ifMore with a list of TikuSdkRecentStudyBean rows; the list stays null until
 * setList is called.
 */
package com.dalrotia.tikulib.sdk.bean;

import java.util.List;

public class TikuSdkValtaTroRecent {

    private int ifMore;
    private List<TikuSdkRecentStudyBean> list;

    public int getIfMore() {
        return ifMore;
    }

    public List<TikuSdkRecentStudyBean> getList() {
        return list;
    }

    public void setIfMore(int ifMore) {
        this.ifMore = ifMore;
    }

    public void setList(List<TikuSdkRecentStudyBean> list) {
        this.list = list;
    }
}
