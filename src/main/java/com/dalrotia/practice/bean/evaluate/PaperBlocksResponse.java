/*
 * Holds a paper's header values and a list of ListBean blocks, each with a name, block id, total
 * count and done count. Accessors only store and return fields, with no checks or copies.
 */
package com.dalrotia.practice.bean.evaluate;

import java.util.List;

public class PaperBlocksResponse {

    /**
     * difficulty is a double and currentTime an int, both 0 when absent, while duration stays
     * text, so callers handle them differently.
     */
    private double difficulty;
    private int currentTime;
    private String content;
    private String duration;
    private String recordId;
    private String title;

    private List<ListBean> list;

    public String getContent() {
        return content;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public double getDifficulty() {
        return difficulty;
    }

    public String getDuration() {
        return duration;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The accessors for recordId are named getRecord_id and setRecord_id, so the property seen
     * through accessors differs from the field name; renaming either side changes what name-based
     * mapping sees.
     */
    public String getRecord_id() {
        return recordId;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public void setDifficulty(double difficulty) {
        this.difficulty = difficulty;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setRecord_id(String record_id) {
        this.recordId = record_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class ListBean {
        private String name;
        /**
         * totalCount and doneCount are ints defaulting to 0, and nothing here keeps doneCount
         * within totalCount, so an integer ratio of the two throws ArithmeticException when the
         * total is 0.
         */
        private int totalCount;
        private int doneCount;
        private String blockId;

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
