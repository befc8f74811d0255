/*
 * Pairs one list data detail object with an int position. Both are fixed by the constructor and
 * can only be read afterwards, since there are no setters.
 */
package com.dalrotia.practice.event;

import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;

/**
 * 用于刷新试卷列表数据
 */

public class EventMockSdkMsgListRefresh {
    private EMyPaperNoLevelListDataDetail analysisListBeans;
    private int position;

    /**
     * Takes a null detail or any position, negative included, without checks.
     */
    public EventMockSdkMsgListRefresh(EMyPaperNoLevelListDataDetail analysisListBeans, int position) {
        this.analysisListBeans = analysisListBeans;
        this.position = position;
    }

    public EMyPaperNoLevelListDataDetail getAnalysisListBeans() {
        return analysisListBeans;
    }

    public int getPosition() {
        return position;
    }
}
