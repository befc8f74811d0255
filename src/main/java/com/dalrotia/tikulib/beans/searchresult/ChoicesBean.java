/*
 * Serializable holder for one option of a choice question. It keeps the option text, a display
 * name, its own id and its question's id, an int correctness value, and a choiced flag that
 * records whether the option is currently picked.
 */
package com.dalrotia.tikulib.beans.searchresult;

import java.io.Serializable;

/*
  获取选择题选项 Bean
*/
public class ChoicesBean implements Serializable {

    /**
     * With a fixed version id, instances serialized earlier can still be read after compatible
     * changes to the class. If this number changes, those stored instances fail to deserialize.
     */
    private static final long serialVersionUID = 6269421950544698612L;

    private String  choice; //选项

    private String choiceName; // 名称

    private String choice_id;

    /**
     * As a primitive it starts as false, so a new option is unpicked until setChoiced(true) is
     * called.
     */
    private boolean choiced; // 是否被选定
    private int is_correct;
    private String question_id;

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

    public boolean isChoiced() {
        return choiced;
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

    public void setChoiced(boolean choiced) {
        this.choiced = choiced;
    }

    public void setIs_correct(int is_correct) {
        this.is_correct = is_correct;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }
}
