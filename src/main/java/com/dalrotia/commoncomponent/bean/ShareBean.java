/*
 * Holds one share entry's title, description, page URL, logo URL and int display setting as a
 * mutable value object, filled by the five-argument constructor or by setters and read back
 * unchanged; nothing is checked, so unset strings stay null and share_display stays 0.
 */
package com.dalrotia.commoncomponent.bean;

public class ShareBean {
    private String des;
    private int share_display;
    private String logo_url;
    private String page_url;
    private String title;

    public ShareBean() {
    }

    /**
     * Arguments run display, title, description, page URL, logo URL, which differs from the field
     * order above; the four strings share one type, so a caller that swaps them gets no compile
     * error.
     */
    public ShareBean(int share_display, String title, String des, String page_url, String logo_url) {
        this.share_display = share_display;
        this.title = title;
        this.des = des;
        this.page_url = page_url;
        this.logo_url = logo_url;
    }

    public String getDes() {
        return this.des;
    }

    public String getLogo_url() {
        return this.logo_url;
    }

    public String getPage_url() {
        return this.page_url;
    }

    public int getShare_display() {
        return this.share_display;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public void setShare_display(int share_display) {
        this.share_display = share_display;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
