/*
 * Plain holder for cid, meg and type, which the constructor sets, plus info and status, which only
 * setters or direct field writes fill.
 */
package com.pelvavex.live.bean;

public class ExitRoomBean {
    public String meg;
    public String type;

    public String getInfo() {
        return info;
    }

    public String getStatus() {
        return status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String cid;
    /**
     * info and status have no constructor parameters, so they stay null until assigned.
     */
    public String info;
    public String status;

    /**
     * Arguments are stored as given, with no null or empty checks.
     */
    public ExitRoomBean(String cid, String meg, String type) {
        this.cid = cid;
        this.meg = meg;
        this.type = type;
    }

    public String getCid() {
        return cid;
    }

    public String getMeg() {
        return meg;
    }

    public String getType() {
        return type;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setMeg(String meg) {
        this.meg = meg;
    }

    public void setType(String type) {
        this.type = type;
    }

}
