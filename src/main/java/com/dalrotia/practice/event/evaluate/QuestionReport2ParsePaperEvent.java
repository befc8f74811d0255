/*
 * Carries a ViewPager position, a question ID and a record ID. Each is set through a setter after
 * construction and read back unchanged, and until then they are 0, null and null.
 */
package com.dalrotia.practice.event.evaluate;

/**
 * 传递试卷分析，用到的第一题的参数
 */
public class QuestionReport2ParsePaperEvent {


    /**
     * 该题在ViewPager中的位置
     */
    private int position;

    /**
     * 题目的ID
     */
    private String questionId;

    /**
     * 报告ID
     */
    private String recordId;
    public int getPosition() {
        return position;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getRecordId(){
        return recordId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRecordId(String recordId){
        this.recordId = recordId;
    }


}
