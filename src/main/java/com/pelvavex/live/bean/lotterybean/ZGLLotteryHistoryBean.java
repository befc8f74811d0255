package com.pelvavex.live.bean.lotterybean;

public class ZGLLotteryHistoryBean {
    private int joinCnt;
    private Double needWriteAddressCnt;

    public int getJoinCnt() {
        return joinCnt;
    }

    public Double getNeedWriteAddressCnt() {
        return needWriteAddressCnt;
    }
}
