package com.dalrotia.practice.event;

/** Asks the essay answering page to go to the question with this id. */
public class JumpSpecPositionEvent {
    private final String questionId;

    public JumpSpecPositionEvent(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionId() {
        return questionId;
    }
}
