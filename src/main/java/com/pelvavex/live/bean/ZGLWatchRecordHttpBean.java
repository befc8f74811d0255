package com.pelvavex.live.bean;

public class ZGLWatchRecordHttpBean {
    public String room_num;
    public long start_time;
    public long end_time;
}
