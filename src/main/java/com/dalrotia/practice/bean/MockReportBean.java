package com.dalrotia.practice.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 模考成绩报告
 */
public class MockReportBean implements Serializable {
    private ArrayList<ScoreReportWrongItem> all_id;
    private double avg_correct_rate;
    private double avg_score;
    private int correct_num;
    private int defeat_rate;
    private String difficulty;
    private long duration;
    private double enabled_score;
    private List<String> goods_spu_id;
    private int greater_num;
    private int manual_correct_type;
    private double max_score;
    private int mock_category;
    private int mock_id;
    private String mock_sub_title;
    private String mock_subject_title;
    private String mock_title;
    private int noanswer_quesion_num;
    private int objective_question_num;
    private List<PaperReportBlock> paper_report_blocks;
    private int paper_pattern;
    private String pay_goods_spu_id;
    private double score;
    private long submit_time;
    private int total_question_num;
    private double total_score;
    private int total_user;
    private ArrayList<ScoreReportWrongItem> wrong_id;
    private int wrong_question_num;
    private int zuoye_correct_status;
    private boolean is_show_global_zuoye_dianping;

    public ArrayList<ScoreReportWrongItem> getAll_id() {
        return all_id;
    }

    public double getAvg_correct_rate() {
        return avg_correct_rate;
    }

    public double getAvg_score() {
        return avg_score;
    }

    public int getCorrect_num() {
        return correct_num;
    }

    public int getDefeatRate() {
        return defeat_rate;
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

    public List<String> getGoods_spu_id() {
        return goods_spu_id;
    }

    public int getGreater_num() {
        return greater_num;
    }

    public int getManual_correct_type() {
        return manual_correct_type;
    }

    public double getMax_score() {
        return max_score;
    }

    public int getMock_category() {
        return mock_category;
    }

    public int getMock_id() {
        return mock_id;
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

    public int getNoanswer_quesion_num() {
        return noanswer_quesion_num;
    }

    public int getObjective_question_num() {
        return objective_question_num;
    }

    public List<PaperReportBlock> getPaperReportBlocks() {
        return paper_report_blocks;
    }

    public int getPaper_pattern() {
        return paper_pattern;
    }

    public String getPay_goods_spu_id() {
        return pay_goods_spu_id;
    }

    public double getScore() {
        return score;
    }

    public long getSubmit_time() {
        return submit_time;
    }

    public int getTotal_question_num() {
        return total_question_num;
    }

    public double getTotal_score() {
        return total_score;
    }

    public int getTotal_user() {
        return total_user;
    }

    public ArrayList<ScoreReportWrongItem> getWrong_id() {
        return wrong_id;
    }

    public int getWrong_question_num() {
        return wrong_question_num;
    }

    public int getZuoye_correct_status() {
        return zuoye_correct_status;
    }

    public boolean is_show_global_zuoye_dianping() {
        return is_show_global_zuoye_dianping;
    }

    /** 作业批改已完成 */
    public boolean isZuoyeCorrectStatusFinish() {
        return zuoye_correct_status == 2;
    }
}
