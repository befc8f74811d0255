package com.dalrotia.practice.bean;

import java.io.Serializable;

/**
 * 图书答题卡分页标签，如 "1-5"
 */
public class BookCardTabBean implements Serializable {
    public String tab;
    public int isSelect;//1 选中
}
