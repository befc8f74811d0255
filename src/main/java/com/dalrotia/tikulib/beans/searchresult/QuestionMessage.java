/*
 * Holds a list of material ids and a list of question ids as strings. The getters return the
 * stored lists themselves, so a caller that changes a returned list changes this object too.
 */
package com.dalrotia.tikulib.beans.searchresult;

import java.util.List;

/*
 获取题目信息
 */
public class QuestionMessage {
    private List<String> material_id; // 材料ID [] 材料ID结构 （根据题目ID获取答案时 返回的ID，根据该ID获取题目信息）
    private List<String> question_id; // 题目ID  [] 题目Id结构 （根据题目ID获取答案时 返回的ID，根据该ID获取题目信息）

    public List<String> getMaterial_id() {
        return material_id;
    }

    public List<String> getQuestion_id() {
        return question_id;
    }

    public void setMaterial_id(List<String> material_id) {
        this.material_id = material_id;
    }

    public void setQuestion_id(List<String> question_id) {
        this.question_id = question_id;
    }
}
