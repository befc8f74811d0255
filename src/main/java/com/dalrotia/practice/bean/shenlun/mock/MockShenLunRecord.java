/*
 * Holds one mock record: the paper, record, user, exam and orgin ids, plus the list of
 * MockShenLunRecordQuestion answers, as get/set pairs. Unlike the question bean, it does not
 * implement Serializable, so Java serialization of a whole record throws NotSerializableException
 * even though each question could be serialized.
 */
package com.dalrotia.practice.bean.shenlun.mock;

import java.util.ArrayList;

public class MockShenLunRecord {

    /**
     * orgin starts at 0 explicitly, which matches the int default. channel below starts at 1, so a
     * record built without setChannel reports 1.
     */
    private  int orgin=0;

    //试卷id
    private String mock_subject_id;

    private String record_id;

    private String user_id;

    private String exam_id;

    private String orgin_id;

    /**
     * Stays null until setQuestions is called, and the getter returns that same ArrayList.
     */
    private ArrayList<MockShenLunRecordQuestion> questions;

    private int channel=1;

    /**
     * is_final is an unchecked int that reads 0 unless set.
     */
    private int is_final;

    public int getChannel() {
        return channel;
    }

    public String getExam_id() {
        return exam_id;
    }

    public int getIs_final() {
        return is_final;
    }

    public String getMock_subject_id() {
        return mock_subject_id;
    }

    public int getOrgin() {
        return orgin;
    }

    public String getOrgin_id() {
        return orgin_id;
    }

    public ArrayList<MockShenLunRecordQuestion> getQuestions() {
        return questions;
    }

    public String getRecord_id() {
        return record_id;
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

    public void setMock_subject_id(String mock_subject_id) {
        this.mock_subject_id = mock_subject_id;
    }

    public void setOrgin(int orgin) {
        this.orgin = orgin;
    }

    public void setOrgin_id(String orgin_id) {
        this.orgin_id = orgin_id;
    }

    public void setQuestions(ArrayList<MockShenLunRecordQuestion> questions) {
        this.questions = questions;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
