/*
 * Plain response holder for an exam-location change, carrying a count, a deleted exam name, the
 * replacement exam id and name, the exam type and an existence flag. It has no logic beyond field
 * access.
 */
package com.dalrotia.tikulib.beans.indexbean;

public class CityOutResponseBean {

    /**
     * 返回参数：
     * exam_type：考试类型
     * delete_name: 被删除的考试名称
     * edit_exam_name;替换考试所在地名称
     * edit_exam_id:替换考试所在地id
     * if_exist:表示当前考试所属地是否存在题库
     */
    private int count;
    private String delete_name;
    private String edit_exam_id;
    private String edit_exam_name;
    private String exam_type;
    /**
     * Int flag that reads 0 when never set, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private int if_exist;

    /**
     * count is the only field the comment above does not describe, and it also defaults to 0.
     */
    public int getCount() {
        return count;
    }

    public String getDelete_name() {
        return delete_name;
    }

    public String getEdit_exam_id() {
        return edit_exam_id;
    }

    public String getEdit_exam_name() {
        return edit_exam_name;
    }

    public String getExam_type() {
        return exam_type;
    }

    public int getIf_exist() {
        return if_exist;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDelete_name(String delete_name) {
        this.delete_name = delete_name;
    }

    public void setEdit_exam_id(String edit_exam_id) {
        this.edit_exam_id = edit_exam_id;
    }

    public void setEdit_exam_name(String edit_exam_name) {
        this.edit_exam_name = edit_exam_name;
    }

    public void setExam_type(String exam_type) {
        this.exam_type = exam_type;
    }

    public void setIf_exist(int if_exist) {
        this.if_exist = if_exist;
    }
}
