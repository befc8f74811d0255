package com.dalrotia.practice.bean.evaluate;

import java.io.Serializable;

/**
 * 估分题的材料
 */
public class MaterialBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
