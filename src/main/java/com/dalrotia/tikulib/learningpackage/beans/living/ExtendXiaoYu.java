/*
 * Plain holder for four string identifiers, cid, course_id, lid and sub_lid, stored and returned
 * through accessors with no checks; each is null until set.
 */
package com.dalrotia.tikulib.learningpackage.beans.living;

public class ExtendXiaoYu {
    /**
     * None are parsed or compared here; any string, including an empty one, is accepted.
     */
    private String cid;
    private String course_id;
    private String lid;
    private String sub_lid;

    public String getCid() {
        return cid;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getLid() {
        return lid;
    }

    public String getSub_lid() {
        return sub_lid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setSub_lid(String sub_lid) {
        this.sub_lid = sub_lid;
    }
}
