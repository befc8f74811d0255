/*
 * Plain holder for one question's saved record: its id, the user's answer text and answer video,
 * the score as a string, and integer note and signed flags. It has only getters and setters and no
 * checks.
 */
package com.dalrotia.practice.bean;

public class ExerciseRecord {
    private int is_note;
    // 是否标记
    private int is_signed;
    private String question_id;
    //用户作答
    private String user_answer;
    //作答得分
    private String user_score;
    private String user_answer_video;

    public int getIs_note() {
        return is_note;
    }

    public void setIs_note(int is_note) {
        this.is_note = is_note;
    }

    public int getIs_signed() {
        return is_signed;
    }

    public void setIs_signed(int is_signed) {
        this.is_signed = is_signed;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public String getUser_answer_video() {
        return user_answer_video;
    }

    public void setUser_answer_video(String user_answer_video) {
        this.user_answer_video = user_answer_video;
    }

    /**
     * The score is kept as a String, and this class never parses it. A non-empty userScore on
     * Exercise is what makes Exercise.isDone() return true.
     */
    public String getUser_score() {
        return user_score;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }
}
