package com.pelvavex.live.bean;

public class ZGLEventBusWb {
    public String url;
    public String path;
    public boolean insert;
    public int index;
    public long timeStamp;

    public ZGLEventBusWb(String url, String path, boolean insert, long timeStamp) {
        this.url = url;
        this.path = path;
        this.insert = insert;
        this.timeStamp = timeStamp;
    }

    public ZGLEventBusWb(String url, String path, boolean insert, int index, long timeStamp) {
        this(url, path, insert, timeStamp);
        this.index = index;
    }
}
