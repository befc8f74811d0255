package com.dalrotia.practice.bean.ssoupload;

/** The server's answer to an uploaded answer-sheet photo: seconds to wait for its recognition. */
public class SSOWaitTimeBean {
    private int wait_time;

    public int getWait_time() {
        return wait_time;
    }
}
