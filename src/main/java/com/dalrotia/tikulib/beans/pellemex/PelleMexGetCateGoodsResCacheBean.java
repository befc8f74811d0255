/*
 * ObjectBox entity that stores one category-goods response per record as a string, next to an exam
 * id and a level-1 nav id.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

/**
 * 缓存商品信息
 */
@Entity
public class PelleMexGetCateGoodsResCacheBean {
    /**
     * The id is a boxed Long, so an unsaved object can hold null. The id getter reads null as 0,
     * and put then assigns a new id and writes it back into this field.
     */
    @Id
    private Long id;
    private String pellemexExamId;
    /**
     * Stored next to pellemexExamId. Nothing in this class makes the pair unique.
     */
    private String level1NavId;
    /**
     * Holds the response as one string. This class neither parses nor validates it.
     */
    private String resData;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPellemexExamId() {
        return pellemexExamId;
    }

    public void setPellemexExamId(String pellemexExamId) {
        this.pellemexExamId = pellemexExamId;
    }

    public String getLevel1NavId() {
        return level1NavId;
    }

    public void setLevel1NavId(String level1NavId) {
        this.level1NavId = level1NavId;
    }

    public String getResData() {
        return resData;
    }

    public void setResData(String resData) {
        this.resData = resData;
    }
}
