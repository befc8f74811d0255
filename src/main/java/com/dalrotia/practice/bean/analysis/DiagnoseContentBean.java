/*
 * Holds the diagnosis part of an AI correction: a header text and two MissPointBean lists, one for
 * inaccurate points and one for missed points.
 */
package com.dalrotia.practice.bean.analysis;

import java.io.Serializable;
import java.util.List;

public class DiagnoseContentBean implements Serializable {

    private String header_text;
    /**
     * Both lists share the element type MissPointBean and start as null, so each must be checked
     * for null before iterating.
     */
    private List<MissPointBean> inaccurate_point;
    private List<MissPointBean> miss_point;

    public String getHeader_text() {
        return header_text;
    }

    public List<MissPointBean> getInaccurate_point() {
        return inaccurate_point;
    }

    public List<MissPointBean> getMiss_point() {
        return miss_point;
    }

    public void setHeader_text(String header_text) {
        this.header_text = header_text;
    }

    public void setInaccurate_point(List<MissPointBean> inaccurate_point) {
        this.inaccurate_point = inaccurate_point;
    }

    public void setMiss_point(List<MissPointBean> miss_point) {
        this.miss_point = miss_point;
    }

}
