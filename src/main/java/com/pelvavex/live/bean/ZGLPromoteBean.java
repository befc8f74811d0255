package com.pelvavex.live.bean;

public class ZGLPromoteBean {
    private String type;
    private String content;
    private String extra;
    private String id;

    public ZGLPromoteBean(String type, String content, String extra, String id) {
        this.type = type;
        this.content = content;
        this.extra = extra;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public String getId() {
        return id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
