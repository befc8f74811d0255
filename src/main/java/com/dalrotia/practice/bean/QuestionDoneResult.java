/*
 * Records whether a single question within a block has been done, identified by string block and
 * question ids.
 */
package com.dalrotia.practice.bean;

public class QuestionDoneResult {

    private String blockId;
    private String questionId;
    /**
     * Defaults to false until setDone(true) is called.
     */
    private boolean done;

    public String getBlockId() {
        return blockId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public boolean isDone() {
        return done;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
