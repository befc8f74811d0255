package com.dalrotia.practice.bean.mycorrect;

/** How many corrections the user still has to use on this paper. */
public class MyCorrectCountResponseBean {
    private int count;

    public int getCount() {
        return count;
    }
}
