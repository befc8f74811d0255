package com.pelvavex.live.bean;

public class ZGLAnswerBean {
    /** 题号 */
    public String q_no;
    /** 当前用户是否已作答 */
    public boolean answered;
}
