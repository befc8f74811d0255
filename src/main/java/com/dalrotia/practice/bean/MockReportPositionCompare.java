/*
 * ObjectBox entity holding one row of the position comparison table: a name, an int count and a
 * string id, plus the store's long key; MyObjectBox declares the same four properties.
 */
package com.dalrotia.practice.bean;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

/**
 * 模考中心报告中岗位对比表
 */
@Entity
public class MockReportPositionCompare {

    /**
     * Public and without accessors; ObjectBox treats 0 as a new object and fills in the key on
     * put.
     */
    @Id
    public long id;
    /**
     * 岗位名称
     */
    private String compareName;
    /**
     * 可比岗位
     */
    private int comparePosition;
    /**
     * 岗位id
     */
    private String comparePositionId;

    public String getCompareName() {
        return compareName;
    }

    public int getComparePosition() {
        return comparePosition;
    }

    public void setCompareName(String compareName) {
        this.compareName = compareName;
    }

    public void setComparePosition(int comparePosition) {
        this.comparePosition = comparePosition;
    }

    public String getComparePositionId() {
        return comparePositionId;
    }

    public void setComparePositionId(String comparePositionId) {
        this.comparePositionId = comparePositionId;
    }
}
