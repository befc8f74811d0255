package com.pelvavex.live.bean.lotterybean;

import java.util.List;

public class ZGLLotteryBean {
    public List list;
}
