/*
 * ObjectBox entity for one exam title that Gson also fills from JSON, where SerializedName maps
 * keys such as "id" and "name" onto differently named fields. Equality and hashing use only
 * examId. So two beans for the same exam match in sets and lookups even when their other fields
 * differ.
 */
package com.dalrotia.tikulib.beans.indexbean;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

/**
 * @Description:Title bean
 */
@Entity
public class MainTitleBean {

    /**
     * Database key managed by ObjectBox. It stays 0 until a put, and MainTitleBeanCursor then
     * writes the assigned id back into this field.
     */
    @Id
    public long main_title_id;

    /**
     * The JSON "id" lands here, not in main_title_id, so the server id and the database key are
     * separate values.
     */
    @SerializedName(value = "id")
    private String userAreaId;

    /**
     * 当前title id
     */
    @SerializedName(value = "title_id")
    private String titleId;

    /**
     * 考试名称
     */
    @SerializedName(value = "name")
    private String examName;
    /**
     * 考试id
     */
    @SerializedName(value = "exam_id")
    private String examId;
    /**
     * 考试类型
     */
    @SerializedName(value = "exam_type")
    private String exam_Type;

    @SerializedName(value = "province_id")
    private String province_ID;
    /**
     * 是否为默认title
     */
    private int if_default;

    /**
     * 按考试id比较
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof MainTitleBean)) {

            return false;
        } else {
            MainTitleBean mainBean = (MainTitleBean) object;
            // Null-safe comparison. Two beans whose examId are both null count as equal; null
            // against "12" is false, and "12" against "12" is true.
            return examId == null ? mainBean.getExamId() == null : examId.equals(mainBean.getExamId());
        }
    }

    @Override
    public int hashCode() {
        // Keeps the equals contract by hashing the same single field, using 0 for a null examId.
        return examId == null ? 0 : examId.hashCode();
    }


    public String getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }

    public String getExam_Type() {
        return exam_Type;
    }

    public int getIf_default() {
        return if_default;
    }

    public String getProvince_ID() {
        return province_ID;
    }

    public String getTitleId() {
        return titleId;
    }

    public String getUserAreaId() {
        return userAreaId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExam_Type(String exam_Type) {
        this.exam_Type = exam_Type;
    }

    public void setIf_default(int if_default) {
        this.if_default = if_default;
    }

    public void setProvince_ID(String province_ID) {
        this.province_ID = province_ID;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setUserAreaId(String userAreaId) {
        this.userAreaId = userAreaId;
    }
}
