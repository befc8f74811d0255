/*
 * Holds an assessment summary under camelCase names, with boolean flags and a list of Subject
 * entries, and it reuses EstimateResponse's nested ExamInfo, Department and Position types by
 * reference. It is a plain mutable bean with no logic: each getter returns the stored value, and
 * each setter replaces it. Booleans start false, rank starts at 0 and references start null until
 * set.
 */
package com.dalrotia.tikulib.beans.evaluate;

import java.util.ArrayList;

/**
 * 测评数据模型
 */
public class EvaluateExam {
    /**
     * Has the same ExamInfo type that EstimateResponse keeps under examinfo; the setter stores the
     * passed object, so both can point to one instance and edits to it show in both.
     */
    private EstimateResponse.ExamInfo areaInfo;     // 地区信息
    private String average;                         // 平均分
    private String defeat;                          // 打败百分比
    private EstimateResponse.Department department; // 部门信息
    private String desc;                            // 测评描述
    private String examineId;                       // 测评ID
    private String explainUrl;                      // 详解url
    /**
     * These flags are booleans, while EstimateResponse keeps has_explain and show_report as ints;
     * this class does no conversion between them.
     */
    private boolean hasExplain;                     // 是否启动详解
    private boolean havePositionList;               // 是否有岗位入口
    private String max;                             // 最高分
    private String name;                            // 测评名称
    private EstimateResponse.Position position;     // 岗位信息
    /**
     * Stays 0 until setRank is called, so a rank of 0 can't be told apart from an unset rank.
     */
    private long rank;                              // 用户当前排名
    private boolean samePositionCompare;            // 是否是同岗位比较
    private String score;                           // 得分
    private boolean showReport;                     // 是否显示测评报告
    /**
     * Stored and returned by reference; it is null until setSubjects is called.
     */
    private ArrayList<Subject> subjects;            // 科目列表
    private String totalScore;                      // 总分

    public EstimateResponse.ExamInfo getAreaInfo() {
        return areaInfo;
    }

    public String getAverage() {
        return average;
    }

    public String getDefeat() {
        return defeat;
    }

    public EstimateResponse.Department getDepartment() {
        return department;
    }

    public String getDesc() {
        return desc;
    }

    public String getExamineId() {
        return examineId;
    }

    public String getExplainUrl() {
        return explainUrl;
    }

    public String getMax() {
        return max;
    }

    public String getName() {
        return name;
    }

    public EstimateResponse.Position getPosition() {
        return position;
    }

    public long getRank() {
        return rank;
    }

    public String getScore() {
        return score;
    }

    public ArrayList<Subject> getSubjects() {
        return subjects;
    }

    public String getTotalScore() {
        return totalScore;
    }

    /**
     * The accessors for boolean fields use the is prefix, so the bean property names stay
     * hasExplain, havePositionList, samePositionCompare and showReport.
     */
    public boolean isHasExplain() {
        return hasExplain;
    }

    public boolean isHavePositionList() {
        return havePositionList;
    }

    public boolean isSamePositionCompare() {
        return samePositionCompare;
    }

    public boolean isShowReport() {
        return showReport;
    }

    public void setAreaInfo(EstimateResponse.ExamInfo areaInfo) {
        this.areaInfo = areaInfo;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public void setDefeat(String defeat) {
        this.defeat = defeat;
    }

    public void setDepartment(EstimateResponse.Department department) {
        this.department = department;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExamineId(String examineId) {
        this.examineId = examineId;
    }

    public void setExplainUrl(String explainUrl) {
        this.explainUrl = explainUrl;
    }

    public void setHasExplain(boolean hasExplain) {
        this.hasExplain = hasExplain;
    }

    public void setHavePositionList(boolean havePositionList) {
        this.havePositionList = havePositionList;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(EstimateResponse.Position position) {
        this.position = position;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public void setSamePositionCompare(boolean samePositionCompare) {
        this.samePositionCompare = samePositionCompare;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShowReport(boolean showReport) {
        this.showReport = showReport;
    }

    public void setSubjects(ArrayList<Subject> subjects) {
        this.subjects = subjects;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
