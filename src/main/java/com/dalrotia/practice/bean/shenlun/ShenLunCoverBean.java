/*
 * Holds a paper's descriptive strings, three long values, and a list of nested entries that each
 * pair a done count with a total count. Three extra getters, getChildName, getCombinationName and
 * getDetailName, have no fields of their own. They return mock_sub_title, mock_title and
 * mock_subject_title, so the snake_case setters for those fields are the only way to change what
 * the aliases return. The class is not Serializable, and nothing validates values on set.
 */
package com.dalrotia.practice.bean.shenlun;

import java.util.List;

public class ShenLunCoverBean {
    private String cdn_download_url;
    /**
     * consume_time, current_time and duration are independent longs defaulting to 0; no unit or
     * ordering between them is enforced here.
     */
    private long consume_time;// 答题时间
    private String content;
    private long current_time;
    private String difficulty;
    private long duration;// 倒计时时间
    /**
     * Defaults to null, not an empty list, so a caller iterating it must check for null first.
     */
    private List<ListBean> list;
    /**
     * Also returned by getChildName; both getters read this one field.
     */
    private String mock_sub_title;// 分组title
    /**
     * Also returned by getDetailName.
     */
    private String mock_subject_title;// 模考试卷title
    /**
     * Also returned by getCombinationName.
     */
    private String mock_title;// 名称
    private String paper_id;
    private String paper_name;
    /**
     * Held as a string, so any size arithmetic needs parsing by the caller.
     */
    private String pdf_size;
    private String record_sub_id;//申论记录id
    private String title;

    public String getCdn_download_url() {
        return cdn_download_url;
    }

    /**
     * Alias of getMock_sub_title: after setMock_sub_title("A"), both getChildName() and
     * getMock_sub_title() return "A".
     */
    public String getChildName() {
        return mock_sub_title;
    }

    /**
     * Alias of getMock_title, with no separate setter, so setMock_title is the only way to change
     * it.
     */
    public String getCombinationName() {
        return mock_title;
    }

    public long getConsume_time() {
        return consume_time;
    }

    public String getContent() {
        return content;
    }

    public long getCurrent_time() {
        return current_time;
    }

    /**
     * Alias of getMock_subject_title, so setMock_subject_title also changes what this returns.
     */
    public String getDetailName() {
        return mock_subject_title;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public long getDuration() {
        return duration;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMock_sub_title() {
        return mock_sub_title;
    }

    public String getMock_subject_title() {
        return mock_subject_title;
    }

    public String getMock_title() {
        return mock_title;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public String getPdf_size() {
        return pdf_size;
    }

    public String getRecord_sub_id() {
        return record_sub_id;
    }

    public String getTitle() {
        return title;
    }

    public void setCdn_download_url(String cdn_download_url) {
        this.cdn_download_url = cdn_download_url;
    }

    public void setConsume_time(long consume_time) {
        this.consume_time = consume_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMock_sub_title(String mock_sub_title) {
        this.mock_sub_title = mock_sub_title;
    }

    public void setMock_subject_title(String mock_subject_title) {
        this.mock_subject_title = mock_subject_title;
    }

    public void setMock_title(String mock_title) {
        this.mock_title = mock_title;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public void setPdf_size(String pdf_size) {
        this.pdf_size = pdf_size;
    }

    public void setRecord_sub_id(String record_sub_id) {
        this.record_sub_id = record_sub_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Each entry keeps doneCount and totalCount independently, and nothing keeps doneCount within
     * 0..totalCount. A ratio computed from them must guard against a totalCount of 0; for example,
     * 3 / 0 in int arithmetic throws ArithmeticException.
     */
    public static class ListBean {
        private String blockId;
        private int doneCount;
        private String name;
        private int totalCount;

        public String getBlockId() {
            return blockId;
        }

        public int getDoneCount() {
            return doneCount;
        }

        public String getName() {
            return name;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public void setDoneCount(int doneCount) {
            this.doneCount = doneCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
