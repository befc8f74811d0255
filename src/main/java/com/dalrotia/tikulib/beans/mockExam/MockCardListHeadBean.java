/*
 * Carries the figures for one answer-card page header, namely a title, counts, time used and a
 * notice, through plain getters and setters with nothing computed.
 */
package com.dalrotia.tikulib.beans.mockExam;

/**
 * 答题卡分页头实体
 */

public class MockCardListHeadBean{
    private String blockTitle; //题目标题
    /**
     * Kept as a String while correctNum and doneCount are ints, so a ratio such as 15 out of "20"
     * needs parsing first.
     */
    private String totalNum;//总共有几道题
    private int correctNum;//答对多少道题
    /**
     * A long with no unit fixed here.
     */
    private long timeConsume;//总共用了多少时间
    private String notice;//注意事项
    private int doneCount; //已做数量

    public String getBlockTitle() {
        return blockTitle;
    }

    public int getCorrectNum() {
        return correctNum;
    }

    public int getDoneCount() {
        return doneCount;
    }

    public String getNotice() {
        return notice;
    }

    public long getTimeConsume() {
        return timeConsume;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setBlockTitle(String blockTitle) {
        this.blockTitle = blockTitle;
    }

    public void setCorrectNum(int correctNum) {
        this.correctNum = correctNum;
    }

    public void setDoneCount(int doneCount) {
        this.doneCount = doneCount;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setTimeConsume(long timeConsume) {
        this.timeConsume = timeConsume;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
