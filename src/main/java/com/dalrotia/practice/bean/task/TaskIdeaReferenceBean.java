/*
 * Holds one node of a tree of reference answers. Each node has a question id, a level number, a
 * title, content, attached file entries and a list of child nodes of the same type. The tree is
 * built by passing child lists into the constructor or through setChildren, and nothing here walks
 * or checks it.
 */
package com.dalrotia.practice.bean.task;

import com.dalrotia.practice.bean.AccessoriesFileBean;

import java.io.Serializable;
import java.util.List;

public class TaskIdeaReferenceBean implements Serializable {
    private String question_id;
    /**
     * The level is stored as given and is never checked against how deep the node actually sits
     * among its children.
     */
    private int level;
    private String title;
    private String content;
    private List<AccessoriesFileBean> explain_append;
    /**
     * The children are nodes of this same class, so the structure can nest to any depth. Code that
     * walks it must stop at a null or empty list, since the no-argument constructor leaves this
     * null.
     */
    private List<TaskIdeaReferenceBean> children;

    public TaskIdeaReferenceBean() {
    }

    /**
     * Stores both list arguments by reference without copying or checking them.
     */
    public TaskIdeaReferenceBean(String question_id, int level, String title, String content, List<AccessoriesFileBean> explain_append, List<TaskIdeaReferenceBean> children) {
        this.question_id = question_id;
        this.level = level;
        this.title = title;
        this.content = content;
        this.explain_append = explain_append;
        this.children = children;
    }

    public List<TaskIdeaReferenceBean> getChildren() {
        return children;
    }

    public String getContent() {
        return content;
    }

    public List<AccessoriesFileBean> getExplain_append() {
        return explain_append;
    }

    public int getLevel() {
        return level;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getTitle() {
        return title;
    }

    public void setChildren(List<TaskIdeaReferenceBean> children) {
        this.children = children;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExplain_append(List<AccessoriesFileBean> explain_append) {
        this.explain_append = explain_append;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
