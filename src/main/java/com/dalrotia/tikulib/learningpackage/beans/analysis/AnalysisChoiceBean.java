/*
 * Serializable record for one answer option of a question: its question and option ids, the
 * display letter, the user's submitted choice, a chosen flag and an int correctness value, all
 * stored and returned as given with no checks.
 */
package com.dalrotia.tikulib.learningpackage.beans.analysis;

import java.io.Serializable;

public class AnalysisChoiceBean implements Serializable {
    /**
     * Fixed serial version; changing it makes instances serialized before the change fail to
     * deserialize.
     */
    private static final long serialVersionUID = -3772601084616058280L;
    private String choice;//用户提交的选项
    private boolean choosed;
    private String question_id;
    private String choice_id;
    /**
     * An int, not a boolean; any value passes through the accessors unchanged.
     */
    private int is_correct;
    private String choiceName;//  A   B   C   D   E...

    public String getChoice() {
        return choice;
    }

    public String getChoiceName() {
        return choiceName;
    }

    public String getChoice_id() {
        return choice_id;
    }

    public int getIs_correct() {
        return is_correct;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public void setChoiceName(String choiceName) {
        this.choiceName = choiceName;
    }

    public void setChoice_id(String choice_id) {
        this.choice_id = choice_id;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public void setIs_correct(int is_correct) {
        this.is_correct = is_correct;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }
}
