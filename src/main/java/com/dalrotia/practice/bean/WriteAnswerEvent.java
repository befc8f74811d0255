package com.dalrotia.practice.bean;

/**
 * 从答题卡跳到第 number 题作答
 */
public class WriteAnswerEvent {
    private int number;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
