/*
 * Serializable holder for one answer option of an error-record question: its text, display name,
 * ids, a correctness flag and whether it was picked. All accessors are plain field reads and
 * writes.
 */
package com.dalrotia.tikulib.beans.exerciserecord;

import java.io.Serializable;

/**
 * @Description 错题记录选项
 **/
public class ErrorRecordChoiceBean implements Serializable {

    /**
     * Fixed serialization id; changing it breaks deserialization of instances written earlier.
     */
    private static final long serialVersionUID = -5682926371438859230L;
    private String choice;
    private String choiceName;
    private String choice_id;
    private String question_id;
    /**
     * An int here, while ErrorExerciseRecordListBean keeps is_correct as a String.
     */
    private int is_correct;
    /**
     * Defaults to false until setChoosed is called, and is exposed through isChoosed.
     */
    private boolean choosed;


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
