/*
 * Carries one task answer: a text body and a list of attached file entries. Both are set together
 * by the two-argument constructor or one at a time by setters, and the no-argument constructor
 * leaves both null.
 */
package com.dalrotia.practice.bean.task;

import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.BaseBean;

import java.util.List;

public class TaskAnswerBean extends BaseBean {
    private String content;
    private List<AccessoriesFileBean> file;

    public TaskAnswerBean() {
    }

    public TaskAnswerBean(String content, List<AccessoriesFileBean> file) {
        this.content = content;
        this.file = file;
    }

    public String getContent() {
        return content;
    }

    public List<AccessoriesFileBean> getFile() {
        return file;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFile(List<AccessoriesFileBean> file) {
        this.file = file;
    }
}
