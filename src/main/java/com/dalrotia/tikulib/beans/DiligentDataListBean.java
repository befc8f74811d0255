package com.dalrotia.tikulib.beans;

import java.util.List;

public class DiligentDataListBean {
    private List<DiligentDataBean> list;

    public List<DiligentDataBean> getList() {
        return list;
    }
}
