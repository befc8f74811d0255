/*
 * Holds one section of a paper's score report: counts, rates, scores, time spent and the
 * per-question answer list, all filled through plain setters and read back through getters. Two
 * int flags, is_show_comment and is_show_zuoye_dianping, are read only as booleans, through
 * showComment and is_show_zuoye_dianping, and each is true only when the stored value is exactly
 * 1. The class implements MultiItemEntity, so a multi-type adapter from the same library calls
 * getItemType, which returns question_pattern, to choose how each block is laid out.
 */
package com.dalrotia.practice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * Instances can go straight into a multi-item adapter's data list. The view type of each block is
 * its question_pattern value, so blocks with the same pattern share a layout.
 */
public class PaperReportBlock implements MultiItemEntity {
    private double avg_correct_rate;//平均正确率
    private int block_id;//试卷章节编号
    private String block_name;//试卷章节名字
    private String block_name_tiny;//试卷章节简称名字
    private int correct_num;//正确题数
    private double correct_rate;//正确率
    private long duration;//耗时
    private double enabled_score;//获得分数
    private double full_score;//总分
    private int id;//分区id
    /**
     * The answer list has no getList accessor; it is read and written only through
     * getPaperReportAnswers and setPaperReportAnswers, and it stays null until set.
     */
    private ArrayList<PaperReportAnswer> list;//具体答题详情
    /**
     * Stored as an int but exposed only as a boolean via showComment. There is no int getter, so a
     * value of 2, or any other number but 1, reads back as false.
     */
    private int is_show_comment;//目前是否展示评论 1是 0否
    private int is_show_zuoye_dianping;//目前是否展示作业点评 1是 0否
    private int is_signed;
    private int noanswer_quesion_num;//未作答题数
    private int objective_total;//客观题数目
    private int question_pattern;//分区题型
    private double score;//实际得分
    private int show_score;//是否展示成绩
    private double subjective_avg_score;//主观题平均得分
    private int total;//题目总数
    /**
     * Unlike the numeric score fields, this one is kept as a String and is passed through
     * unchanged.
     */
    private String user_score;//分类得分
    private int wrong_question_num;//答错题数

    public double getAvg_correct_rate() {
        return avg_correct_rate;
    }

    public int getBlock_id() {
        return block_id;
    }

    public String getBlock_name() {
        return block_name;
    }

    public String getBlock_name_tiny() {
        return block_name_tiny;
    }

    public int getCorrect_num() {
        return correct_num;
    }

    public double getCorrect_rate() {
        return correct_rate;
    }

    public long getDuration() {
        return duration;
    }

    public double getEnabled_score() {
        return enabled_score;
    }

    public double getFull_score() {
        return full_score;
    }

    public int getId() {
        return id;
    }

    public int getIs_signed() {
        return is_signed;
    }

    public int getNoanswer_quesion_num() {
        return noanswer_quesion_num;
    }

    public int getObjective_total() {
        return objective_total;
    }

    public ArrayList<PaperReportAnswer> getPaperReportAnswers() {
        return list;
    }

    public int getQuestion_pattern() {
        return question_pattern;
    }

    public double getScore() {
        return score;
    }

    public int getShow_score() {
        return show_score;
    }

    public double getSubjective_avg_score() {
        return subjective_avg_score;
    }

    public int getTotal() {
        return total;
    }

    public String getUser_score() {
        return user_score;
    }

    public int getWrong_question_num() {
        return wrong_question_num;
    }

    /**
     * Compares with 1 exactly: the default 0, or any other number, yields false.
     */
    public boolean is_show_zuoye_dianping() {
        return is_show_zuoye_dianping == 1;
    }

    public void setAvg_correct_rate(double avg_correct_rate) {
        this.avg_correct_rate = avg_correct_rate;
    }

    public void setBlock_id(int block_id) {
        this.block_id = block_id;
    }

    public void setBlock_name(String block_name) {
        this.block_name = block_name;
    }

    public void setBlock_name_tiny(String block_name_tiny) {
        this.block_name_tiny = block_name_tiny;
    }

    public void setCorrect_num(int correct_num) {
        this.correct_num = correct_num;
    }

    public void setCorrect_rate(double correct_rate) {
        this.correct_rate = correct_rate;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnabled_score(double enabled_score) {
        this.enabled_score = enabled_score;
    }

    public void setFull_score(double full_score) {
        this.full_score = full_score;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_show_comment(int is_show_comment) {
        this.is_show_comment = is_show_comment;
    }

    public void setIs_show_zuoye_dianping(int is_show_zuoye_dianping) {
        this.is_show_zuoye_dianping = is_show_zuoye_dianping;
    }

    public void setIs_signed(int is_signed) {
        this.is_signed = is_signed;
    }

    public void setNoanswer_quesion_num(int noanswer_quesion_num) {
        this.noanswer_quesion_num = noanswer_quesion_num;
    }

    public void setObjective_total(int objective_total) {
        this.objective_total = objective_total;
    }

    public void setPaperReportAnswers(ArrayList<PaperReportAnswer> list) {
        this.list = list;
    }

    public void setQuestion_pattern(int question_pattern) {
        this.question_pattern = question_pattern;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setShow_score(int show_score) {
        this.show_score = show_score;
    }

    public void setSubjective_avg_score(double subjective_avg_score) {
        this.subjective_avg_score = subjective_avg_score;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }

    public void setWrong_question_num(int wrong_question_num) {
        this.wrong_question_num = wrong_question_num;
    }

    /**
     * Same rule as is_show_zuoye_dianping: true only for 1, so a block whose flag was never set
     * reads as false.
     */
    public boolean showComment() {
        return is_show_comment == 1;
    }

    @Override
    public int getItemType() {
        // Returning question_pattern ties the layout choice to this field. Changing this return
        // changes which view type the adapter builds for every block.
        return question_pattern;
    }
}
