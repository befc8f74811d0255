package com.dalrotia.practice.bean;

import java.io.Serializable;

/**
 * 答题卡分页标签，如 "1-20"
 */
public class AnswerSheetTabBean implements Serializable {
    public String tab;
    public int isSelect;//1 选中

    public AnswerSheetTabBean(String tab, int isSelect) {
        this.tab = tab;
        this.isSelect = isSelect;
    }
}
