/*
 * Carries one paper report: question counts, scores, timing, title, paper type, difficulty,
 * download fields, a list of report blocks, and lists of all and wrong items. Every accessor only
 * reads or writes its field, except getPaperReportBlocks, which guards against a null list. The
 * list field has two getter names and two setter names; all four touch the same field, so either
 * setter is seen by both getters.
 */
package com.dalrotia.practice.bean;

import java.util.ArrayList;

public class MyManualReportBean {

    /**
     * Backs both getList and getPaperReportBlocks; it stays null until a setter runs.
     */
    private ArrayList<PaperReportBlock> list;

    /**
     * The counts are separate ints; nothing here checks that correct, wrong and unanswered add up
     * to total_question_num, so each must be set on its own.
     */
    private int correct_num; //     正确的题目数量
    private int wrong_question_num; //   错误的题目数量
    private int noanswer_quesion_num; //    未作答的题目数量
    private int objective_question_num; //  客观题数量
    private int total_question_num; //  总题数
    private String title; //    试卷名称
    /**
     * A long timestamp; nothing here converts it, so its unit is whatever the source supplies.
     */
    private long submit_time; //   交卷时间戳
    /**
     * Scores are doubles, so fractional points such as 2.5 are kept as sent.
     */
    private double score; //    得分
    private long duration; //   答卷时长
    private double total_score; //  总分数
    private double enabled_score; // 可得总分
    private int paper_pattern; //   卷子类型
    private String pdf_size;
    private double avg_correct_rate; //  平均正确率

    private String cdn_download_url;
    private ArrayList<ScoreReportWrongItem> all_id; //全部
    private ArrayList<ScoreReportWrongItem> wrong_id; //错题

    private String difficulty;  // 难度

    /**
     * When list is null this returns a fresh empty list that is not stored, so items added to it
     * are lost; when list is set, callers get that same list and changes show through both
     * getters.
     */
    public ArrayList<PaperReportBlock> getPaperReportBlocks() {
        return list==null?new ArrayList():list;
    }

    public ArrayList<ScoreReportWrongItem> getAll_id() {
        return all_id;
    }

    public double getAvg_correct_rate() {
        return avg_correct_rate;
    }

    public String getCdn_download_url() {
        return cdn_download_url;
    }

    public int getCorrect_num() {
        return correct_num;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public long getDuration() {
        return duration;
    }

    public double getEnabled_score() {
        return enabled_score;
    }

    /**
     * Unlike getPaperReportBlocks, this returns the raw field and can yield null.
     */
    public ArrayList<PaperReportBlock> getList() {
        return list;
    }

    public int getNoanswer_quesion_num() {
        return noanswer_quesion_num;
    }

    public int getObjective_question_num() {
        return objective_question_num;
    }

    public int getPaper_pattern() {
        return paper_pattern;
    }

    public String getPdf_size() {
        return pdf_size;
    }

    public double getScore() {
        return score;
    }

    public long getSubmit_time() {
        return submit_time;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_question_num() {
        return total_question_num;
    }

    public double getTotal_score() {
        return total_score;
    }

    public ArrayList<ScoreReportWrongItem> getWrong_id() {
        return wrong_id;
    }

    public int getWrong_question_num() {
        return wrong_question_num;
    }

    public void setAll_id(ArrayList<ScoreReportWrongItem> all_id) {
        this.all_id = all_id;
    }

    public void setAvg_correct_rate(double avg_correct_rate) {
        this.avg_correct_rate = avg_correct_rate;
    }

    public void setCdn_download_url(String cdn_download_url) {
        this.cdn_download_url = cdn_download_url;
    }

    public void setCorrect_num(int correct_num) {
        this.correct_num = correct_num;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnabled_score(double enabled_score) {
        this.enabled_score = enabled_score;
    }

    /**
     * Same effect as setPaperReportBlocks.
     */
    public void setList(ArrayList<PaperReportBlock> list) {
        this.list = list;
    }

    public void setNoanswer_quesion_num(int noanswer_quesion_num) {
        this.noanswer_quesion_num = noanswer_quesion_num;
    }

    public void setObjective_question_num(int objective_question_num) {
        this.objective_question_num = objective_question_num;
    }

    /**
     * Writes the same list field as setList; whichever of the two runs last wins.
     */
    public void setPaperReportBlocks(ArrayList<PaperReportBlock> list) {
        this.list = list;
    }

    public void setPaper_pattern(int paper_pattern) {
        this.paper_pattern = paper_pattern;
    }

    public void setPdf_size(String pdf_size) {
        this.pdf_size = pdf_size;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSubmit_time(long submit_time) {
        this.submit_time = submit_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_question_num(int total_question_num) {
        this.total_question_num = total_question_num;
    }

    public void setTotal_score(double total_score) {
        this.total_score = total_score;
    }

    public void setWrong_id(ArrayList<ScoreReportWrongItem> wrong_id) {
        this.wrong_id = wrong_id;
    }

    public void setWrong_question_num(int wrong_question_num) {
        this.wrong_question_num = wrong_question_num;
    }
}
