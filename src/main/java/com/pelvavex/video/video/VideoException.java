/*
 * Checked exception with the usual two constructors, plus a method that replaces its stack trace
 * with two synthetic frames.
 */
package com.pelvavex.video.video;

/**
 * 缓存视频错误信息
 */
public class VideoException extends Exception {

    public VideoException() {
        super();
    }

    public VideoException(String detailMessage) {
        super(detailMessage);
    }

    public void setSourceStackTrace(String arg){
        StackTraceElement sta = new StackTraceElement(arg, "", "", 1);
        StackTraceElement[] listSta = new StackTraceElement[2];
        listSta[0] = new StackTraceElement("", "缓存视频错误信息", "", 1);
        listSta[1] = sta;
        super.setStackTrace(listSta);
    }
}
