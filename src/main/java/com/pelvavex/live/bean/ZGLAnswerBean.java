package com.pelvavex.live.bean;

import java.util.List;

public class ZGLAnswerBean {
    public String q_no;
    public int type;
    public List<String> options;
    public String answer;
    public String right_answer;
}
