/*
 * Describes one subject entry of an assessment: its ids, names, scores, a status code and a
 * paper_pattern code, with int constants that name the status and type values. It is a plain bean:
 * each field has a getter and a setter, and there is no other logic. No method here checks status
 * or paper_pattern against the constants.
 */
package com.dalrotia.tikulib.beans.evaluate;

/**
 * 科目
 */
public class Subject {
    /**
     * 即将开始
     */
    public static final int STATUS_DISABLE = 1;

    /**
     * 立即开始
     */
    public static final int STATUS_BEGIN = 2;
    /**
     * 继续测评
     */
    public static final int STATUS_CONTINUE = 3;
    /**
     * 查看测评
     */
    public static final int STATUS_DONE = 4;
    /**
     * 根据后台返回的paper_pattern来定义
     * 客观测评
     */
    public static final int TYPE_KEGUAN = 1;
    /**
     * 主观测评
     */
    public static final int TYPE_ZHUGUAN = 2;
    /**
     * 系统组合测评
     */
    public static final int TYPE_MIXED = 3;

    /**
     * Stored on each Subject, so an exam-wide value has to be set on every Subject separately.
     */
    private boolean examHavePositionList; // 考试是否有岗位列表
    private String examinName;      // 测评考试名称
    private String examine_id;      // 测评考试ID
    private String examine_paper_id;    // 测评考试试卷ID
    private String name;            // 科目名称
    private String paperId;         // 试卷ID
    /**
     * Holds any int; the TYPE_ constants name the values 1 to 3, and the default 0, when the field
     * is never set, matches none of them.
     */
    private int paper_pattern;      // 测评类型
    private String recordId;        // 结果ID
    /**
     * The STATUS_ values run from 1 to 4, so the default 0 marks a status that was never set.
     * These constants are compile-time constants, so classes compiled against them embed the
     * numbers, and changing one means recompiling those classes.
     */
    private int status;             // 状态
    private int subjectId;          // 科目ID
    /**
     * Both scores are Strings and are never parsed here.
     */
    private String subjectScore;         // 学科得分
    private String subjectTotalScore;    // 学科总分

    public String getExaminName() {
        return examinName;
    }

    public String getExamine_id() {
        return examine_id;
    }

    public String getExamine_paper_id() {
        return examine_paper_id;
    }

    public String getName() {
        return name;
    }

    public String getPaperId() {
        return paperId;
    }

    public int getPaper_pattern() {
        return paper_pattern;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getStatus() {
        return status;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectScore() {
        return subjectScore;
    }

    public String getSubjectTotalScore() {
        return subjectTotalScore;
    }

    public boolean isExamHavePositionList() {
        return examHavePositionList;
    }

    public void setExamHavePositionList(boolean examHavePositionList) {
        this.examHavePositionList = examHavePositionList;
    }

    public void setExaminName(String examinName) {
        this.examinName = examinName;
    }

    public void setExamine_id(String examine_id) {
        this.examine_id = examine_id;
    }

    public void setExamine_paper_id(String examine_paper_id) {
        this.examine_paper_id = examine_paper_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaper_pattern(int paper_pattern) {
        this.paper_pattern = paper_pattern;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Stores the value without checking that it is one of STATUS_DISABLE through STATUS_DONE.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectScore(String subjectScore) {
        this.subjectScore = subjectScore;
    }

    public void setSubjectTotalScore(String subjectTotalScore) {
        this.subjectTotalScore = subjectTotalScore;
    }
}
