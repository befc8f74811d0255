package com.pelvavex.course_details.bean;

/** The answer to taking a free course ("1" taken, "-2" already taken). */
public class FreeCouserBuyBean {
    public String flag;

    public String getFlag() {
        return flag;
    }
}
