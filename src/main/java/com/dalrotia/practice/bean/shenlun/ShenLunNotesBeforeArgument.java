/*
 * Serializable holder of ids, times and flags with plain getters and setters. Only forceSubmit has
 * a non-default initial value, 2; every other field starts at 0, null or false. Most ids are
 * strings, but mockPaperId is an int, so a caller converting between them must parse or format.
 */
package com.dalrotia.practice.bean.shenlun;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one is computed from the class shape, and any
 * field change breaks reading earlier serialized copies.
 */
public class ShenLunNotesBeforeArgument implements Serializable {
    private int attribute; // 试卷类型
    private long endTime; // 结束时间
    /**
     * Starts at 2 rather than 0, so an instance that never calls setForceSubmit still reports 2;
     * code that treats 0 as unset would misread it.
     */
    private int forceSubmit = 2; //是否强制提交
    private String mockId;
    /**
     * An int, unlike the other id fields, so it defaults to 0 instead of null.
     */
    private int mockPaperId;
    private String mockSubjectId; // 模考试卷id
    private String mockUnitId; //组合id
    private String nativeExamId; //篇目id
    private String paperId;
    private String paperNameReceivedFromOut;
    private String recordId;
    /**
     * startTime, endTime and submitTime are independent longs; nothing orders them or checks that
     * endTime comes after startTime.
     */
    private long startTime;  //开始时间
    private long submitTime;  //提交时间
    /**
     * Read through isTeacherCorrect, and false when never set.
     */
    private boolean teacherCorrect; //是否老师批改


    public int getAttribute() {
        return attribute;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getForceSubmit() {
        return forceSubmit;
    }

    public String getMockId() {
        return mockId;
    }

    public int getMockPaperId() {
        return mockPaperId;
    }

    public String getMockSubjectId() {
        return mockSubjectId;
    }

    public String getMockUnitId() {
        return mockUnitId;
    }

    public String getNativeExamId() {
        return nativeExamId;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getPaperNameReceivedFromOut() {
        return paperNameReceivedFromOut;
    }

    public String getRecordId() {
        return recordId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public boolean isTeacherCorrect() {
        return teacherCorrect;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setForceSubmit(int forceSubmit) {
        this.forceSubmit = forceSubmit;
    }

    public void setMockId(String mockId) {
        this.mockId = mockId;
    }

    public void setMockPaperId(int mockPaperId) {
        this.mockPaperId = mockPaperId;
    }

    public void setMockSubjectId(String mockSubjectId) {
        this.mockSubjectId = mockSubjectId;
    }

    public void setMockUnitId(String mockUnitId) {
        this.mockUnitId = mockUnitId;
    }

    public void setNativeExamId(String nativeExamId) {
        this.nativeExamId = nativeExamId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaperNameReceivedFromOut(String paperNameReceivedFromOut) {
        this.paperNameReceivedFromOut = paperNameReceivedFromOut;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSubmitTime(long submitTime) {
        this.submitTime = submitTime;
    }

    public void setTeacherCorrect(boolean teacherCorrect) {
        this.teacherCorrect = teacherCorrect;
    }
}
