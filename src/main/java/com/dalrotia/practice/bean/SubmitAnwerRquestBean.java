/*
 * Holds an answer-submission request: a behaviour code saying why it was sent, the exam and module
 * ids, the record and user ids, and the answers as a List of AnswerAnalysis. It is a plain holder
 * whose fields mirror the keys in the sample under the class comment, and it checks none of its
 * code values.
 */
package com.dalrotia.practice.bean;

import java.util.List;

public class SubmitAnwerRquestBean {

    /**
     * behaviour : 4
     * channel : 1
     * exam_id : 1
     * orgin : 1
     * orgin_id : 1231
     * questions : [{"duration":600,"question_id":"1","question_number":"1","type":1,"user_answer":"a"}]
     * record_id : 364
     * user_id : 65759
     */

    private int behaviour;//提交类型 4为交卷 1 切屏 2 系统强制交卷 3中断为提交
    /**
     * Unlike SaveRecordBean, channel has no initialiser here, so it is 0 until setChannel is
     * called, even though the sample shows 1.
     */
    private int channel;//默认是1
    private String exam_id;//模考id
    private int orgin;//来源 1为试题练习做题详情 2为模拟考试 3包含声论 4为技术类机考 5.包含三论四场起来的试卷 6.图上作答
    private String orgin_id;//模拟卷的id
    /**
     * The answers list is stored and returned as the same object, and it is typed as List, so any
     * List implementation can be passed in.
     */
    private List<AnswerAnalysis> questions;//答案集合
    private String record_id;//答案id
    private String user_id;//用户id

    public int getBehaviour() {
        return behaviour;
    }

    public int getChannel() {
        return channel;
    }

    public String getExam_id() {
        return exam_id;
    }

    public int getOrgin() {
        return orgin;
    }

    public String getOrgin_id() {
        return orgin_id;
    }

    public List<AnswerAnalysis> getQuestions() {
        return questions;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBehaviour(int behaviour) {
        this.behaviour = behaviour;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setOrgin(int orgin) {
        this.orgin = orgin;
    }

    public void setOrgin_id(String orgin_id) {
        this.orgin_id = orgin_id;
    }

    public void setQuestions(List<AnswerAnalysis> questions) {
        this.questions = questions;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
