/*
 * Describes how one homework item is set up: its id, a form code, a difficulty number, and string
 * flags that choose whether the thinking and the analysis are shown before or after submission.
 * Public constants give the allowed codes, and callers compare the stored fields against them. The
 * stored fields are never checked against these constants, so any value passed to the constructor
 * or setters is kept.
 */
package com.dalrotia.practice.bean.task;

import java.io.Serializable;

/**
 * 作业配置
 */

public class WorkConfigBean implements Serializable {
    // 形式
    public static final int HOMEWORK_TYPE_TEXT = 1;
    /**
     * The form codes run from 1 to 7 and are matched against homework_type, whose default of 0
     * matches none of them.
     */
    public static final int HOMEWORK_TYPE_IMAGE = 2;
    public static final int HOMEWORK_TYPE_TEXT_IMAGE = 3;
    public static final int HOMEWORK_TYPE_AUDIO = 4;
    public static final int HOMEWORK_TYPE_ATTACHMENT = 5;
    public static final int HOMEWORK_TYPE_VIDEO = 6;
    public static final int HOMEWORK_TYPE_CANVAS = 7;

    // 显示
    public static final String ANALYSIS_SHOW_BEFORE = "1"; //答案显示为提交前(1:提交前，2:提交后)
    /**
     * These display flags are strings, so they must be compared with equals rather than ==.
     */
    public static final String ANALYSIS_SHOW_AFTER = "2";
    /**
     * The thinking flags reuse the same "1" and "2" values as the analysis flags, so the field
     * being compared, not the value, decides which setting is meant.
     */
    public static final String THINKING_SHOW_BEFORE = "1"; //解题思路显示为提交前(1:提交前，2:提交后)
    public static final String THINKING_SHOW_AFTER = "2";

    // file_type：文件类型 0-图片 1-视频 2-音频 3-附件
    public static final int FILE_TYPE_IMAGE = 0;
    /**
     * File types start at 0, while homework forms start at 1, so the same number means different
     * things in each scheme: 1 is text homework but a video file.
     */
    public static final int FILE_TYPE_VIDEO = 1;
    public static final int FILE_TYPE_AUDIO = 2;
    public static final int FILE_TYPE_ATTACHMENT = 3;

    private String id;
    private int homework_type;
    private int difficulty;

    private String thinking_show;
    private String analysis_show;

    public WorkConfigBean() {
    }

    /**
     * Keeps all five values as given, with no range or code check.
     */
    public WorkConfigBean(String id, int homework_type, int difficulty, String thinking_show, String analysis_show) {
        this.id = id;
        this.homework_type = homework_type;
        this.difficulty = difficulty;
        this.thinking_show = thinking_show;
        this.analysis_show = analysis_show;
    }

    public String getAnalysis_show() {
        return analysis_show;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public int getHomework_type() {
        return homework_type;
    }

    public String getId() {
        return id;
    }

    public String getThinking_show() {
        return thinking_show;
    }

    public void setAnalysis_show(String analysis_show) {
        this.analysis_show = analysis_show;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setHomework_type(int homework_type) {
        this.homework_type = homework_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setThinking_show(String thinking_show) {
        this.thinking_show = thinking_show;
    }
}
