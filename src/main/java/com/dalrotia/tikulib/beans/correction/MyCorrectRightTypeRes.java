package com.dalrotia.tikulib.beans.correction;

import java.util.List;

public class MyCorrectRightTypeRes {
    private List<MyBuyCorrectionRightType> list;

    public List<MyBuyCorrectionRightType> getList() {
        return list;
    }
}
