package com.pelvavex.live.bean;

public class ZGLEvaluateOrNot {
    private boolean done;
    private boolean pop;

    public boolean isDone() {
        return done;
    }

    public boolean isPop() {
        return pop;
    }
}
