package com.dalrotia.practice.bean;

/** A paper's teacher correction: its status (0 while correcting) and the message shown meanwhile. */
public class ManualCorrectBean {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
