/*
 * Serializable record of one question's answer state: ids, title parts, number, standard and user
 * answers, correctness, status, type, form, several int flags and a duration. The status constants
 * pair each state with a flagged variant one higher: 0/1 not done, 2/3 done, 4/5 correct and 6/7
 * incorrect, so an odd status means flagged. Some accessor names differ from the field names; for
 * example, getIsHf reads is_hf and getQuestionId reads question_id.
 */
package com.dalrotia.practice.bean;

import java.io.Serializable;

/**
 * 答案解析
 */

public class AnswerAnalysis implements Serializable {
    // 未做标记,未做，待做
    public static final int STATUS_UNDO = 0;
    // 标记,未做，待做
    public static final int STATUS_UNDO_AND_FLAG = 1;
    // 未做标记,做过
    public static final int STATUS_DO = 2;
    // 标记,做过
    public static final int STATUS_DO_AND_FLAG = 3;

    // 未做标记,对的
    public static final int STATUS_CORRECT = 4;
    // 标记,对的
    public static final int STATUS_CORRECT_AND_FLAG = 5;
    // 未做标记,错的
    public static final int STATUS_INCORRECT = 6;
    // 标记,错的
    public static final int STATUS_INCORRECT_AND_FLAG = 7;

    // 父题目的位置（父题包含子，而父的位置该为子题目的父的位置）
    private int positionInViewPager;
    // 题目id （题和子题的id都放这里）
    private String question_id;
    // 标题
    private String subject_1;
    /**
     * The second and third title parts, reached through getSubject2/getSubject3 and their setters.
     */
    private String subject_2;
    private String subject_3;
    // 题目号码
    private String question_number;
    // 对错
    private int is_correct;
    // 状态（见上面的静态变量）
    private int status;
    // 是否已经作答
    private int answered;
    // 标准答案
    private String correct_answer;
    // 用户答案
    private String user_answer;
    // 是否是首次产生答案 true 首次 false：重做
    private boolean first_has_answer;
    // 題型
    private int type;

    // 题目形式
    private int form;

    // 是否变件或收藏
    private int is_hf;

    // 是否有签字笔记
    private int is_signed;


    // 让最后一个item来显示那个分析
    private boolean materialAnalysis;
    /**
     * Has no default and stays null until setBlockName is called.
     */
    private String blockName;

    /**
     * Defaults to 0 until setDuration is called. This class does not fix a unit.
     */
    private long duration = 0;

    public int getAnswered() {
        return answered;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public long getDuration() {
        return duration;
    }

    public int getForm() {
        return form;
    }

    /**
     * is_hf and is_signed are ints, not booleans, so callers compare them against numbers.
     */
    public int getIsHf() {
        return is_hf;
    }

    public int getIsSigned() {
        return is_signed;
    }

    public int getIs_correct() {
        return is_correct;
    }

    public int getPositionInViewPager() {
        return positionInViewPager;
    }

    public String getQuestionId() {
        return question_id;
    }

    public String getQuestionNumber() {
        return question_number;
    }

    /**
     * Meant to hold one of the STATUS_ constants. For example, STATUS_CORRECT (4) with its flag
     * becomes STATUS_CORRECT_AND_FLAG (5).
     */
    public int getStatus() {
        return status;
    }

    public String getSubject1() {
        return subject_1;
    }

    public String getSubject2() {
        return subject_2;
    }

    public String getSubject3() {
        return subject_3;
    }

    public int getType() {
        return type;
    }

    public String getUserAnswer() {
        return user_answer;
    }

    public boolean isFirst_has_answer() {
        return first_has_answer;
    }

    public boolean isMaterialAnalysis() {
        return materialAnalysis;
    }

    public void setAnswered(int answered) {
        this.answered = answered;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setCorrect_answer(String correct_answer) {
        this.correct_answer = correct_answer;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFirst_has_answer(boolean first_has_answer) {
        this.first_has_answer = first_has_answer;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public void setIsHf(int is_hf) {
        this.is_hf = is_hf;
    }

    public void setIsSigned(int is_signed) {
        this.is_signed = is_signed;
    }

    public void setIs_correct(int is_correct) {
        this.is_correct = is_correct;
    }

    public void setMaterialAnalysis(boolean materialAnalysis) {
        this.materialAnalysis = materialAnalysis;
    }

    public void setPositionInViewPager(int positionInViewPager) {
        this.positionInViewPager = positionInViewPager;
    }

    public void setQuestionId(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestionNumber(String question_number) {
        this.question_number = question_number;
    }

    /**
     * Stores any int as given; nothing here limits it to the 0–7 constants.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubject1(String subject_1) {
        this.subject_1 = subject_1;
    }

    public void setSubject2(String subject_2) {
        this.subject_2 = subject_2;
    }

    public void setSubject3(String subject_3) {
        this.subject_3 = subject_3;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserAnswer(String user_answer) {
        this.user_answer = user_answer;
    }
}
