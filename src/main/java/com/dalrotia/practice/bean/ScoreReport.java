package com.dalrotia.practice.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 成绩报告中的一个题块
 */
public class ScoreReport implements Serializable {
    public String title;
    public String subTitle;
    public String correctRate;
    public String costTime;
    public int paperBlockId;
    public boolean showComment;
    public ArrayList<AnswerAnalysis> answerAnalyses;
}
