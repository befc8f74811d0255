/*
 * Holds one answer-save request: which exam and module it belongs to, whether it is the final
 * submission, when it was uploaded, and the per-question answers as a list of
 * SaveRecordQuestionBean. It is a plain mutable holder with no logic, filled through its setters.
 * Its field names match the snake_case keys in the sample under the class comment. Only channel
 * starts non-zero, at 1; every other field keeps the Java default of 0 or null until it is set.
 */
package com.dalrotia.practice.bean;

import java.util.ArrayList;

/**
 * @apiNote 保存答案
 **/
public class SaveRecordBean {

    /**
     * channel : 1
     * exam_id : 10001
     * is_final : 0
     * orgin : 1
     * orgin_id : 40
     * questions : [{"question_id":"1","question_number":"1","user_answer":"A","type":1,"is_signed":0,"duration":25899}]
     * record_id : 333
     * user_id : 66666
     * upload_time   pdf提交时间
     */

    private int channel=1;//考试渠道 1为APP作答
    private String exam_id;//考试id
    /**
     * is_final is an int flag rather than a boolean, so any int is accepted; 0 is both the sample
     * value and the unset default.
     */
    private int is_final;//是否为交卷
    private int orgin;//1为试题练习做题详情 2为模拟考试 3机考模拟类（样题详情）  4为技术类机考  5.包含三论四场起来的试卷 6.图上作答
    private String orgin_id;//模块id
    /**
     * The list is held by reference: setQuestions stores the caller's list and getQuestions
     * returns that same object, so an edit made through either side shows up in this request; it
     * stays null until set.
     */
    private ArrayList<SaveRecordQuestionBean> questions;//答案集合
    private String record_id;//答案id
    private String user_id;//用户ID
    private long upload_time;//pdf提交时间

    public int getChannel() {
        return channel;
    }

    public String getExam_id() {
        return exam_id;
    }

    public int getIs_final() {
        return is_final;
    }

    public int getOrgin() {
        return orgin;
    }

    public String getOrgin_id() {
        return orgin_id;
    }

    public ArrayList<SaveRecordQuestionBean> getQuestions() {
        return questions;
    }

    public String getRecord_id() {
        return record_id;
    }

    public long getUpload_time() {
        return upload_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setIs_final(int is_final) {
        this.is_final = is_final;
    }

    public void setOrgin(int orgin) {
        this.orgin = orgin;
    }

    public void setOrgin_id(String orgin_id) {
        this.orgin_id = orgin_id;
    }

    public void setQuestions(ArrayList<SaveRecordQuestionBean> questions) {
        this.questions = questions;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setUpload_time(long upload_time) {
        this.upload_time = upload_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
