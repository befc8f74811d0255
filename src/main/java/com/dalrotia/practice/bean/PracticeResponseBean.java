/*
 * Wraps an exercise payload under a data field. The outer object holds only DataBean, which
 * carries totalCount, an int record_id and the exercise list, so readers call getData() first and
 * must handle a null data.
 */
package com.dalrotia.practice.bean;

import java.util.List;

public class PracticeResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer instance.
     */
    public static class DataBean {
        private int totalCount;
        private int record_id;
        private List<Exercise> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getRecord_id() {
            return record_id;
        }

        public void setRecord_id(int record_id) {
            this.record_id = record_id;
        }

        public List<Exercise> getList() {
            return list;
        }

        public void setList(List<Exercise> list) {
            this.list = list;
        }


    }
}
