package com.dalrotia.practice.bean;

import java.io.Serializable;

/**
 * 选项
 */
public class Option implements Serializable {
    public String index;//选项序号 A、B、C…
    public String choice;//选项内容
    public String choice_id;
    public int is_correct;//1 正确选项
    public int is_selected;//1 已选
    public boolean is_excluded;//已排除
}
