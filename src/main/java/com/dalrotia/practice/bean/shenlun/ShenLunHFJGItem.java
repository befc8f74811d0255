package com.dalrotia.practice.bean.shenlun;

import com.dalrotia.practice.bean.BaseBean;

/**
 * 划分结构的一段作答和它标的结构
 */
public class ShenLunHFJGItem extends BaseBean {
    public String content;
    public String content_section_id;
    public String score_section_id;
    public String score_section_name;
    public boolean selected;
}
