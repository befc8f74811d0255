package com.dalrotia.practice.bean.shenlun.answersheet;

/** The server's text of a photographed essay answer, with the time it was corrected. */
public class SubjectiveAnswerSheetBean {
    private String time;
    private String answer;

    public String getTime() {
        return time;
    }

    public String getAnswer() {
        return answer;
    }
}
