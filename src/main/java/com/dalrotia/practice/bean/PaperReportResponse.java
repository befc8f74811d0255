package com.dalrotia.practice.bean;

import java.util.ArrayList;
import java.util.List;

/** The report of a submitted real paper: scores and counts, its blocks, and all and wrong questions. */
public class PaperReportResponse {
    private String title;
    private int paper_pattern;
    private String difficulty;
    private String pdf_size;
    private String cdn_download_url;
    private double score;
    private double enabled_score;
    private double full_score;
    private int correct_num;
    private int wrong_question_num;
    private int noanswer_quesion_num;
    private int total_question_num;
    private int full_question_num;
    private double avg_correct_rate;
    private long duration;
    private ArrayList<ScoreReportWrongItem> all_id;
    private ArrayList<ScoreReportWrongItem> wrong_id;
    private List<PaperReportBlock> paperReportBlocks;
    private ManualCorrectBean manual_correct;
    private boolean is_show_global_zuoye_dianping;

    public String getTitle() {
        return title;
    }

    public int getPaper_pattern() {
        return paper_pattern;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getPdf_size() {
        return pdf_size;
    }

    public String getCdn_download_url() {
        return cdn_download_url;
    }

    public double getScore() {
        return score;
    }

    public double getEnabled_score() {
        return enabled_score;
    }

    public double getFull_score() {
        return full_score;
    }

    public int getCorrect_num() {
        return correct_num;
    }

    public int getWrong_question_num() {
        return wrong_question_num;
    }

    public int getNoanswer_quesion_num() {
        return noanswer_quesion_num;
    }

    public int getTotal_question_num() {
        return total_question_num;
    }

    public int getFull_question_num() {
        return full_question_num;
    }

    public double getAvg_correct_rate() {
        return avg_correct_rate;
    }

    public long getDuration() {
        return duration;
    }

    public ArrayList<ScoreReportWrongItem> getAll_id() {
        return all_id;
    }

    public ArrayList<ScoreReportWrongItem> getWrong_id() {
        return wrong_id;
    }

    public List<PaperReportBlock> getPaperReportBlocks() {
        return paperReportBlocks;
    }

    public ManualCorrectBean getManual_correct() {
        return manual_correct;
    }

    /** Whether the teacher's comment on the whole paper is shown. */
    public boolean showGlobalComment() {
        return is_show_global_zuoye_dianping;
    }
}
