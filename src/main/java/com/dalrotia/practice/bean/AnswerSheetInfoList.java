package com.dalrotia.practice.bean;

import java.util.List;

/** Posted when a photo of the answer sheet was recognised: the rows read from it. */
public class AnswerSheetInfoList {
    private List<AnswerSheetInfo> infoList;

    public List<AnswerSheetInfo> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<AnswerSheetInfo> infoList) {
        this.infoList = infoList;
    }
}
