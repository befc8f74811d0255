/*
 * Holds one timed entry as four public String fields with getters, setters and a toString. The
 * sample lists a cmd key that has no field here, so any such value is not kept on this object. ppt
 * follows the id:page form that RoomData.getPptId and getPage split on a colon.
 */
package com.pelvavex.module_playback.bean;

public class TimeOrderBean {

    /**
     * t : 227
     * c : "pageIndex1344708"
     * cmd : 3
     * ppt : 1344704:5
     * i : 1344708
     *
     */

    public String c,t,ppt,i;

    public String getC() {
        return c;
    }

    public String getI() {
        return i;
    }

    public String getPpt() {
        return ppt;
    }

    public String getT() {
        return t;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setI(String i) {
        this.i = i;
    }

    public void setPpt(String ppt) {
        this.ppt = ppt;
    }

    public void setT(String t) {
        this.t = t;
    }

    @Override
    public String toString() {
        return "TimeOrderBean{" +
                "c='" + c + '\'' +
                ", t='" + t + '\'' +
                ", ppt='" + ppt + '\'' +
                ", i='" + i + '\'' +
                '}';
    }
}
