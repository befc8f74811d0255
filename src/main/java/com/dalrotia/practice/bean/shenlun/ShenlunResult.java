/*
 * Holds one group of questions that share reading material: a group id, the material entries and
 * the questions. Both lists start empty rather than null, but the setters replace the list
 * references as given. The class is Serializable, so PaperSubjectSingleMaterialFragent can pass a
 * whole group through a Bundle argument.
 */
package com.dalrotia.practice.bean.shenlun;

import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialContentBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ShenlunResult extends BaseExercise implements Serializable {

    /**
     * 分组（题组）ID
     */
    public int groupId;
    /**
     * 材料列表
     */
    public ArrayList<MaterialContentBean> material = new ArrayList<>();
    /**
     * 题目列表
     */
    public ArrayList<Exercise> question = new ArrayList<>();


    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public ArrayList<MaterialContentBean> getMaterial() {
        return material;
    }

    public void setMaterial(ArrayList<MaterialContentBean> material) {
        this.material = material;
    }

    public ArrayList<Exercise> getQuestion() {
        return question;
    }

    public void setQuestion(ArrayList<Exercise> question) {
        this.question = question;
    }
}
