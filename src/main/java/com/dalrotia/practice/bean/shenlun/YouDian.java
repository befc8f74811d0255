package com.dalrotia.practice.bean.shenlun;

import java.io.Serializable;

/**
 * 优点
 */
public class YouDian implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
