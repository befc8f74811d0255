/*
 * Carries ten parameters as one mutable bean: question_id, right_id and record_id, a hidden-tip
 * flag, an int origin, and native exam, type, mock, exam and paper ids. Setters store values as
 * given and getters return them, with no validation or derived state, so unset strings read as
 * null, origin as 0 and the flag as false.
 */
package com.dalrotia.practice.bean.mycorrect;

public class MyCorrectUsableParamBean {
    private String question_id;
    private String right_id;
    private String record_id;
    /**
     * This is the only boolean, so it alone uses an is-prefixed getter, isCorrect_tip_hidden().
     */
    private boolean correct_tip_hidden;
    /**
     * origin has no range check; the class gives no meaning to its values.
     */
    private int origin;
    /**
     * Fields from here on use camelCase while those above use snake_case, and each accessor copies
     * its field's spelling, so renaming a field means renaming both of its accessors.
     */
    private String nativeExamId;
    private String type;
    private String mockId;
    private String examId;
    private String paperId;

    public String getExamId() {
        return examId;
    }

    public String getMockId() {
        return mockId;
    }

    public String getNativeExamId() {
        return nativeExamId;
    }

    public int getOrigin() {
        return origin;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getRight_id() {
        return right_id;
    }

    public String getType() {
        return type;
    }

    public boolean isCorrect_tip_hidden() {
        return correct_tip_hidden;
    }

    public void setCorrect_tip_hidden(boolean correct_tip_hidden) {
        this.correct_tip_hidden = correct_tip_hidden;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setMockId(String mockId) {
        this.mockId = mockId;
    }

    public void setNativeExamId(String nativeExamId) {
        this.nativeExamId = nativeExamId;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setRight_id(String right_id) {
        this.right_id = right_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
