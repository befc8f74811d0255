package com.pelvavex.live.bean.lotterybean;

public class ZGLLotteryHistoryBean {
    private Double joinCnt;
    private Double needWriteAddressCnt;

    public Double getJoinCnt() {
        return joinCnt;
    }

    public Double getNeedWriteAddressCnt() {
        return needWriteAddressCnt;
    }
}
