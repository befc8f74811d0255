package com.dalrotia.practice.bean.shenlun;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 采分点：作答原文和其中标出的得分片段
 */
public class CaiFenDian implements Serializable {
    public String textContent;
    public boolean plainTextMode;
    public List<InnerBean> innerBeans = new ArrayList<>();

    public static class InnerBean implements Serializable {
        public int start;
        public int end;
        public String keyText;
        public String pizhu;//批注
        public String score;
        public boolean showScore;
    }
}
