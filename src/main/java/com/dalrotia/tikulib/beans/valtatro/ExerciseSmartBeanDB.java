/*
 * ObjectBox entity that stores one string, smartListData, for each exam_id, plus a long id that
 * the store assigns.
 */
package com.dalrotia.tikulib.beans.valtatro;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * 类表述：练习册查询智能练习模板列表bean,用于数据库存储
 *
 */

@Entity
public class ExerciseSmartBeanDB implements Serializable {
    /**
     * id stays 0 until the first put, and then the cursor writes the assigned id into this public
     * field.
     */
    @Id
    public long id;
    private String exam_id;
    private String smartListData;

    /**
     * ObjectBox uses this no-argument constructor to build objects when it reads rows.
     */
    public ExerciseSmartBeanDB(){}

    public ExerciseSmartBeanDB(String exam_id, String smartListData) {
        this.exam_id = exam_id;
        this.smartListData = smartListData;
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getSmartListData() {
        return smartListData;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setSmartListData(String smartListData) {
        this.smartListData = smartListData;
    }

}
