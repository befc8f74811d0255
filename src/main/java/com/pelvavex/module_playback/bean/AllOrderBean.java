/*
 * Holds one parsed command payload whose fields mirror the keys listed in the class comment: a
 * list of TimeOrderBean entries, two integer-valued maps keyed by string, and a slice string.
 * Fields are public and also exposed through plain getters and setters, so both paths read and
 * write the same references.
 */
package com.pelvavex.module_playback.bean;

import java.util.List;
import java.util.Map;

public class AllOrderBean {

    /**
     * dictionary : {}
     * cmd : []
     * page : {}
     * slice : 0
     */

    public String slice;
    public List<TimeOrderBean> cmd;
    /**
     * Each key maps to a list of integer lists, one nesting level deeper than the lists in
     * dictionary.
     */
    public Map<String,List<List<Integer>>> page;
    public Map<String,List<Integer>> dictionary;

    public List<TimeOrderBean> getCmd() {
        return cmd;
    }

    public Map<String, List<Integer>> getDictionary() {
        return dictionary;
    }

    public Map<String, List<List<Integer>>> getPage() {
        return page;
    }

    public String getSlice() {
        return slice;
    }

    public void setCmd(List<TimeOrderBean> cmd) {
        this.cmd = cmd;
    }

    public void setDictionary(Map<String,List<Integer>> dictionary) {
        this.dictionary = dictionary;
    }

    public void setPage(Map<String,List<List<Integer>>> page) {
        this.page = page;
    }

    public void setSlice(String slice) {
        this.slice = slice;
    }

    @Override
    public String toString() {
        return "AllOrderBean{" +
                "cmd=" + cmd +
                ", page=" + page +
                ", dictionary=" + dictionary +
                ", slice='" + slice + '\'' +
                '}';
    }
}
