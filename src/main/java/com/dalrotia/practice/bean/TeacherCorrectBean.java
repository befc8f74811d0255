/*
 * Holds a correction result: a text remark and a list of attached files as AccessoriesFileBean
 * entries, each of which carries a file path and a file type in the sample.
 */
package com.dalrotia.practice.bean;

import java.util.List;

/**
 * @apiNote 批改返回json
 **/
public class TeacherCorrectBean {

    /**
     * appendant : [{"file_path":"http://static.example/image/sample.png","file_type":2}]
     * remark : 图片1234
     */

    private List<AccessoriesFileBean> appendant;//附件
    private String remark;//文本批改内容

    public List<AccessoriesFileBean> getAppendant() {
        return appendant;
    }

    public String getRemark() {
        return remark;
    }

    public void setAppendant(List<AccessoriesFileBean> appendant) {
        this.appendant = appendant;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
