package com.dalrotia.practice.event.evaluate;

/** Asks the estimate page to show the question at position. */
public class EstimateQuestionChangeEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
