/*
 * Serializable pairing of a question number, kept as a String, with a list of answer strings; the
 * sample shows four empty strings.
 */
package com.dalrotia.practice.bean;

import java.io.Serializable;
import java.util.List;

public class AnswerSheetInfo implements Serializable{

    /**
     * num : 1
     * answer : ["","","",""]
     */

    private String num;
    /**
     * Has no default and stays null until setAnswer is called.
     */
    private List<String> answer;

    public List<String> getAnswer() {
        return answer;
    }

    public String getNum() {
        return num;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
