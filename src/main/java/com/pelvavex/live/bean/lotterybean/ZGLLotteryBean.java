package com.pelvavex.live.bean.lotterybean;

import java.util.List;

/** The lotteries of a room. */
public class ZGLLotteryBean {
    public List<LotteryBean> list;

    public static class LotteryBean {
        private int id;
        private int runMethod;
        private String drawStartTime;
        private String drawEndTime;
        private int joinMethod;
        private int drawCountdownSecond;
        private String rule;
        private int drawStatus;
        private int joined;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRunMethod() {
            return runMethod;
        }

        public void setRunMethod(int runMethod) {
            this.runMethod = runMethod;
        }

        public String getDrawStartTime() {
            return drawStartTime;
        }

        public void setDrawStartTime(String drawStartTime) {
            this.drawStartTime = drawStartTime;
        }

        public String getDrawEndTime() {
            return drawEndTime;
        }

        public void setDrawEndTime(String drawEndTime) {
            this.drawEndTime = drawEndTime;
        }

        public int getJoinMethod() {
            return joinMethod;
        }

        public void setJoinMethod(int joinMethod) {
            this.joinMethod = joinMethod;
        }

        public int getDrawCountdownSecond() {
            return drawCountdownSecond;
        }

        public void setDrawCountdownSecond(int drawCountdownSecond) {
            this.drawCountdownSecond = drawCountdownSecond;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public int getDrawStatus() {
            return drawStatus;
        }

        public void setDrawStatus(int drawStatus) {
            this.drawStatus = drawStatus;
        }

        public int getJoined() {
            return joined;
        }

        public void setJoined(int joined) {
            this.joined = joined;
        }
    }
}
