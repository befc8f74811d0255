/*
 * Carries one question's answer inside a save request: which question it is, the user's answer
 * text, the question type, a mark flag, time spent and a correctness flag. Every field is a plain
 * value that stays 0 or null until its setter runs.
 */
package com.dalrotia.practice.bean;

public class SaveRecordQuestionBean {
        /**
     * question_id : 1
     * question_number : 1
     * user_answer : A
     * type : 1
     * is_signed : 0
     * duration : 25899
     * is_correct : 1
     */

    private String question_id;
    /**
     * question_number is a String here, as in the sample value "1", while ScoreReportWrongItem
     * stores it as an int, so moving the value between the two needs a conversion.
     */
    private String question_number;
    private String user_answer;//用户作答结果
    private int type;//1单选 2多选 3填空 4材料 5判断 6看图回答问题
    private int is_signed;//标记 默认为0 1为标记
    private long duration;//时长
    /**
     * is_correct is in this class's sample but not in the questions sample of SaveRecordBean, so
     * an entry built from that sample leaves it at 0.
     */
    private int is_correct;//1正确 0错误 默认为0

    public long getDuration() {
        return duration;
    }

    public int getIs_correct() {
        return is_correct;
    }

    public int getIs_signed() {
        return is_signed;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getQuestion_number() {
        return question_number;
    }

    public int getType() {
        return type;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIs_correct(int is_correct) {
        this.is_correct = is_correct;
    }

    public void setIs_signed(int is_signed) {
        this.is_signed = is_signed;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_number(String question_number) {
        this.question_number = question_number;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }
}
