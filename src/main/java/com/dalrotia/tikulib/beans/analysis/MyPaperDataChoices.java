/*
 * One answer option of a question: its text, id, display name, owning question id, a correctness
 * flag and whether the user picked it.
 */
package com.dalrotia.tikulib.beans.analysis;

import java.io.Serializable;

public class MyPaperDataChoices implements Serializable{

    private String choice;
    /**
     * is_correct is an int flag that defaults to 0; any int is accepted.
     */
    private int is_correct;
    private String question_id;
    private String choice_id;
    private String choiceName;
    /**
     * choosed starts false and, not being transient, is serialized with the option, so a pick
     * survives serialization.
     */
    private boolean choosed=false;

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
