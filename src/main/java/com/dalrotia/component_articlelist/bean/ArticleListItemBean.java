/*
 * Carries one article entry for the list adapter. is_top equal to 1 marks it for the recommend
 * icon, and column_name and keywords become tag chips. The rest are plain fields.
 */
package com.dalrotia.component_articlelist.bean;

import java.util.List;

public class ArticleListItemBean {

    /**
     * Starts at 1 unless a setter or a parser sets it otherwise.
     */
    private int action = 1;
    private String article_id;
    private String title;
    private String detail_url;
    private String update_time;
    /**
     * May be null or contain empty strings; the adapter skips both.
     */
    private List<String> keywords;
    private int is_top;
    private String column_name ;//栏目名称

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }
}
